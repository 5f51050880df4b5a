/*
 * Receives the QR bitmap or an error message and supplies the Context used for image loading and
 * pixel sizing.
 */
package com.brarino.ren.ui.chain.info.qrcode;

import android.content.Context;
import android.graphics.Bitmap;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ChainPayeeQRView extends ValueCallback<ChainPayeeQRPresenter> {

    void showQrCode(Bitmap bitmap);

    void showError(String msg);

    Context getContext();
}
