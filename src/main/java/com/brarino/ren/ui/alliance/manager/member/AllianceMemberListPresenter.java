/*
 * Presenter actions for the member list, added to the LifecycleListener subscribe and unsubscribe
 * calls.
 */
package com.brarino.ren.ui.alliance.manager.member;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface AllianceMemberListPresenter extends LifecycleListener {
    void loadMembers(boolean isRefresh);

    void refresh();

    void search(String value);
}
