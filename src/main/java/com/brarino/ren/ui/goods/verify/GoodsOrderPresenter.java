/*
 * User actions and lifecycle calls that the order screen sends to its presenter, from quantity
 * changes and address picks to submission and payment.
 */
package com.brarino.ren.ui.goods.verify;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface GoodsOrderPresenter extends LifecycleListener {
    void onCountChanged(int count);
    void loadData();

    void submitOrder(int count, String comment, String contact, String phone,String address);

    void onAddressClick();

    void onCountExceedStock();

    void pay(String password);
}
