/*
 * Calls the detail presenter makes on its screen; onValue from ValueCallback delivers the
 * presenter, and onAccountStopped receives the uid of the account just stopped.
 */
package com.brarino.ren.ui.limit.sub.detail;

import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface SubAccountDetailView extends ValueCallback<SubAccountDetailPresenter> {

    void showAccountDetail(SubAccountItem person);

    void navigateToBill(String mid);

    void showToast(String msg);

    void hideLoading();

    void showLoading();

    void navigateToAddAccount(SubAccountItem person);

    void onAccountStopped(String uid);
}
