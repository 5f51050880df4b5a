/*
 * Fills the view holder's four item views by id when a row is created and nulls them again on
 * unbind.
 */
package com.brarino.ren.ui.member.bartar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberBarterTypeAdapter$MemberBarterTypeViewHolder_ViewBinding implements Unbinder {
  private MemberBarterTypeAdapter.MemberBarterTypeViewHolder target;

  public MemberBarterTypeAdapter$MemberBarterTypeViewHolder_ViewBinding(MemberBarterTypeAdapter.MemberBarterTypeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both the id and the class, failing with an error that names the field if
    // the row layout lacks that id or holds another view type there.
    target.tvMemberTypeItemName = Utils.findRequiredViewAsType(source, R.id.tv_member_type_item_name, "field 'tvMemberTypeItemName'", TextView.class);
    target.tvMemberTypeItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_member_type_item_desc, "field 'tvMemberTypeItemDesc'", TextView.class);
    target.ivMemberTypeItemBadge = Utils.findRequiredViewAsType(source, R.id.iv_member_type_item_badge, "field 'ivMemberTypeItemBadge'", ImageView.class);
    target.tvMemberTypeItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_type_item_price, "field 'tvMemberTypeItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Uses a local copy of target so its fields can be cleared after the binding's own reference
    // is dropped; a repeated unbind throws.
    MemberBarterTypeAdapter.MemberBarterTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberTypeItemName = null;
    target.tvMemberTypeItemDesc = null;
    target.ivMemberTypeItemBadge = null;
    target.tvMemberTypeItemPrice = null;
  }
}
