/*
 * Defines what the add-invite presenter may ask of its screen: the typed code, messages, a loading
 * state and finishing with a result.
 */
package com.brarino.ren.ui.invite.inviter.add;

import com.brarino.ren.internal.base.mvp.ValueCallback;

/**
 * @describe 输入邀请码
 */

interface InviterAddView extends ValueCallback<InviterAddPresenter> {

    String getInviteCode();

    void finishWithResult();

    void showToast(String message);

    void hideLoading();

    void showLoading();
}
