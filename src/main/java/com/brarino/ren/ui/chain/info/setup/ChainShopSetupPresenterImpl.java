/*
 * Holds the shop id and phone from the activity and passes them to the view. The phone is shown
 * exactly as given. Each navigation request is sent only when the shop id is non-empty. onPause2
 * creates the disposable container lazily and onResume2 clears it.
 */
package com.brarino.ren.ui.chain.info.setup;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

public class ChainShopSetupPresenterImpl implements ChainShopSetupPresenter {

    // View
    private ChainShopSetupView view;

    private CompositeDisposable disposables;

    // chain-shop
    private String shopId;
    private String shopPhone;

    ChainShopSetupPresenterImpl(ChainShopSetupView view, String shopId, String shopPhone) {
        this.view = view;
        this.shopId = shopId;
        this.shopPhone = shopPhone;
        view.setPresenter(this);
    }

    @Override
    public void loadPhone() {
        view.showPhone(shopPhone);
    }

    @Override
    public void openSecurity() {
        // TextUtils.isEmpty treats null and the empty string alike, so a missing id makes the
        // click do nothing.
        if (TextUtils.isEmpty(shopId)) {
            return;
        }

        view.navigateToSecurity(shopId);
    }

    @Override
    public void openBindingPhone() {
        if (TextUtils.isEmpty(shopId)) {
            return;
        }

        view.navigateToBindingPhone(shopId, shopPhone);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
