/*
 * Drives the special-message list. It loads pages of 10 from the repository on the main thread and
 * tracks the loaded list and the next offset. It forwards results and failures to the view. On
 * refresh the response list becomes both its own list and the adapter's list; load-more appends
 * into that same object and asks the view to redraw. Subscriptions are collected so unsubscribe
 * can cancel pending requests.
 */
package com.brarino.ren.ui.im.special;

import com.brarino.ren.data.bean.SpecialMsg;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SpecialMsgPresenterImpl implements SpecialMsgPresenter {
    private SpecialMsgView view;
    /**
     * Null until the first refresh result; afterwards the same object the adapter displays.
     */
    private List<SpecialMsg> messages;
    private int offset = 0;

    private ApiRepository repository;
    private CompositeDisposable disposables;


    SpecialMsgPresenterImpl(SpecialMsgView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    /**
     * Refresh restarts at offset 0. Load-more continues after what is loaded, so with 23 messages
     * it requests offset 23, size 10.
     */
    @Override public void loadPage(final boolean refresh) {
        if (refresh) {
            offset = 0;
        } else {
            offset = messages.size();
        }
        repository
                .fetchSpecialMessages(offset, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SpecialMsg>>() {
                    @Override public void onNext(List<SpecialMsg> response) {
                        if (refresh) {
                            messages = response;
                            view.showMessages(response);
                        } else {
                            // Appends in place to the list the adapter holds, so appendMessages
                            // only needs to redraw.
                            messages.addAll(response);
                            view.appendMessages();
                        }
                        // A short page means there is nothing more to load
                        view.setNoMoreData(response.size() < 10);
                    }

                    @Override public void onComplete() {
                        view.showEmpty();
                    }

                    @Override public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.showError();
                    }

                    // Registered so that unsubscribe can cancel this request if the view goes
                    // away.
                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override public void onItemClick(int position) {
        // Rejects -1 and stale positions, for example a tap that lands while the list is being
        // replaced.
        if (position >= 0 && position < messages.size()) {
            SpecialMsg message = messages.get(position);
            if (message == null) {
                return;
            }
            view.openDetail(message.getId());
        } else {
            view.showToast("请刷新页面后重试");
        }
    }

    /**
     * Created once and kept. unsubscribe uses clear, which cancels the current requests but leaves
     * the container usable for the next subscribe.
     */
    @Override public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override public void unsubscribe() {
        disposables.clear();
    }
}
