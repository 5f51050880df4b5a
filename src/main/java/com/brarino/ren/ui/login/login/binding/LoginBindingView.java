/*
 * Callbacks the binding presenter drives on its fragment: receiving the presenter via onValue,
 * loading and toast feedback, the countdown, the push alias, the support popup, and navigation to
 * main or shop.
 */
package com.brarino.ren.ui.login.login.binding;

import com.brarino.ren.data.bean.AppWaiterRep;
import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface LoginBindingView extends ValueCallback<LoginBindingPresenter> {

    /**
     * 绑定推送别名
     */
    void bindPushAlias(String uid);

    /**
     * 开始发送验证码倒计时
     */
    void startCountdown();

    /**
     * 跳转到店铺页面
     */
    void navigateToShop();

    /**
     * 显示提示
     */
    void showToast(String message);

    /**
     * 隐藏进度框
     */
    void hideLoading();

    /**
     * 显示进度框
     */
    void showLoading();

    /**
     * 跳转到主页
     */
    void navigateToMain();

    /**
     * 显示平台客服
     */
    void showWaiter(AppWaiterRep waiter);
}
