/*
 * Butter Knife binding for one member center list row; it fills the holder's three text fields
 * from the row view and clears them again on unbind.
 */
package com.brarino.ren.ui.member.center;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberCenterAdapter$MemberCenterViewHolder_ViewBinding implements Unbinder {
  private MemberCenterAdapter.MemberCenterViewHolder target;

  public MemberCenterAdapter$MemberCenterViewHolder_ViewBinding(
      MemberCenterAdapter.MemberCenterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if member_center_list_item lacks the id or the view is not a TextView, so
    // a layout mismatch surfaces as soon as a holder is created.
    target.tvMemberCenterListItemName = Utils.findRequiredViewAsType(source, R.id.tv_member_center_list_item_name, "field 'tvMemberCenterListItemName'", TextView.class);
    target.tvMemberCenterListItemDueDate = Utils.findRequiredViewAsType(source, R.id.tv_member_center_list_item_due_date, "field 'tvMemberCenterListItemDueDate'", TextView.class);
    target.tvMemberCenterListItemDueState = Utils.findRequiredViewAsType(source, R.id.tv_member_center_list_item_due_state, "field 'tvMemberCenterListItemDueState'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCenterAdapter.MemberCenterViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberCenterListItemName = null;
    target.tvMemberCenterListItemDueDate = null;
    target.tvMemberCenterListItemDueState = null;
  }
}
