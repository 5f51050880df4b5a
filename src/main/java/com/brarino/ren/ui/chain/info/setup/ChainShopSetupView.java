/*
 * Shows the phone and opens the security or binding-phone screens for the shop id that the
 * presenter supplies.
 */
package com.brarino.ren.ui.chain.info.setup;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ChainShopSetupView extends ValueCallback<ChainShopSetupPresenter> {

    void showPhone(String shopPhone);

    void navigateToSecurity(String shopId);

    void navigateToBindingPhone(String shopId, String shopPhone);
}
