/*
 * Display calls made by the bill presenter. The refresh flag tells showBills whether to replace
 * the list or append a page to it.
 */
package com.brarino.ren.ui.wallet.manager.charge.bill;

import com.brarino.ren.data.bean.HandlingFeeBillItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface BillView extends ValueCallback<BillPresenter> {

    void showBills(boolean refresh, List<HandlingFeeBillItem> handlingFeeBillItems);

    void showError();

}
