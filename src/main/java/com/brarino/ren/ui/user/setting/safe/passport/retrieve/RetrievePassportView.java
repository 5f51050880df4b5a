/*
 * Callbacks the presenter uses to drive the retrieval screen; ValueCallback supplies onValue,
 * through which the presenter registers itself.
 */
package com.brarino.ren.ui.user.setting.safe.passport.retrieve;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface RetrievePassportView extends ValueCallback<RetrievePassportPresenter> {

    // 开启短信验证码倒计时,结束后可以重新请求.
    void startSmsCountdown();

    // 关闭 Activity
    void finishActivity();

    void showToast(String content);

    void hideLoading();

    void showLoading(String content);

}
