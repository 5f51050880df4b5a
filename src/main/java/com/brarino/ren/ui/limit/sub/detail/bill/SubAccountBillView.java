/*
 * View contract: showBills says whether a batch replaces or extends the list; showError reports a
 * failed load.
 */
package com.brarino.ren.ui.limit.sub.detail.bill;

import com.brarino.ren.data.bean.limit.SubAccountBillItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface SubAccountBillView extends ValueCallback<SubAccountBillPresenter> {

    void showBills(boolean refresh, List<SubAccountBillItem> data);

    void showError();
}
