/*
 * Declares the invite screen's presenter actions on top of the LifecycleListener hooks.
 */
package com.brarino.ren.ui.invite;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface InviteFriendPresenter extends LifecycleListener {

    void shareInvite();

    void loadInvite();

    void requestInviteCode();
}
