/*
 * Checks that the phone and password fields are filled, then sends the login request with the
 * password passed through HashUtils.hash. On success it routes to the shop or main screen.
 * Requests are tracked in a CompositeDisposable that onPause2 creates and onResume2 clears.
 */
package com.brarino.ren.ui.login.login.original;

import android.text.TextUtils;

import com.aldetor.common.util.HashUtils;
import com.brarino.ren.response.consumer.LoginConfigConsumer;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.repository.UserStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LoginDefaultPresenterImpl implements LoginDefaultPresenter {
    private LoginDefaultView view;
    private ApiRepository repository;
    private CompositeDisposable disposables;

    LoginDefaultPresenterImpl(LoginDefaultView view,
                              ApiRepository repository) {
        this.repository = repository;
        this.view = view;
        this.view.onValue(this);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void loginWithPassword(String name, String password) {
        // The phone is checked before the password, so when both are empty only the phone prompt
        // is shown and no request starts.
        if(TextUtils.isEmpty(name)){
            view.showToast("输入手机号");
            return;
        }
        if(TextUtils.isEmpty(password)){
            view.showToast("输入密码");
            return;
        }
        // LoginConfigConsumer runs before observeOn, on whichever thread delivers the response,
        // and before the isPartTwo check in the success handler.
        Disposable disposable = repository.login(name, HashUtils.hash(password))
                .doOnNext(new LoginConfigConsumer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it -> view.showLoading())
                .subscribe(config -> {
                    view.hideLoading();
                    view.bindPush(config.getUid());
                    // The route depends on UserStatus rather than on the received config's own
                    // fields.
                    if (UserStatus.isPartTwo()) {
                        view.navigateShop();
                    } else {
                        view.navigateMain();
                    }
                }, throwable -> {
                    // The error's own message is used as the toast text, and the loading dialog is
                    // then hidden.
                    view.showToast(throwable.getMessage());
                    view.hideLoading();
                });
        // Needs onPause2 to have run, which the view does in onStart.
        disposables.add(disposable);
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
