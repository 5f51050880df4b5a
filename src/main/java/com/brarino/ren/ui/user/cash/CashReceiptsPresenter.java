/*
 * Presenter contract for the cash screen: load the balance data, plus the inherited lifecycle
 * calls.
 */
package com.brarino.ren.ui.user.cash;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface CashReceiptsPresenter extends LifecycleListener {
    void loadCashInfo();
}
