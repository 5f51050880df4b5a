/*
 * Presenter contract: loadBills(true) reloads the first page, false fetches the next.
 */
package com.brarino.ren.ui.limit.sub.detail.bill;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface SubAccountBillPresenter extends LifecycleListener {

    void loadBills(boolean refresh);

}
