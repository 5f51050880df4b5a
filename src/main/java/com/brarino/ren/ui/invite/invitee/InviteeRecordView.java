/*
 * Callbacks the invite record presenter uses to update its screen, with setPresenter inherited
 * from ValueCallback to hand the presenter in.
 */
package com.brarino.ren.ui.invite.invitee;

import com.brarino.ren.data.bean.InviteItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface InviteeRecordView extends ValueCallback<InviteeRecordPresenter> {
    void showError();
    void showEmptyOrContent();
    void setNoMoreData(boolean noMoreData);
    void showRecords(List<InviteItem> records);
    /**
     * Redraws after the presenter has appended a page to the list it earlier gave through
     * showRecords.
     */
    void appendRecords();
}
