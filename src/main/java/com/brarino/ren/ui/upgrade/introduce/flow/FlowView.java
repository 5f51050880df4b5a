/*
 * View contract that the flow presenter drives: loading state, toast, navigation-bar visibility,
 * and the three outcomes of an open request.
 */
package com.brarino.ren.ui.upgrade.introduce.flow;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface FlowView extends ValueCallback<FlowPresenter> {

    void showToast(String message);

    void dismissLoading();

    void showLoading();

    void setNavigationGone(boolean navigationGone);

    void showAlreadyOpenedDialog();

    void showReviewingDialog();

    void navigateToStation();
}
