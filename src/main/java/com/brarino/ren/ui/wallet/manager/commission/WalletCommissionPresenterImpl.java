/*
 * Fetches cash data from ApiRepository, keeps the latest result and pushes a formatted commission
 * to the view. The loading dialog is shown on subscribe and hidden on completion or on error. The
 * withdrawal click checks the stored result, so the click does nothing until a load has delivered.
 * Subscriptions go into a composite that subscribe creates and unsubscribe clears.
 */
package com.brarino.ren.ui.wallet.manager.commission;

import com.aldetor.common.util.DateUtils;
import com.brarino.ren.data.bean.GetCashWrapper;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 查看佣金
 */
public class WalletCommissionPresenterImpl implements WalletCommissionPresenter {

    private WalletCommissionView view;
    private ApiRepository repository;
    private CompositeDisposable disposable;
    /**
     * Latest fetched wrapper; stays null until onNext runs.
     */
    private GetCashWrapper cashWrapper;

    WalletCommissionPresenterImpl(WalletCommissionView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        // Hands itself to the view, which is how the fragment gets its presenter reference.
        view.setPresenter(this);
    }

    private void showCommission(GetCashWrapper wrapper) {
        // The commission string is parsed and divided by 100 before formatting, so "1234" gives
        // 12.34; a non-numeric string throws NumberFormatException here.
        double commission = Double.parseDouble(wrapper.getCommission()) / 100;
        view.showCommissionAvailable(DateUtils.formatMoney(commission));
    }

    @Override
    public void loadCommission() {

        repository.fetchCashWrapper()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<GetCashWrapper>() {
                    @Override
                    public void onNext(GetCashWrapper getCashWrapper) {
                        cashWrapper = getCashWrapper;
                        showCommission(getCashWrapper);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showToast("获取佣金失败，请稍后重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the composite so unsubscribe can cancel a fetch that is still
                        // running.
                        disposable.add(d);
                    }
                });
    }

    @Override
    public void onWithdrawalClicked() {
        // Clicks that come before the first successful load are ignored.
        if (null == cashWrapper) {
            return;
        }
        // Uses the parsed value as it is: "0" shows the zero-amount toast, and "500" opens
        // withdrawal with 500.0.
        double commission = Double.parseDouble(cashWrapper.getCommission());
        if (commission == 0D) {
            view.showToast("可以提现的佣金为0元");
        } else {
            view.openWithdrawal(commission);
        }
    }

    @Override
    public void subscribe() {
        // Created once and reused; clear in unsubscribe disposes the contents but leaves the
        // composite usable for later additions.
        if (null == disposable) {
            disposable = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        disposable.clear();
    }
}
