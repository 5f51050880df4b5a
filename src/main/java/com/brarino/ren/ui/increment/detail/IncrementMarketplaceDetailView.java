/*
 * Detail view contract through which the presenter shows the item and its detail, toasts, loading
 * and the payment dialog. It also starts Alipay or WeChat payment with the given order data and
 * navigates to order status with the amount.
 */
package com.brarino.ren.ui.increment.detail;

import com.brarino.ren.data.bean.IncrementDetail;
import com.brarino.ren.data.bean.IncrementItem;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface IncrementMarketplaceDetailView extends ValueCallback<IncrementMarketplaceDetailPresenter> {
    void showDetail(IncrementItem item, IncrementDetail detail);

    void showToast(String message);

    void dismissLoading();

    void showPayDialog(String money);

    void showLoading();

    void payByAlipay(String orderInfo);

    void navigateToOrderStatus(String money);

    void payByWechat(WechatCake wechatCake);
}
