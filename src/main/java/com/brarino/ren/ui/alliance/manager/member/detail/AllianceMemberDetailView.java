/*
 * Screen operations the presenter calls on the main thread: render the detail, replace or append
 * log rows, report a failed log load, show the friend as added and toast a message. ValueCallback
 * delivers the presenter itself.
 */
package com.brarino.ren.ui.alliance.manager.member.detail;

import com.brarino.ren.data.bean.alliance.BusUnionMemberDetail;
import com.brarino.ren.data.bean.alliance.BusUnionMemberLogItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface AllianceMemberDetailView extends ValueCallback<AllianceMemberDetailPresenter> {

    void showDetail(BusUnionMemberDetail detail);

    /**
     * refresh tells the view whether to replace the rows or append the page.
     */
    void showLogs(boolean refresh, PageWrapper<BusUnionMemberLogItem> data);

    void showLogsError(boolean refresh);

    void showFriendAdded();

    void showMessage(String string);
}
