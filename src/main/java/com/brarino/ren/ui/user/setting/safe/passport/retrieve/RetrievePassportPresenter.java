/*
 * The two user actions the view forwards; the subscribe and unsubscribe hooks come from
 * LifecycleListener.
 */
package com.brarino.ren.ui.user.setting.safe.passport.retrieve;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface RetrievePassportPresenter extends LifecycleListener {

    // 发送手机验证码,成功后显示倒计时
    void sendSmsCode(String phone);
    // 修改密码,成功后关闭页面
    void retrievePassport(String phone, String smsCode, String newPassport);

}
