/*
 * Operations the presenter calls to update the setting screen: page state, toasts, the loading
 * dialog, form values and closing the page.
 */
package com.brarino.ren.ui.goods.upload.setting;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface GoodsFlowSettingView extends ValueCallback<GoodsFlowSettingPresenter> {

    void closePage();

    void showToast(String message);

    void showErrorState();

    void showContentState();

    void setLogisticsPrice(String price);

    void setSwitchStates(boolean originalUp, boolean flowUp);

    void showLoadingDialog();

    void hideLoadingDialog();
}
