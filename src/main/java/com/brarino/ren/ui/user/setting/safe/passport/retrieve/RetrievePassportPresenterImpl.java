/*
 * Validates the retrieval form, calls ApiRepository and turns the results into view calls.
 * sendSmsCode requests a code, and when that stream completes it sets smsCodeSent, which
 * retrievePassport requires before it submits the reset. Both requests observe on the Android main
 * thread, show the loading dialog on subscription, and add their Disposable to the
 * CompositeDisposable. subscribe creates that container and must run before any request;
 * unsubscribe clears it.
 */
package com.brarino.ren.ui.user.setting.safe.passport.retrieve;

import android.text.TextUtils;

import com.aldetor.common.util.HashUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RetrievePassportPresenterImpl implements RetrievePassportPresenter {

    private RetrievePassportView view;
    private ApiRepository userRepository;
    /**
     * Cleared rather than disposed in unsubscribe, so the same container accepts requests again
     * after the next onStart.
     */
    private CompositeDisposable disposables;

    // 表示验证码已经发送
    private boolean smsCodeSent;

    RetrievePassportPresenterImpl(RetrievePassportView view, ApiRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
        // Handing itself to the view here is why the activity can construct the presenter without
        // keeping a reference.
        view.onValue(this);
    }

    @Override
    public void retrievePassport(String phone, String smsCode, String newPassport) {
        // 首先检查是否已经发送了验证码
        if (!smsCodeSent) {
            view.showToast("您尚未获取短信验证码");
            return;
        }
        // The checks stop at the first failure, so only one toast shows: an empty form after a
        // code was sent reports only the missing phone.
        if (TextUtils.isEmpty(phone)) {
            view.showToast("请填写手机号码");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            view.showToast("请填写短信验证码");
            return;
        }
        if (TextUtils.isEmpty(newPassport)) {
            view.showToast("请填写登录密码");
            return;
        }
        // Only HashUtils.hash's result of the new password reaches the repository, and the SMS
        // code goes last there, unlike in this method's parameters.
        userRepository.resetPassword(phone, HashUtils.hash(newPassport), smsCode)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading("加载中"))
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        view.showToast(httpResponse.message);
                        view.finishActivity();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so the dialog must be
                        // hidden here too.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void sendSmsCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            view.showToast("请填写手机号码");
            return;
        }
        // Only the length is checked, so exactly 11 characters passes on to the request while 10
        // or 12 are rejected.
        if (phone.length() != 11) {
            view.showToast("请填写正确的手机号码");
            return;
        }
        userRepository.checkVerifyCode(phone)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading("加载中"))
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        view.showToast("短信验证码已发送,30秒后可重新获取");
                        view.startSmsCountdown();
                    }

                    @Override
                    public void onComplete() {
                        // Set only on normal completion, so a failed request leaves submission
                        // blocked.
                        smsCodeSent = true;
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void subscribe() {
        // The guard keeps the existing container on repeated onStart calls instead of replacing
        // it.
        if (disposables == null)
            disposables = new CompositeDisposable();
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }

}
