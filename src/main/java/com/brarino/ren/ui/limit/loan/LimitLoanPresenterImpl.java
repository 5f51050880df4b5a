/*
 * Drives the credit-limit loan screen: it fetches the shop's limit figures, offers a fixed list of
 * loan amounts, tracks the chosen one and submits a loan application. onPause2 must run first,
 * because it creates the disposable container and the option list that loadLimit, onViewAttached
 * and submitLoan use. onResume2 later cancels every request still tracked in that container. Both
 * network calls observe on the Android main thread before their results reach the view.
 */
package com.brarino.ren.ui.limit.loan;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.ListUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.LimitLendOption;
import com.brarino.ren.data.bean.ShopBarterLimit;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LimitLoanPresenterImpl implements LimitLoanPresenter {

    private LimitLoanView view;
    private ApiRepository repository;
    private CompositeDisposable disposables;

    private List<LimitLendOption> options;
    private LimitLendOption selectedOption;

    /**
     * Hands itself to the view through setPresenter, which is how the view gets its presenter.
     */
    LimitLoanPresenterImpl(LimitLoanView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    @Override
    public void onViewAttached() {
        // The limit request runs asynchronously, and the options are shown at once from the list
        // built in onPause2 without waiting for it.
        loadLimit();
        view.showOptions(options);
    }

    @Override
    public void submit() {
        // Nothing happens until an option is selected. Here the amount is only shown for
        // confirmation; the request itself goes out through submitLoan.
        if (selectedOption == null) return;
        view.showSubmitConfirm(selectedOption.getLimit());
    }

    @Override
    public void onPause2() {
        if (disposables == null)
            disposables = new CompositeDisposable();
        // Built only once, so a later onPause2 keeps the list and the current selection instead of
        // resetting them.
        if (options == null) {
            // The first option is selected by default.
            options = new ArrayList<>();
            selectedOption = new LimitLendOption("1000", true);
            options.add(selectedOption);
            options.add(new LimitLendOption("3000", false));
            options.add(new LimitLendOption("5000", false));
            options.add(new LimitLendOption("10000", false));
            options.add(new LimitLendOption("30000", false));
            options.add(new LimitLendOption("50000", false));
        }
    }

    @Override
    public void selectOption(int position) {
        // Replaces the selection with whatever ListUtils.getItemAt returns for that position in
        // the option list.
        selectedOption = ListUtils.getItemAt(options, position);
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }

    @Override
    public void submitLoan(String limit) {
        // Loading is shown on subscription. The Disposable from onSubscribe goes into the shared
        // container, so onResume2 can cancel a pending application.
        repository.applyOpenCredit(limit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {
                        // The response is not inspected: any emitted response leads to the
                        // limit-state screen.
                        view.navigateToLimitState();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Loading is hidden on failure too, because onComplete does not run after
                        // an error.
                        view.showToast(throwable.getMessage());
                        view.hideLoading();
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    private void loadLimit() {
        // Errors are only logged, so on failure the view receives no showLimits call.
        Disposable disposable = repository.fetchBarterLimit()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopBarterLimit -> showLimitInfo(shopBarterLimit),
                        throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    private void showLimitInfo(ShopBarterLimit shopBarterLimit) {
        // Total is the open credit, unused is the balance and used is the amount awaiting
        // repayment. Each is formatted by DateUtils.formatMoney before it reaches the view.
        String totalLimit = DateUtils.formatMoney(shopBarterLimit.getOpenCredit());
        String unused = DateUtils.formatMoney(shopBarterLimit.getData().getBalance());
        String used = DateUtils.formatMoney(shopBarterLimit.getData().getWaitRepay());
        view.showLimits(totalLimit, unused, used);
    }
}
