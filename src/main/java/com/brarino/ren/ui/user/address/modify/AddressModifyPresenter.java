/*
 * Presenter contract for the address-edit screen: save the three entered fields and push the
 * current address to the view, plus the inherited lifecycle calls.
 */
package com.brarino.ren.ui.user.address.modify;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface AddressModifyPresenter extends LifecycleListener {
    void saveAddress(String name, String phone, String address);
    void loadAddress();
}
