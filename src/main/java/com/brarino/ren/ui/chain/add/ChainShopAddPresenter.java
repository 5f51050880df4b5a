/*
 * Declares the actions the add form sends to its presenter; the subscription hooks onPause2 and
 * onResume2 come from LifecycleListener.
 */
package com.brarino.ren.ui.chain.add;

import android.content.Intent;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ChainShopAddPresenter extends LifecycleListener {

    void loadPhone();

    void chooseAvatar();

    void setLocation(double lng, double lat);

    /**
     * Receives the raw field texts; all validation belongs to the implementation.
     */
    void submit(
            String name,
            String tel,
            String address,
            String loginPassword,
            String confirmPassword);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
