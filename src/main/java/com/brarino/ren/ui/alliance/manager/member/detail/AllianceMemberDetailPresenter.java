/*
 * Actions the detail fragment asks of its presenter; onPause2 and onResume2 come from
 * LifecycleListener.
 */
package com.brarino.ren.ui.alliance.manager.member.detail;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface AllianceMemberDetailPresenter extends LifecycleListener {

    void loadDetail();

    /**
     * true restarts from page 1; false requests the next page.
     */
    void loadLogs(boolean refresh);

    void markWechatFriendAdded();

}
