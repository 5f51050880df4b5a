/*
 * Drives the withdrawal form: it shows the available amount and the stored account details, clamps
 * the typed amount to that limit, and validates and submits a withdrawal through CashRepository.
 * The held amount is in hundredths of the shown value, and submissions are sent in the same unit.
 * disposables and cache are created in subscribe, which must run before loadInitialData or
 * submitWithdrawal. Results reach the view on the main thread, and each response received stores
 * the entered account and name for the next visit.
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal;

import android.text.TextUtils;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.ui.user.cash.CashRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 提现相关数据层
 */
public class WithdrawalPresenterImpl implements WithdrawalPresenter {
    private double cashAvailable;
    private WithdrawalView view;
    private CashRepository repository;

    private CompositeDisposable disposables;

    private UserConfig cache;

    /**
     * 构造数据层
     * @param cashAvailable 可提现金额 Cash to be extracted
     * @param view 待渲染界面
     * @param repository 提现相关数据获取类 Provide cash related data
     */
    WithdrawalPresenterImpl(double cashAvailable, WithdrawalView view, CashRepository repository) {
        this.cashAvailable = cashAvailable;
        this.view = view;
        this.repository = repository;
        // Hands itself to the view at once, so the view can forward input without the caller
        // wiring anything more.
        view.onValue(this);
    }

    @Override
    public void loadInitialData() {
        // Divides by 100, so 12345 becomes 123.45 before formatting.
        String balance = DateUtils.formatMoney(cashAvailable / 100);
        view.showAvailableBalance(balance);

        String name = cache.getAliPayName();
        String account = cache.getAliPayAccount();
        view.setAccountInfo(name, account);
    }

    @Override
    public void submitWithdrawal() {
        String account = view.getAccount();
        // Checks run in field order and stop at the first empty field with a matching prompt.
        if (TextUtils.isEmpty(account)) {
            view.showToast("请输入支付宝账号");
            return;
        }
        String name = view.getAccountName();
        if (TextUtils.isEmpty(name)) {
            view.showToast("请输入姓名");
            return;
        }
        final String money = view.getMoney();
        if (TextUtils.isEmpty(money)) {
            view.showToast("请输入提现金额");
            return;
        }
        // Converts to cents, rounded to the nearest cent, so "0.29" gives 29. Text that
        // Double.valueOf cannot parse, such as ".", asks for the amount again.
        final int cents;
        try {
            cents = (int) Math.round(Double.valueOf(money) * 100);
        } catch (NumberFormatException e) {
            view.showToast("请输入提现金额");
            return;
        }
        // Taken before the request, so the time passed on is the submit time, not the response
        // time.
        final long time = System.currentTimeMillis();
        repository.submitCashWithdrawal(account, name, String.valueOf(cents))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showProgress("加载中..."))
                .doOnNext(response -> {
                    // Runs before the observer's onNext, so the account and name are saved before
                    // navigation finishes the page.
                    cache.setAliPayAccount(account);
                    cache.setAliPayName(name);})
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {
                        Logger.error(response.toString());
                        view.navigateToResult(money, time);
                    }

                    @Override
                    public void onComplete() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideProgress();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets unsubscribe cancel a request still in
                        // flight when the view is destroyed.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void subscribe() {
        // Creates each only when absent, so repeated onStart calls keep the same instances.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (cache == null) {
            cache = UserConfig.INSTANCE;
        }
    }

    @Override
    public void limitMoney(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        double money;
        try {
            money = Double.valueOf(text);
        } catch (NumberFormatException e) {
            return;
        }
        // With cashAvailable 12345 the limit is 123.45: typing 200 replaces the text with
        // "123.45", while empty or unparsable text such as "." is left alone.
        double max = cashAvailable / 100;
        if (money > max) {
            view.setMoney(String.valueOf(max));
        }
    }

    @Override
    public void unsubscribe() {
        disposables.dispose();
    }
}
