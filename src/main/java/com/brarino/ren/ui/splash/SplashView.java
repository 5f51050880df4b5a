/*
 * View contract for the splash screen: it shows the agreement, requests permissions and navigates
 * to main or login at the presenter's request.
 */
package com.brarino.ren.ui.splash;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface SplashView extends ValueCallback<SplashPresenter> {
    /**
     * 显示应用用户协议，与隐私政策
     */
    void showAppAgreement();

    void requestPermissions();

    /**
     * 跳转到主页面
     */
    void navigateToMain();

    void navigateToLogin(String message);
}
