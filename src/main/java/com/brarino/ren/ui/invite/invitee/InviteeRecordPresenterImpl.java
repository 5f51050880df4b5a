/*
 * Loads the current user's invite records in pages of ten and pushes the results to the view. It
 * keeps the accumulated list: a refresh replaces it with the new page, and a load-more appends the
 * page to it. The view is then told to redraw and, if the page held fewer than ten items, that no
 * more data remains. Each request's disposable goes into a composite that subscribe creates and
 * unsubscribe clears, so subscribe must run before any load.
 */
package com.brarino.ren.ui.invite.invitee;

import com.brarino.ren.data.bean.InviteItem;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class InviteeRecordPresenterImpl implements InviteeRecordPresenter {
    private InviteeRecordView view;
    private ApiRepository repository;
    private CompositeDisposable disposables;
    private List<InviteItem> records;

    /**
     * Registers itself with the view during construction, so the view holds it from then on.
     */
    InviteeRecordPresenterImpl(InviteeRecordView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    @Override
    public void loadData(final boolean refresh) {
        // For example, after two full pages records holds 20, so the next load-more asks for
        // offset 20 with a limit of 10. A refresh always asks for offset 0.
        int offset = refresh ? 0 : records.size();
        repository.fetchInviteDetails(UserConfig.INSTANCE.getUid(), offset, 10)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<List<InviteItem>>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                          disposables.add(d);
                      }

                      @Override
                      public void onNext(List<InviteItem> items) {
                          if (refresh) {
                              // The page list itself becomes the accumulated list. Later pages are
                              // appended to it in place, and showRecords hands it to the adapter.
                              records = items;
                              view.showRecords(items);
                          } else {
                              records.addAll(items);
                              view.appendRecords();
                          }

                          // A short page, such as 7 items, marks the end. A full page of 10 keeps
                          // load-more enabled even if nothing follows.
                          view.setNoMoreData(items.size() < 10);
                      }

                      @Override
                      public void onError(Throwable e) {
                          view.showError();
                      }

                      @Override
                      public void onComplete() {
                          view.showEmptyOrContent();
                      }
                  });
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * clear disposes pending requests but leaves the container usable for later loads.
     */
    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
