/*
 * Binds the three views of one recharge-rule list row to its view holder: the constructor looks
 * each one up by id in the row view and casts it to the expected widget type, and unbind drops
 * those references again.
 */
package com.brarino.ren.ui.member.rebate.config;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberRebateRechargeAdapter$MemberRebateRechargeViewHolder_ViewBinding implements Unbinder {
  private MemberRebateRechargeAdapter.MemberRebateRechargeViewHolder target;

  public MemberRebateRechargeAdapter$MemberRebateRechargeViewHolder_ViewBinding(MemberRebateRechargeAdapter.MemberRebateRechargeViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails at construction if the row layout lacks the id or holds another
    // widget type, and the quoted field name appears in the error.
    target.tvMemberRebateRechargeItemRecharge = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_recharge_item_recharge, "field 'tvMemberRebateRechargeItemRecharge'", EditText.class);
    target.tvMemberRebateRechargeItemRebate = Utils.findRequiredViewAsType(source, R.id.tv_member_rebate_recharge_item_rebate, "field 'tvMemberRebateRechargeItemRebate'", EditText.class);
    target.ivMemberRebateRechargeItemRemove = Utils.findRequiredViewAsType(source, R.id.iv_member_rebate_recharge_item_remove, "field 'ivMemberRebateRechargeItemRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberRebateRechargeAdapter.MemberRebateRechargeViewHolder target = this.target;
    // A second unbind on the same binding throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberRebateRechargeItemRecharge = null;
    target.tvMemberRebateRechargeItemRebate = null;
    target.ivMemberRebateRechargeItemRemove = null;
  }
}
