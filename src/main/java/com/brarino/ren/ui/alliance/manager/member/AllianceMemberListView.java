/*
 * Callbacks the presenter uses to hand the member list screen a loaded page, marked as refresh or
 * load-more, or a failure.
 */
package com.brarino.ren.ui.alliance.manager.member;

import com.brarino.ren.data.bean.alliance.BusUnionMemberItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface AllianceMemberListView extends ValueCallback<AllianceMemberListPresenter> {
    void showMemberList(boolean isReresh, PageWrapper<BusUnionMemberItem> page);

    void showError();
}
