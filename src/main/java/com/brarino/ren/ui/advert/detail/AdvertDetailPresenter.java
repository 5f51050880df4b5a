/*
 * Lists the actions the advert detail fragment asks of its presenter, plus the onPause2 and
 * onResume2 hooks inherited from LifecycleListener.
 */
package com.brarino.ren.ui.advert.detail;

import androidx.core.app.ActivityOptionsCompat;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface AdvertDetailPresenter extends LifecycleListener {
    void loadAdDetail();
    void shareToMoments();
    void shareToWechat();
    void openImagePreview(int index, ActivityOptionsCompat optionsCompat);
    void connectIm();
    void openShop();
}
