/*
 * Screen operations the presenter calls: rendering a loaded order, the loading indicator,
 * clipboard copying and routing to logistics screens; onValue, from ValueCallback, receives the
 * presenter.
 */
package com.brarino.ren.ui.order.detail.seller;

import com.brarino.ren.data.bean.ShopOrderInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface OrderDetailSellerView extends ValueCallback<OrderDetailSellerPresenter> {

    void showOrderDetail(ShopOrderInfo orderInfo);

    void navigateToLogisticsDetail(String orderId);

    void dismissLoading();

    void showLoading();

    /// 前往添加物流
    void navigateToAddLogistics(String orderId);

    void copyToClipboard(String address);
}
