/*
 * Loads commission bill pages from CashRepository by page number, unwraps each response to its
 * item list, and hands the list to the view on the main thread. The view also receives whether the
 * request was a first-page load. The page counter is the only paging state. Each request's
 * disposable joins a composite that subscribe creates and unsubscribe clears.
 */
package com.brarino.ren.ui.wallet.manager.commission.bill;

import com.brarino.ren.data.bean.CommissionInfo;
import com.brarino.ren.ui.user.cash.CashRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 佣金账单
 */
public class CommissionBillPresenterImpl implements CommissionBillPresenter {

    private CommissionBillView view;
    /**
     * Last requested page number; a first load sets it to 1.
     */
    private int page;
    private CompositeDisposable disposables;

    CommissionBillPresenterImpl(CommissionBillView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadData(boolean init) {
        // page moves before the request and steps back if a load-more fails, e.g. init gives 1 and
        // two load-mores give 3.
        if (init) {
            page = 1;
        } else {
            page += 1;
        }
        Disposable disposable =
                CashRepository.INSTANCE.getCommissionInfo(page)
                        .map(CommissionInfo::getData)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> view.showItems(init, list), err -> {
                            // Only a load-more rolls back: if page 3 fails it returns to 2, so the
                            // next load-more asks for 3 again.
                            if (!init) {
                                page -= 1;
                            }
                            view.showError(init);
                        });
        // Collected so unsubscribe can cancel requests that are still running.
        disposables.add(disposable);
    }

    @Override
    public void subscribe() {
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
