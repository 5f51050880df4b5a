/*
 * Lists the actions the WeChat login screen asks of its presenter, plus the lifecycle hooks it
 * inherits from LifecycleListener.
 */
package com.brarino.ren.ui.login.login.compat;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

import java.util.HashMap;

public interface LoginCompatPresenter extends LifecycleListener {
    void checkLoginState();

    void loadWaiterInfo();

    void loginWithWeChat(HashMap<String, Object> bundle);
}
