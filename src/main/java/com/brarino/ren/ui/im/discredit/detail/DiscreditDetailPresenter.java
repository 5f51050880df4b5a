/*
 * Declares what the discredit detail presenter handles: loading the record, banner image taps and
 * lifecycle callbacks.
 */
package com.brarino.ren.ui.im.discredit.detail;

import androidx.core.app.ActivityOptionsCompat;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface DiscreditDetailPresenter extends LifecycleListener {

    void loadDetail();

    void onImageClick(int position, ActivityOptionsCompat options);
}
