/*
 * Pages through handling-fee bill items for a BillView. It keeps the current page number and
 * collects requests in a CompositeDisposable that onPause2 creates and onResume2 clears.
 */
package com.brarino.ren.ui.wallet.manager.charge.bill;

import com.brarino.ren.repository.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BillPresenterImpl implements BillPresenter {
    private BillView view;
    /**
     * The last page requested, counted from 1.
     */
    private int page = 1;
    private CompositeDisposable disposables;

    BillPresenterImpl(BillView view) {
        this.view = view;
        this.view.onValue(this);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void loadBills(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page += 1;
        }

        Disposable disposable = ApiRepository.INSTANCE.fetchHandlingFeeItems(page).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseListResponse -> view.showBills(refresh, baseListResponse),
                        throwable -> {
                            if (!refresh) {
                                // Undoes the increment so a retry asks for the same page. With
                                // page 2 loaded, load-more sets page to 3; a failure returns it to
                                // 2, and the next load-more requests 3 again.
                                page -= 1;
                            }
                            view.showError();
                        });
        disposables.add(disposable);
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
