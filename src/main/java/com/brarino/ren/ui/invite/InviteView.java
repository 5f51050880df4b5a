/*
 * Callbacks through which the invite presenter drives its screen: the loaded invite, the QR image,
 * inviter details, errors, the loading state and the share link.
 */
package com.brarino.ren.ui.invite;

import android.graphics.Bitmap;

import com.brarino.ren.data.bean.Invite;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface InviteView extends ValueCallback<InviteFriendPresenter> {

    void shareLink(String link);

    void showInvite(Invite invite);

    void showQrCode(String name, Bitmap qr);

    void showInviter(String url, String name);

    void showError(String msg);

    void showNoInviter(int type);

    void hideLoading();

    void showLoading();
}
