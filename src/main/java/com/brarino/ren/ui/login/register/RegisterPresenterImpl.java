/*
 * Validates form values and shows the first failure as a toast. Otherwise it runs the network
 * calls and reports back through RegisterView on the main thread. Every request goes into one
 * CompositeDisposable, which onPause2 creates and onResume2 clears, so onPause2 must run before
 * any request is made.
 */
package com.brarino.ren.ui.login.register;

import android.text.TextUtils;

import com.aldetor.common.util.HashUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.response.consumer.LoginConfigConsumer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RegisterPresenterImpl implements RegisterPresenter {
    private RegisterView view;
    private CompositeDisposable disposables;

    /**
     * Hands itself to the view, which stores it for its click handlers.
     */
    RegisterPresenterImpl(RegisterView view) {
        this.view = view;
        view.onValue(this);
    }

    @Override
    public void register(String phone, String sms, String passport, String inviteCode, boolean agreed) {
        // Checks run in order and stop at the first failure: an empty phone, a phone not exactly
        // 11 characters (a 10-digit entry is rejected), an empty passport, an empty code, then the
        // agreement box. The invite code is never checked and may be empty.
        if (TextUtils.isEmpty(phone)) {
            view.showToast("输入手机号");
            return;
        }
        if (phone.length() != 11) {
            view.showToast("手机号有误");
            return;
        }
        if (TextUtils.isEmpty(passport)) {
            view.showToast("输入密码");
            return;
        }
        if (TextUtils.isEmpty(sms)) {
            view.showToast("输入短信验证码");
            return;
        }
        if (!agreed) {
            view.showToast("请同意BOSS卖规则");
            return;
        }

        // Register with the hashed password, then log in with the same credentials.
        Disposable disposable = ApiRepository.INSTANCE.register(
                phone,
                HashUtils.hex(passport),
                sms,
                inviteCode
        )
                .flatMap(response -> ApiRepository.INSTANCE.login(phone, HashUtils.hex(passport)))
                .doOnNext(new LoginConfigConsumer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(apiLoginConfig -> {
                    // Runs on the main thread because of observeOn. The loading dialog shown at
                    // subscribe time is dismissed on both success and error.
                    view.navigateToMain();
                    view.hideLoading();
                }, throwable -> {
                    view.hideLoading();
                    // The error's own message is shown as is.
                    view.showToast(throwable.getMessage());
                });

        // Tracked so onResume2 can cancel it when the view goes away.
        disposables.add(disposable);
    }

    @Override
    public void sendSmsCode(String phone, boolean agreed) {
        // Uses the same phone and agreement checks as register, without the passport or code.
        if (TextUtils.isEmpty(phone)) {
            view.showToast("输入手机号");
            return;
        }
        if (phone.length() != 11) {
            view.showToast("手机号有误");
            return;
        }
        if (!agreed) {
            view.showToast("请同意BOSS卖规则");
            return;
        }
        // On error only a toast appears and the countdown is not started, so the send button stays
        // enabled.
        Disposable disposable = ApiRepository.INSTANCE.
                checkVerifyCode(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.showToast(response.message);
                    view.startCountDown();
                }, throwable -> view.showToast(throwable.getMessage()));

        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        // Creating the container only when absent keeps pending requests if the hook runs again.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes the pending requests but leaves the container usable, so new requests can
        // be added afterwards.
        disposables.clear();
    }
}
