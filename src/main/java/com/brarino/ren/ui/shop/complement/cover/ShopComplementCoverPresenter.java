/*
 * Actions the cover fragment forwards: load the stored picture, open the picker or the preview,
 * take back their results, and save with a Context for compression, alongside the
 * LifecycleListener hooks.
 */
package com.brarino.ren.ui.shop.complement.cover;

import android.content.Context;
import android.content.Intent;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopComplementCoverPresenter extends LifecycleListener {

    void save(Context context);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void previewImage(int position);

    void loadComplement();

    void pickImages();

}
