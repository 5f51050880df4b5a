/*
 * Pages through finance messages from the API repository and reports each page or failure to the
 * view on the main thread. The page counter is shared across calls. Subscriptions go into a
 * CompositeDisposable that onPause2 creates and onResume2 clears.
 */
package com.brarino.ren.ui.im.finance;

import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FinanceMsgPresenterImpl implements FinanceMsgPresenter {

    private FinanceMsgView view;

    private CompositeDisposable disposables;

    private int page;

    FinanceMsgPresenterImpl(FinanceMsgView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadMessages(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            // Increments before the request; a failed load-more steps back, so the same page is
            // requested again on the next load-more.
            page += 1;
        }
        Disposable disposable = ApiRepository.INSTANCE
                .fetchFinanceMessages(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> view.showMessages(refresh, list, list.size() < 10),
                        throwable -> {
                            // Trace: refresh sets page 1, load-more raises it to 2, and a failure
                            // brings it back to 1.
                            if (!refresh) page -= 1;
                            view.showError();
                        });

        // disposables stays null until onPause2 runs, so loading needs that call first.
        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        if (disposables == null) disposables = new CompositeDisposable();
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
