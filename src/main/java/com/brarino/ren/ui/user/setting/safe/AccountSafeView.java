package com.brarino.ren.ui.user.setting.safe;

import com.brarino.ren.internal.base.mvp.ValueCallback;

/**
 * 账户安全.
 */
interface AccountSafeView extends ValueCallback<AccountSafePresenter> {

    /**
     * 跳转到短信验证.
     */
    void navigateToSmsVerify();

    /**
     * 显示更改密码对话框.
     */
    void showPasswordDialog();
}
