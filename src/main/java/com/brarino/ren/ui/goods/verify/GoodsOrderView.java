/*
 * Screen operations the order presenter calls: showing goods, prices and addresses, loading states
 * and toasts, opening the quantity, password and payment dialogs, and navigating to the address,
 * add-order and order-detail screens. The presenter is handed over through the inherited onValue.
 */
package com.brarino.ren.ui.goods.verify;

import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.data.bean.GoodsOrderCompat;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface GoodsOrderView extends ValueCallback<GoodsOrderPresenter> {
    void showGoodsInfo(GoodsInfo goodsInfo);
    void showNumberDialog(String stock);
    void showPrice(String total, String count);
    void showToast(String message);

    void hideLoading();

    void showLoading();

    void showAddress(AddressItem addressItem);

    void navigateToOrderDetail(String orderId);

    void showSetPasswordDialog(String message);

    void navigateToAddOrder(GoodsOrderCompat orderCompat);

    void navigateToAddressManager(int request);


    void showPaymentDialog(double total, double fee);
}
