/*
 * Looks up the three row views of an invitee record view holder inside a given root view and
 * stores them in the holder's fields, failing at once if any view is missing or has the wrong
 * type. unbind later clears those fields and can run only once per binding.
 */
package com.brarino.ren.ui.invite.invitee;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteeRecordAdapter$InviteeRecordViewHolder_ViewBinding implements
        Unbinder {
    private InviteeRecordAdapter.InviteeRecordViewHolder target;

    /**
     * Each lookup throws, with the field name in its message, if the id is absent from the source
     * view or the view found is not of the stated class.
     */
    public InviteeRecordAdapter$InviteeRecordViewHolder_ViewBinding(final InviteeRecordAdapter.InviteeRecordViewHolder target, View source) {
        this.target = target;

        target.ivInviteeRecordItemAvatar = Utils.findRequiredViewAsType(source, R.id.iv_invitee_record_item_avatar, "field 'ivInviteeRecordItemAvatar'", CircleImageView.class);
        target.tvInviteeRecordItemName = Utils.findRequiredViewAsType(source, R.id.tv_invitee_record_item_name, "field 'tvInviteeRecordItemName'", TextView.class);
        target.tvInviteeRecordItemTime = Utils.findRequiredViewAsType(source, R.id.tv_invitee_record_item_time, "field 'tvInviteeRecordItemTime'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteeRecordAdapter.InviteeRecordViewHolder target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivInviteeRecordItemAvatar = null;
        target.tvInviteeRecordItemName = null;
        target.tvInviteeRecordItemTime = null;
    }
}
