package com.brarino.ren.ui.flow.settle.code;

import android.graphics.Bitmap;

import com.brarino.ren.internal.base.mvp.ValueCallback;

/**
 * 二维码 View
 */
interface SettleSignCodeView extends ValueCallback<SettleSignCodePresenter> {
    /**
     * 显示二维码图片
     */
    void showQrCode(String qrCodeUrl, Bitmap bitmap);
}
