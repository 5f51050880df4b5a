/*
 * Callbacks the presenter uses to update the withdrawal screen: toasts, error and empty states,
 * end of paging, full and appended item lists, and opening an order detail. ValueCallback hands
 * over the presenter.
 */
package com.brarino.ren.ui.user.cash.cash.expenditure;

import com.brarino.ren.data.bean.CashWithdrawalItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface MyCashListWithdrawalView extends ValueCallback<MyCashListWithdrawalPresenter> {
    void showToast(String msg);

    void showErrorState();

    void showEmptyOrContent();

    void setNoMoreData(boolean noMoreData);

    void showItems(List<CashWithdrawalItem> orders);

    void showMoreItems();

    void openOrderDetail(String orderId);
}
