/*
 * Callbacks the presenter uses to update the bill list: replace or append rows, show the error or
 * empty/content state, and stop load-more.
 */
package com.brarino.ren.ui.chain.info.bill;

import com.brarino.ren.data.bean.ChainBill;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface ChainBillView extends ValueCallback<ChainBillPresenter> {

    void showRefreshedBills(List<ChainBill> bills);

    void showMoreBills(List<ChainBill> bills);

    void showErrorState();

    void showEmptyOrContentState();

    void setNoMoreData(boolean noMoreData);
}
