/*
 * Lists the calls the presenter makes on its screen: order display, progress and toasts, the
 * password and channel dialogs, starting Alipay or WeChat, and order-detail navigation. The
 * presenter itself arrives through the inherited callback.
 */
package com.brarino.ren.ui.payment.secured;

import com.brarino.ren.data.bean.TransferOrder;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface AddOrderSecuredView extends ValueCallback<AddOrderSecuredPresenter> {


    void showPasswordDialog(TransferOrder order);

    void showToast(String message);

    void hideProgress();

    void showProgress();

    void navigateToOrderDetail(String orderId);

    void showOrderInfo(TransferOrder order);

    void payWithWechat(WechatCake cake);

    void payWithAlipay(String orderInfo);

    void showPayChannelDialog(String amount);
}
