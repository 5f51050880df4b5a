/*
 * Presenter contract for the invite record list: one load call plus the inherited lifecycle hooks.
 */
package com.brarino.ren.ui.invite.invitee;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface InviteeRecordPresenter extends LifecycleListener {
    /**
     * true reloads from the first page; false fetches the next page.
     */
    void loadData(boolean refresh);
}
