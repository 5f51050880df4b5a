/*
 * Reports a bitmap load's result: the bitmap, or the failure.
 */
package com.brarino.ren.ui.activity;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onError(Throwable error);
}
