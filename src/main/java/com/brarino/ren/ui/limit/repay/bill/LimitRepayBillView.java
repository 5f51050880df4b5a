/*
 * View contract: showData receives a page and whether it replaces or extends the list, and
 * showError reports a failed load.
 */
package com.brarino.ren.ui.limit.repay.bill;

import com.brarino.ren.data.bean.limit.ShopRepayListItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface LimitRepayBillView extends ValueCallback<LimitRepayBillPresenter> {

    void showData(boolean initOrRefresh, List<ShopRepayListItem> data);

    void showError();
}
