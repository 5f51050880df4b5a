/*
 * Drives the WeChat login screen. It checks the message handed to the activity for errors to show,
 * exchanges WeChat authorisation data for a login config, and loads the service contact. Results
 * are observed on the Android main thread and passed to LoginCompatView, which routes to the shop,
 * main or account binding screen. Subscriptions are collected in one CompositeDisposable that
 * onPause2 creates and onResume2 clears, so requests can only start after onPause2 has run.
 */
package com.brarino.ren.ui.login.login.compat;

import android.text.TextUtils;

import com.aldetor.common.util.Logger;
import com.brarino.ren.error.ApiMessageException;
import com.brarino.ren.data.bean.ApiLoginConfig;
import com.brarino.ren.data.bean.AppWaiterRep;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.image.AppServiceLocator;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.SessionCleaner;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoginCompatPresenterImpl implements LoginCompatPresenter {
    /**
     * Holds the contact once it has been fetched, so later loadWaiterInfo calls on this presenter
     * show it without a request.
     */
    private AppWaiterRep waiterCache;
    /**
     * Raw JSON message from the activity's "extra_page_msg" extra; it may be null or empty.
     */
    private String authResponse;
    private LoginCompatView view;
    private ApiRepository repository;
    private CompositeDisposable disposables;

    LoginCompatPresenterImpl(LoginCompatView view,
                             String authResponse,
                             ApiRepository repository) {
        this.authResponse = authResponse;
        this.repository = repository;
        this.view = view;
        // The presenter hands itself to the view here, so whoever builds it needs no further
        // wiring.
        this.view.onValue(this);
    }

    @Override
    public void checkLoginState(){
        // Caches are cleared on every call, before the message checks, so they are cleared even
        // when there is nothing to show.
        SessionCleaner.clearAllCaches();
        if(TextUtils.isEmpty(authResponse)) {
            return;
        }
        // Gson returns null for input such as an empty document, which the next check handles.
        // Malformed JSON throws instead.
        HttpResponse response = AppServiceLocator.getGson().fromJson(
                authResponse,
                HttpResponse.class
        );
        if (response == null) {
            return;
        }
        // Only these statuses of the passed-in response are shown to the user
        switch (response.status) {
            case 3048:
            case 123:
            case 549: {
                view.showError(response);
                break;
            }
        }
    }
    @Override public void loginWithWeChat(final HashMap<String,Object> params){
        // Loading is shown when the subscription starts, and results are handled on the main
        // thread.
        repository.fetchLoginConfig(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it -> view.showLoading())
                .subscribe(new Observer<ApiLoginConfig>() {
                    @Override
                    public void onComplete() { view.hideLoading(); }
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        e.printStackTrace();
                        // Only an ApiMessageException leads to the binding page. Any other failure
                        // just hides the loading dialog and prints the stack trace.
                        if (e instanceof ApiMessageException) {
                            Logger.error("RxJavaHttpLoginException :3049");
                            // Hand the login parameters over to the binding page
                            view.navigateBinding(AppServiceLocator.getGson().toJson(params));
                        }
                    }

                    @Override
                    public void onNext(ApiLoginConfig config) {
                        view.bindPush(config.getUid());
                        // A part value of "2" routes to the shop screen; null or any other value
                        // goes to the main screen.
                        if("2".equals(config.getPart())) {
                            view.navigateShop();
                        }else {
                            view.navigateMain();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) { disposables.add(d); }
                });
    }


    @Override
    public void loadWaiterInfo() {
        // A cached contact is shown at once, with no loading dialog.
        if (waiterCache != null) {
            view.showWaiter(waiterCache);
            return;
        }
        Disposable disposable = repository.fetchAppWaiterInfo().observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it -> view.showLoading())
                .subscribe(response -> {
                    view.hideLoading();
                    waiterCache = response;
                    view.showWaiter(waiterCache);
                }, throwable -> {
                    // On failure the cache stays empty, so the next call tries the request again.
                    view.hideLoading();
                });
        // Tracked so that onResume2 can dispose it if the view goes away mid-request.
        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        // Creates the container only once; later calls keep it and whatever it holds.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes every tracked subscription but leaves the container usable, so requests
        // can be added again after the view is recreated.
        disposables.clear();
    }
}
