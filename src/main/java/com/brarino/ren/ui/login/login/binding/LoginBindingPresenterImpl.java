/*
 * Runs the binding screen's logic over the repository's RxJava streams and delivers results to the
 * view on the main thread. onPause2 creates one CompositeDisposable that all three requests add
 * to, and onResume2 disposes them together. submitBinding parses the router payload, sends it with
 * the phone and code, then sets the push alias and picks the next screen.
 */
package com.brarino.ren.ui.login.login.binding;

import com.brarino.ren.data.bean.ApiLoginConfig;
import com.brarino.ren.data.bean.AppWaiterRep;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.WechatUserInfo;
import com.brarino.ren.image.AppServiceLocator;
import com.brarino.ren.response.consumer.LoginConfigConsumer;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LoginBindingPresenterImpl implements LoginBindingPresenter {

    /**
     * Raw JSON from the router, kept unparsed; each submitBinding call parses it again.
     */
    private String extraJson;
    private LoginBindingView view;
    private ApiRepository repository;

    /**
     * Set after the first successful fetch and never reset, so later requests show this record
     * without a network call.
     */
    private AppWaiterRep waiter;
    /**
     * Null until onPause2 runs; every onSubscribe below adds to it, so onPause2 must come before
     * any request.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    LoginBindingPresenterImpl(String extraJson, LoginBindingView view, ApiRepository repository) {
        this.extraJson = extraJson;
        this.repository = repository;
        this.view = view;

        view.onValue(this);
    }

    @Override
    public void requestWaiter() {
        if (waiter != null) {
            view.showWaiter(waiter);
            return;
        }
        repository.fetchAppWaiterInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<AppWaiterRep>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AppWaiterRep value) {
                        waiter = value;
                        view.showWaiter(value);
                    }

                    // Both error and completion hide the dialog, so it closes however the request
                    // ends.
                    @Override
                    public void onError(Throwable e) {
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
    public void onPause2() {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
    }

    @Override
    public void submitBinding(String phone, String sms) {
        // Gson maps the payload onto WechatUserInfo; its four fields go to the server together
        // with the phone and code.
        WechatUserInfo userInfo = AppServiceLocator.getGson().fromJson(extraJson, WechatUserInfo.class);
        repository.bindWechat(phone, sms,
                userInfo.getOpenId(), userInfo.getUnionId(), userInfo.getNickname(), userInfo.getHeadImgUrl())
                .doOnNext(new LoginConfigConsumer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<ApiLoginConfig>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ApiLoginConfig value) {
                        view.bindPushAlias(value.getUid());

                        // Example: a part of "2" opens the shop route; any other value, including
                        // null, opens main.
                        if ("2".equals(value.getPart())) {
                            view.navigateToShop();
                        } else {
                            view.navigateToMain();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
    public void requestSmsCode(String phone) {
        repository.sendVerificationCode(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResponse value) {
                        // The server's message is shown and the countdown starts only here, so an
                        // error produces just a toast.
                        view.showToast(value.message);
                        view.startCountdown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onResume2() {
        // Disposes every tracked request but keeps the container for later additions.
        disposables.clear();
    }
}
