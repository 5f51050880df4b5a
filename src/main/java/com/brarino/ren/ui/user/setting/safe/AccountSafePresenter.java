/*
 * Declares the account safety screen's password and logout actions on top of the shared lifecycle
 * callbacks.
 */
package com.brarino.ren.ui.user.setting.safe;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface AccountSafePresenter extends LifecycleListener {

    /**
     * 修改密码.
     */
    void modifyPassword();

    /**
     * 退出登录.
     */
    void logout();
}
