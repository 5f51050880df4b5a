/*
 * Actions the binding screen asks of its logic: fetch the support contact, submit the phone and
 * code for binding, and request a code, plus the lifecycle callbacks.
 */
package com.brarino.ren.ui.login.login.binding;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface LoginBindingPresenter extends LifecycleListener {

    /**
     * 请求平台客服
     */
    void requestWaiter();

    /**
     * 提交绑定微信
     */
    void submitBinding(String phone, String sms);

    /**
     * 请求短信验证码
     */
    void requestSmsCode(String phone);
}
