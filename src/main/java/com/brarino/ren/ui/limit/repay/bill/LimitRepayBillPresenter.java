/*
 * Presenter contract for loading a bill page, either restarting or continuing the list.
 */
package com.brarino.ren.ui.limit.repay.bill;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface LimitRepayBillPresenter extends LifecycleListener {

    void loadData(boolean initOrRefresh);

}
