/*
 * Bill presenter contract: first-page refresh and paged loading, plus LifecycleListener's
 * lifecycle calls.
 */
package com.brarino.ren.ui.chain.info.bill;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ChainBillPresenter extends LifecycleListener {

    void refresh();

    void loadBills(boolean refresh);
}
