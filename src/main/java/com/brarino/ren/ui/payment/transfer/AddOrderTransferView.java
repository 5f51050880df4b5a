/*
 * Screen operations the presenter calls on the transfer view, from showing order data and dialogs
 * to starting Alipay or WeChat payment. setPresenter comes from the ValueCallback parent.
 */
package com.brarino.ren.ui.payment.transfer;

import com.brarino.ren.data.bean.TransferOrder;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface AddOrderTransferView extends ValueCallback<AddOrderTransferPresenter> {

    void showPasswordDialog(final TransferOrder transferOrder);

    void showToast(String message);

    void hideLoading();

    void showLoading();

    void openScoreScreen(String orderId);

    void showOrderInfo(TransferOrder order);

    void payWithWechat(WechatCake wechatCake);

    void payWithAlipay(String url);

    void showPayChannelDialog(String amount);
}
