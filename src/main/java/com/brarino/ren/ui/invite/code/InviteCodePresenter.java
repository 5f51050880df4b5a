/*
 * Presenter contract for the invite code screen: lifecycle callbacks plus a request to load the
 * code.
 */
package com.brarino.ren.ui.invite.code;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface InviteCodePresenter extends LifecycleListener {

    void loadInviteCode();
}
