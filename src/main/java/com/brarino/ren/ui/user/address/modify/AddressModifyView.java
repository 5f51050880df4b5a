/*
 * What an address-edit view must offer the presenter: close itself, show a message, toggle a
 * loading state and fill its fields from an AddressItem. attachPresenter comes from ValueCallback.
 */
package com.brarino.ren.ui.user.address.modify;

import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface AddressModifyView extends ValueCallback<AddressModifyPresenter> {
    void closeView();
    void showToast(String message);
    void hideLoading();
    void showLoading();
    void showAddress(AddressItem address);
}
