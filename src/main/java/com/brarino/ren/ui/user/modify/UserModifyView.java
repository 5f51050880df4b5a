/*
 * Calls the edit screen accepts from its presenter: show or fill the chosen field, toggle loading,
 * show messages, and finish with a result.
 */
package com.brarino.ren.ui.user.modify;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface UserModifyView extends ValueCallback<UserModifyPresenter> {
    void showToast(String msg);

    void hideLoading();

    void showLoading();

    void showFields(int modifyType);

    void fillField(int modifyType, String content);

    void finishWithResult(String resultCode, String extraName);
}
