/*
 * Loads the handling-fee bill from ApiRepository and shows its recharge amount on a ChargeView.
 * The constructor registers itself with the view through onValue. Subscriptions go into a
 * CompositeDisposable that onPause2 creates and onResume2 clears, so loadFee must run after
 * onPause2.
 */
package com.brarino.ren.ui.wallet.manager.charge;

import com.brarino.ren.data.bean.HandlingFeeBill;
import com.brarino.ren.repository.ApiRepository;

import com.aldetor.common.util.DateUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class WalletChargePresenterImpl implements WalletChargePresenter {
    private ChargeView view;
    private ApiRepository repository;
    private CompositeDisposable disposables;

    public WalletChargePresenterImpl(ChargeView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        this.view.onValue(this);
    }

    @Override
    public void loadFee() {
        // Results are observed on the main thread, so every view call below runs there.
        // doOnSubscribe shows the loading dialog as the request starts.
        repository.fetchHandlingFeeBill().observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<HandlingFeeBill>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(HandlingFeeBill value) {
                        // The recharge value is a numeric string scaled by 100. For example,
                        // "12345" becomes 123.45 before it is passed to formatMoney.
                        double scd = Double.parseDouble(value.getRecharge());
                        view.showAvailableBalance(DateUtils.formatMoney(scd / 100.0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden here as well as in onComplete, because only one of the
                        // two arrives.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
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
