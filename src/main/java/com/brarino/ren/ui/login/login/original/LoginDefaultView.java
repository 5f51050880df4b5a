/*
 * Lists the screen operations the phone login presenter calls, with onValue from ValueCallback for
 * attaching the presenter.
 */
package com.brarino.ren.ui.login.login.original;

import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface LoginDefaultView extends ValueCallback<LoginDefaultPresenter> {
    void hideLoading();

    void showLoading();

    void bindPush(String uid);

    void showToast(String message);

    void navigateShop();

    void navigateMain();
}
