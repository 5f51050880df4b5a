/*
 * Drives the commission withdrawal form. It keeps the available amount passed in by the activity
 * and divides it by 100 for both display and clamping. It also keeps a CompositeDisposable that
 * onPause2 creates lazily and onResume2 clears, so requests subscribed in between are disposed
 * when the fragment's view goes away. loadData fetches the bound account and shows the available
 * amount. submitWithdrawal validates the input, converts the amount to cents, posts the request
 * through CashRepository, and on success navigates to the result screen.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal;

import android.text.TextUtils;

import com.aldetor.common.util.DateUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.ui.user.cash.CashRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CommissionWithdrawalPresenterImpl implements CommissionWithdrawalPresenter {

    private CommissionWithdrawalView view;

    /**
     * Raw value from the intent. It is shown and compared only after dividing by 100, so 1999
     * reads as 19.99.
     */
    private double availableAmount;

    private CompositeDisposable disposables;

    CommissionWithdrawalPresenterImpl(CommissionWithdrawalView view, double availableCommission) {
        this.availableAmount = availableCommission;
        this.view = view;
        view.setPresenter(this);
    }

    private void loadAccount() {
        // The loading dialog appears on subscribe and is hidden on both success and error.
        Disposable subscribe = CashRepository.INSTANCE.getAliAntAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> {
                    view.showLoading();
                })
                .subscribe((aliAntAccount) -> {
                    view.hideLoading();
                    view.showAccountInfo(aliAntAccount.getRealName(), aliAntAccount.getAccount());
                }, (Throwable throwable) -> {
                    throwable.printStackTrace();
                    // Only a NullPointerException is taken as "no account bound" and opens the
                    // binding prompt. Other errors are logged and simply end the loading.
                    if (throwable instanceof NullPointerException) {
                        view.showBindAccountDialog();
                    }
                    view.hideLoading();
                });
        // disposables must already exist here, which the onPause2 call in the fragment's onStart
        // ensures.
        disposables.add(subscribe);
    }

    @Override
    public void onPause2() {
        // The container is created only once, so each start keeps the same container that
        // onResume2 cleared.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void submitWithdrawal(String withdrawalMoney, String account, String name) {
        // Checks run in the order account, name, amount, and only the first empty field produces a
        // toast.
        if (TextUtils.isEmpty(account)) {
            view.showToast("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            view.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(withdrawalMoney)) {
            view.showToast("请输入提现金额");
            return;
        }
        // amount in cents, rounded so that values like 19.99 are not truncated
        int money;
        try {
            // In double arithmetic 19.99 times 100 is 1998.9999999999998, which rounds to 1999.
            // Text such as "abc" fails to parse and shows the amount prompt again.
            money = (int) Math.round(Double.parseDouble(withdrawalMoney) * 100);
        } catch (NumberFormatException e) {
            view.showToast("请输入提现金额");
            return;
        }
        // Captured before the request, so the result screen shows when the user submitted rather
        // than when the reply arrived.
        long time = System.currentTimeMillis();
        CashRepository.INSTANCE.submitWithdrawal(account, name, String.valueOf(money))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    view.showLoading();
                })
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the container so that onResume2 can dispose the request if the
                        // view is destroyed first.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        // Hands on the amount string as typed, for example "19.99", not the cent
                        // value sent in the request.
                        view.navigateToWithdrawalState(withdrawalMoney, time);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the throwable's message and ends the loading.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void checkAmount(String scale) {
        // Empty text leaves the field unchanged, and so does text that fails to parse, such as a
        // lone ".".
        if (TextUtils.isEmpty(scale)) {
            return;
        }
        double money;
        try {
            money = Double.parseDouble(scale);
        } catch (NumberFormatException e) {
            return;
        }
        // For example, availableAmount 1999 gives a cap of 19.99. Typing 25 rewrites the field to
        // "19.99", while 19.99 or less is left alone.
        double amount = availableAmount / 100;
        if (money > amount) {
            view.setMoneyText(String.valueOf(amount));
        }
    }

    @Override
    public void loadData() {
        loadAccount();
        // The account request starts first, but the available figure is shown at once without
        // waiting for it.
        view.showAvailableAmount(DateUtils.formatMoney(availableAmount / 100));
    }

    @Override
    public void onResume2() {
        // clear disposes the current subscriptions but leaves the container usable for later adds.
        disposables.clear();
    }
}
