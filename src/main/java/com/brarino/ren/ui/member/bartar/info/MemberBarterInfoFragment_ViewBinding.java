/*
 * Connects MemberBarterInfoFragment to its inflated layout. The constructor looks up eight
 * required TextViews by id, assigns them to the fragment's fields, and wires the
 * tv_member_info_complete view to clickComplete. unbind reverses all of this once, nulling the
 * fields and detaching the listener.
 */
package com.brarino.ren.ui.member.bartar.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberBarterInfoFragment_ViewBinding implements Unbinder {
  private MemberBarterInfoFragment target;

  private View completeView;

  public MemberBarterInfoFragment_ViewBinding(final MemberBarterInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, so a layout change that drops one of these ids fails at bind time rather than
    // later.
    target.tvMemberRenewInfoCurrentTerm = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_current_term, "field 'tvMemberRenewInfoCurrentTerm'", TextView.class);
    target.tvMemberRenewInfoTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_top_price, "field 'tvMemberRenewInfoTopPrice'", TextView.class);
    target.tvMemberRenewInfoName = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_name, "field 'tvMemberRenewInfoName'", TextView.class);
    target.tvMemberRenewInfoRate = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_rate, "field 'tvMemberRenewInfoRate'", TextView.class);
    target.tvMemberRenewInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_price, "field 'tvMemberRenewInfoPrice'", TextView.class);
    target.tvMemberRenewInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_order_time, "field 'tvMemberRenewInfoOrderTime'", TextView.class);
    target.tvMemberRenewInfoEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_effect_time, "field 'tvMemberRenewInfoEffectTime'", TextView.class);
    target.tvMemberRenewInfoPeriodTime = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_period_time, "field 'tvMemberRenewInfoPeriodTime'", TextView.class);
    // Only the click target is kept in a field, because unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_member_info_complete, "method 'clickComplete'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickComplete();
      }
    });
  }

  @Override
  public void unbind() {
    MemberBarterInfoFragment target = this.target;
    // Guards against a second unbind; the fragment calls unbind once in each onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the destroyed view hierarchy, while the fragment instance itself
    // can outlive its views.
    target.tvMemberRenewInfoCurrentTerm = null;
    target.tvMemberRenewInfoTopPrice = null;
    target.tvMemberRenewInfoName = null;
    target.tvMemberRenewInfoRate = null;
    target.tvMemberRenewInfoPrice = null;
    target.tvMemberRenewInfoOrderTime = null;
    target.tvMemberRenewInfoEffectTime = null;
    target.tvMemberRenewInfoPeriodTime = null;

    completeView.setOnClickListener(null);
    completeView = null;
  }
}
