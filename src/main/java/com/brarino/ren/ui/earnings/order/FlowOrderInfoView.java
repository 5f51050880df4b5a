/*
 * Lists the calls the presenter makes back into the order detail screen for dialogs, loading state
 * and the order itself; canVerify decides whether pickup can be verified on this screen.
 */
package com.brarino.ren.ui.earnings.order;

import com.brarino.ren.data.bean.shop.order.StoreOrderInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;

/**
 * @describe 流转单详情-详情模块
 */
public interface FlowOrderInfoView extends ValueCallback<FlowOrderInfoPresenter> {
    void showConfirmDialog(String title, String msg);

    void showRefundDialog();

    void hideLoading();

    void showLoading();

    void showOrderInfo(StoreOrderInfo orderInfo, boolean canVerify);
}
