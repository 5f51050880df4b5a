/*
 * Declares the phone login screen's single action, plus the lifecycle hooks inherited from
 * LifecycleListener.
 */
package com.brarino.ren.ui.login.login.original;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface LoginDefaultPresenter extends LifecycleListener {
    void loginWithPassword(String name, String password);
}
