/*
 * Screen actions the presenter drives; onValue, from ValueCallback, gives the view its presenter.
 */
package com.brarino.ren.ui.login.register;

import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface RegisterView extends ValueCallback<RegisterPresenter> {
    void startCountDown();

    void showToast(String message);

    void hideLoading();

    void showLoading();

    void navigateToMain();
}
