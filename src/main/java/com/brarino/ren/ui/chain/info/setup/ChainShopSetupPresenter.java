/*
 * Adds phone loading and the two navigation requests to the LifecycleListener callbacks.
 */
package com.brarino.ren.ui.chain.info.setup;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ChainShopSetupPresenter extends LifecycleListener {
    void loadPhone();

    void openSecurity();

    void openBindingPhone();
}
