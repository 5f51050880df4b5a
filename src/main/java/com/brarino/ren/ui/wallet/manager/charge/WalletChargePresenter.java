/*
 * Charge-screen presenter: loadFee plus the LifecycleListener hooks that its view calls.
 */
package com.brarino.ren.ui.wallet.manager.charge;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface WalletChargePresenter extends LifecycleListener {

    void loadFee();

}
