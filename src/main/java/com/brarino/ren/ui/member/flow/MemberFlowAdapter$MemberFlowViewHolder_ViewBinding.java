/*
 * ButterKnife binding for a member type row: it looks up the name, description, badge and price
 * views in the item view and assigns them to the holder's fields, and unbind sets them back to
 * null once.
 */
package com.brarino.ren.ui.member.flow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberFlowAdapter$MemberFlowViewHolder_ViewBinding implements Unbinder {
  private MemberFlowAdapter.MemberFlowViewHolder target;

  public MemberFlowAdapter$MemberFlowViewHolder_ViewBinding(
      MemberFlowAdapter.MemberFlowViewHolder target, View source) {
    this.target = target;

    // Each view is required; a missing id or a wrong type throws here, when the holder is created,
    // and not later when data is bound.
    target.tvMemberTypeItemName = Utils.findRequiredViewAsType(source, R.id.tv_member_type_item_name, "field 'tvMemberTypeItemName'", TextView.class);
    target.tvMemberTypeItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_member_type_item_desc, "field 'tvMemberTypeItemDesc'", TextView.class);
    target.ivMemberTypeItemBadge = Utils.findRequiredViewAsType(source, R.id.iv_member_type_item_badge, "field 'ivMemberTypeItemBadge'", ImageView.class);
    target.tvMemberTypeItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_type_item_price, "field 'tvMemberTypeItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberFlowAdapter.MemberFlowViewHolder target = this.target;
    // A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberTypeItemName = null;
    target.tvMemberTypeItemDesc = null;
    target.ivMemberTypeItemBadge = null;
    target.tvMemberTypeItemPrice = null;
  }
}
