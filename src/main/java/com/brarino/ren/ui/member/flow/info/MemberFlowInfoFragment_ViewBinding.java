/*
 * Connects seven text views of a MemberFlowInfoFragment to its fields and its complete view's
 * clicks to clickComplete, and undoes both on unbind. Each lookup fails the bind if the view is
 * missing or of the wrong type. Clicks pass through a debouncing listener, and clickComplete
 * finishes the host activity. unbind clears the fields and the listener, and throws if called
 * again.
 */
package com.brarino.ren.ui.member.flow.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberFlowInfoFragment_ViewBinding implements Unbinder {
  private MemberFlowInfoFragment target;

  /**
   * Kept so unbind can remove the listener; the fragment has no field for this view.
   */
  private View completeView;

  public MemberFlowInfoFragment_ViewBinding(final MemberFlowInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tvMemberRenewInfoCurrentTerm = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_current_term, "field 'tvMemberRenewInfoCurrentTerm'", TextView.class);
    target.tvMemberRenewInfoTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_top_price, "field 'tvMemberRenewInfoTopPrice'", TextView.class);
    target.tvMemberRenewInfoName = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_name, "field 'tvMemberRenewInfoName'", TextView.class);
    target.tvMemberRenewInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_price, "field 'tvMemberRenewInfoPrice'", TextView.class);
    target.tvMemberRenewInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_order_time, "field 'tvMemberRenewInfoOrderTime'", TextView.class);
    target.tvMemberRenewInfoEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_effect_time, "field 'tvMemberRenewInfoEffectTime'", TextView.class);
    target.tvMemberRenewInfoPeriodTime = Utils.findRequiredViewAsType(source, R.id.tv_member_renew_info_period_time, "field 'tvMemberRenewInfoPeriodTime'", TextView.class);
    // Required lookup, so a layout without this id fails the bind instead of leaving complete
    // without a handler.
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
    MemberFlowInfoFragment target = this.target;
    // Nulling target first turns a repeated unbind into an exception instead of a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberRenewInfoCurrentTerm = null;
    target.tvMemberRenewInfoTopPrice = null;
    target.tvMemberRenewInfoName = null;
    target.tvMemberRenewInfoPrice = null;
    target.tvMemberRenewInfoOrderTime = null;
    target.tvMemberRenewInfoEffectTime = null;
    target.tvMemberRenewInfoPeriodTime = null;

    completeView.setOnClickListener(null);
    completeView = null;
  }
}
