/*
 * Bill-list presenter: loadBills(true) reloads the first page, and false requests the next page.
 */
package com.brarino.ren.ui.wallet.manager.charge.bill;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface BillPresenter extends LifecycleListener {

    void loadBills(boolean init);

}
