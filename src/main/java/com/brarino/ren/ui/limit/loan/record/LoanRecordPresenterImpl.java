/*
 * Loads loan records page by page for the view and decides what tapping a record does. A page
 * counter carries over between calls. Requests are tracked in a container that onPause2 creates
 * and onResume2 clears, so onPause2 must run before loadRecords.
 */
package com.brarino.ren.ui.limit.loan.record;

import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.limit.LoanRecordItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class LoanRecordPresenterImpl implements LoanRecordPresenter {

    private LoanRecordView view;
    private CompositeDisposable disposables;
    private int page;

    LoanRecordPresenterImpl(LoanRecordView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void onItemClicked(@NotNull LoanRecordItem item) {
        // Checks run in order and the first match wins. Effected records do nothing, and a record
        // matching none of the states is ignored too.
        if (item.isEffected()) return;
        if (item.isFailed()) {
            view.showRejectReason(item.getFailReason());
        } else if (item.isRelease()) {
            view.openMarginPage();
        } else if (item.isNotActice()) {
            view.openRecharge(item.getId(), item.getMoney());
        }
    }

    @Override
    public void loadRecords(boolean reset) {
        // Restart from the first page on refresh, otherwise fetch the next one.
        if (reset) page = 1;
        else page++;
        Disposable disposable = ApiRepository.INSTANCE.fetchLoanRecords(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loanRecordItems -> view.showRecords(reset, loanRecordItems),
                        throwable -> {
                            // A failed load-more rolls the counter back, so the next load-more
                            // asks for the same page: on page 2, load-more moves to 3, fails, and
                            // returns to 2. A failed refresh stays on page 1.
                            if (!reset) page--;
                            view.showError();
                        });
        disposables.add(disposable);
    }


    @Override
    public void onPause2() {
        if (disposables == null)
            disposables = new CompositeDisposable();
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }

}
