/*
 * Lists the screen operations the WeChat login presenter calls: loading and error display, push
 * alias binding, the contact popup and routing. ValueCallback supplies onValue, through which the
 * presenter attaches itself.
 */
package com.brarino.ren.ui.login.login.compat;

import com.brarino.ren.data.bean.AppWaiterRep;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface LoginCompatView extends ValueCallback<LoginCompatPresenter> {
    void bindPush(String uid);

    void hideLoading();

    void navigateBinding(String json);

    void navigateShop();

    void showError(HttpResponse resp);

    void showLoading();

    void navigateMain();

    void showWaiter(AppWaiterRep appWaiterRep);
}
