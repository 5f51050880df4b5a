/*
 * Fetches repayment records page by page from the repository and hands each result to the view on
 * the main thread. The page counter is shared between calls. The container created in onPause2
 * collects every request so that onResume2 can cancel them.
 */
package com.brarino.ren.ui.limit.repay.bill;

import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LimitRepayBillPresenterImpl implements LimitRepayBillPresenter {

    private CompositeDisposable disposables;

    private LimitRepayBillView view;

    private int page;

    LimitRepayBillPresenterImpl(LimitRepayBillView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void loadData(boolean initOrRefresh) {
        if (initOrRefresh) {
            page = 1;
        } else {
            page += 1;
        }

        Disposable disposable = ApiRepository.INSTANCE.fetchShopRepayList(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> view.showData(initOrRefresh, data),
                        throwable -> {
                            // A failed load-more steps the counter back: page 3 becomes 4 for the
                            // request and returns to 3, so the next attempt asks for 4 again. A
                            // failed refresh leaves page at 1.
                            if (!initOrRefresh) {
                                page -= 1;
                            }
                            view.showError();
                        }
                );

        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
