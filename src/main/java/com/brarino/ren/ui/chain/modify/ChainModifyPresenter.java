/*
 * Actions the modify fragment forwards: loading the detail, picking and previewing the avatar,
 * storing a chosen location, submitting name and phone, and handling activity results.
 */
package com.brarino.ren.ui.chain.modify;

import android.content.Intent;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ChainModifyPresenter extends LifecycleListener {

    void loadDetail();

    void pickAvatar();

    void setLocation(double longitude, double latitude, String address);

    void previewAvatar();

    void submitChanges(String name, String tel);

    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
