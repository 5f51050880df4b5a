/*
 * Callbacks the invite code presenter uses on its screen: a context for loading images and sizing
 * the QR code, showing the QR image and toasts, handing over the card for capture, and sharing the
 * captured bitmap.
 */
package com.brarino.ren.ui.invite.code;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.cardview.widget.CardView;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface InviteCodeView extends ValueCallback<InviteCodePresenter> {

    Context getActivityContext();

    void showQrCode(String name, Bitmap qr);

    /**
     * 显示错误
     *
     * @param msg 错误消息
     */
    void showToast(String msg);

    /**
     * 获得邀请卡
     */
    CardView getCardView();

    void shareBitmap(Bitmap bitmap);
}
