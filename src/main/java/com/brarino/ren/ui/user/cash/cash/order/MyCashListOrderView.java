/*
 * Screen operations the presenter calls to show pages, load outcomes and paging limits, and to
 * open one order's detail by its id.
 */
package com.brarino.ren.ui.user.cash.cash.order;

import com.brarino.ren.data.bean.CashOrderItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface MyCashListOrderView extends ValueCallback<MyCashListOrderPresenter> {

    void showToast(String msg);

    void showErrorState();

    void showEmptyState();

    void setNoMoreData(boolean noMoreData);

    void showOrders(List<CashOrderItem> items);

    void showMoreOrders();

    void openOrderDetail(String oid);
}
