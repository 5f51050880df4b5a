/*
 * Splash presenter that sequences startup after the view's permission request: it checks agreement
 * acceptance, fetches system config, then checks login. If the user is logged in it refreshes the
 * auth token, otherwise it sends the view to login. Each network subscription goes into a
 * CompositeDisposable that onPause2 creates lazily and onResume2 clears. The presenter attaches
 * itself to the view in its constructor.
 */
package com.brarino.ren.ui.splash;

import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.bean.RealTokenResult;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.config.Flags;
import com.brarino.ren.logic.storage.prefs.AgreementState;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SplashPresenterImpl implements SplashPresenter {
    private SplashView view;
    private CompositeDisposable disposables;

    /**
     * Registering here is how the view gets its presenter, so the view is usable right after
     * construction.
     */
    SplashPresenterImpl(SplashView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    /**
     * A logged-in user has a token refresh attempted; others go to login with an empty message.
     */
    private void checkLoginState() {
        if (UserStatus.isLoggedIn()) {
            refreshToken();
        } else {
            view.navigateToLogin("");
        }
    }

    private void refreshToken() {
        Disposable disposable =
                ApiServices.getGlobalApi()
                        .refreshAuthToken(UserConfig.INSTANCE.getRefresh())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // Only status 100 counts as success; any other status sends the server
                            // message to the login page.
                            if (response.status == 100) {
                                // 用户 token 有效
                                RealTokenResult ret = response.data;
                                UserConfig config = UserConfig.INSTANCE;
                                config.setToken(ret.getToken());
                                config.setRefresh(ret.getRefresh());

                                // 跳转到工作台
                                view.navigateToMain();
                            } else {
                                // 用户 token 无效，跳转到登录页面
                                String error = response.message;
                                view.navigateToLogin(error);
                            }
                        }, throwable -> {
                            // 跳转到登录页面
                            view.navigateToLogin("");
                        });

        // disposables is created by onPause2, so this add needs onPause2 to have run before
        // refreshToken.
        disposables.add(disposable);
    }

    @Override
    public void onPermissionFinished() {
        // The agreement is checked again here because permissions can finish before acceptance, in
        // which case the sheet is shown again.
        if (AgreementState.INSTANCE.isAgreementRead()) {
            // 已经同意用户协议
            loadSystemConfig();
        } else {
            // 还没有同意用户协议，再次询问用户
            view.showAppAgreement();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        // The container is created once and reused, so repeated onPause2 calls keep the same
        // pending work.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onAgreementAccepted() {
        // Acceptance is stored before permissions are requested, so onPermissionFinished sees it
        // as read.
        AgreementState.INSTANCE.setAgreementRead(true);
        view.requestPermissions();
    }

    /**
     * Success and failure both continue to checkLoginState, so a config error does not stall
     * startup; on failure Flags.enabled keeps its previous value.
     */
    public void loadSystemConfig() {
        Disposable disposable =
                ApiServices.getGlobalApi()
                        .fetchSystemConfig()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMap(new HttpResponseDataMapper<>())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(config -> {
                            // 获取系统配置成功，初始化相关配置
                            Flags.enabled = config.isFlowModuleOpen();
                            checkLoginState();
                        }, throwable -> {
                            // Error
                            checkLoginState();
                        });
        disposables.add(disposable);
    }

    @Override
    public void onResume2() {
        // clear disposes the pending requests but leaves the container able to take new ones,
        // unlike dispose.
        disposables.clear();
    }
}
