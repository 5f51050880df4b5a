/*
 * Sends a loaded QR bitmap to the fragment's poster popup, and shows the failure's message as a
 * toast when loading fails.
 */
package com.brarino.ren.ui.flow.statistic;

import android.graphics.Bitmap;

import com.brarino.ren.ui.activity.BitmapLoadCallback;

class PosterBuildCallback implements BitmapLoadCallback {

  final FlowShopStatisticFragment fragment;

  PosterBuildCallback(FlowShopStatisticFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap) {
    fragment.showPosterPopup(bitmap);
  }

  @Override
  public void onError(Throwable throwable) {
    this.fragment.showToast(throwable.getMessage());
  }
}
