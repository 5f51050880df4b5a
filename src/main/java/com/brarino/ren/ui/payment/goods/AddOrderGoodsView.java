/*
 * Screen operations the presenter calls on its view: order display, password and recharge dialogs,
 * loading state, toasts, Alipay or WeChat launch and navigation to order detail.
 */
package com.brarino.ren.ui.payment.goods;

import com.brarino.ren.data.bean.GoodsOrderCompat;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface AddOrderGoodsView extends ValueCallback<AddOrderGoodsPresenter> {
    void showPasswordDialog(GoodsOrderCompat order);

    void showOrderInfo(GoodsOrderCompat order);

    void showToast(String message);

    void hideLoading();

    void showLoading();

    void navigateToOrderDetail(String orderId);

    void payByWechat(WechatCake wechatCake);

    void payByAlipay(String payUrl);

    void showRechargeDialog(String amount);
}
