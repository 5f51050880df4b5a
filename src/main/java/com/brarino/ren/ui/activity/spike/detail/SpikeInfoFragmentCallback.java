/*
 * Adapts the fragment to BitmapLoadCallback. A loaded bitmap goes to showPosterPopup, and a
 * failure is shown as a toast of the throwable's message, which may be null.
 */
package com.brarino.ren.ui.activity.spike.detail;

import android.graphics.Bitmap;

import com.brarino.ren.ui.activity.BitmapLoadCallback;

class SpikeInfoFragmentCallback implements BitmapLoadCallback {
    final ActivitySpikeInfoFragment fragment;

    SpikeInfoFragmentCallback(ActivitySpikeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        fragment.showPosterPopup(bitmap);
    }

    @Override
    public void onError(Throwable e) {
        fragment.showToast(e.getMessage());
    }

}
