/*
 * Looks up the three views of one tab row for its view holder and clears them again in unbind. The
 * indicator is looked up as a plain View with no type check, while title and subtitle must be
 * TextViews; any missing id makes construction fail.
 */
package com.brarino.ren.ui.upgrade.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeMemberTabAdapter$UpgradeMemberTabViewHolder_ViewBinding implements Unbinder {
  private UpgradeMemberTabAdapter.UpgradeMemberTabViewHolder target;

  public UpgradeMemberTabAdapter$UpgradeMemberTabViewHolder_ViewBinding(
      UpgradeMemberTabAdapter.UpgradeMemberTabViewHolder target, View source) {
    this.target = target;

    target.tvMemberTypeItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_type_item_title, "field 'tvMemberTypeItemTitle'", TextView.class);
    target.tvMemberTypeItemSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_type_item_sub_title, "field 'tvMemberTypeItemSubTitle'", TextView.class);
    target.tvMemberTypeItemIndicate = Utils.findRequiredView(source, R.id.tv_member_type_item_indicate, "field 'tvMemberTypeItemIndicate'");
  }

  @Override
  public void unbind() {
    UpgradeMemberTabAdapter.UpgradeMemberTabViewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberTypeItemTitle = null;
    target.tvMemberTypeItemSubTitle = null;
    target.tvMemberTypeItemIndicate = null;
  }
}
