/*
 * Wires the five views of one commission list row into its view holder and releases them again.
 * The constructor looks up each id under the given row view and stores it in the matching holder
 * field. Any lookup throws if its view is missing or of another type, and unbind then nulls the
 * same fields.
 */
package com.brarino.ren.ui.invite.commission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarino.ren.R;

public class InviteeCommissionAdapter$InviteeCommissionViewHolder_ViewBinding implements Unbinder {
  private InviteeCommissionAdapter.InviteeCommissionViewHolder target;

  public InviteeCommissionAdapter$InviteeCommissionViewHolder_ViewBinding(
      InviteeCommissionAdapter.InviteeCommissionViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the badge view is missing or has
    // the wrong type.
    target.ivInviteeCommissionItemBadge = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_invitee_commission_item_badge, "field 'ivInviteeCommissionItemBadge'", ImageView.class);
    target.tvInviteeCommissionItemName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_invitee_commission_item_name, "field 'tvInviteeCommissionItemName'", TextView.class);
    target.tvInviteeCommissionItemTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_invitee_commission_item_time, "field 'tvInviteeCommissionItemTime'", TextView.class);
    target.tvInviteeCommissionItemMoney = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_invitee_commission_item_money, "field 'tvInviteeCommissionItemMoney'", TextView.class);
    target.tvInviteeCommissionItemState = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_invitee_commission_item_state, "field 'tvInviteeCommissionItemState'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteeCommissionAdapter.InviteeCommissionViewHolder target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    // Clearing target before the fields is what lets that second-call check work.
    this.target = null;

    target.ivInviteeCommissionItemBadge = null;
    target.tvInviteeCommissionItemName = null;
    target.tvInviteeCommissionItemTime = null;
    target.tvInviteeCommissionItemMoney = null;
    target.tvInviteeCommissionItemState = null;
  }
}
