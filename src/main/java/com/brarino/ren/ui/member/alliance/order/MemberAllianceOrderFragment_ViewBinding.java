/*
 * Finds the fragment's state layout, order text views and two clickable views in the inflated
 * layout, assigns the fields and attaches the click handlers. unbind reverses all of it.
 */
package com.brarino.ren.ui.member.alliance.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;

public class MemberAllianceOrderFragment_ViewBinding implements Unbinder {
  private MemberAllianceOrderFragment target;

  private View channelView;

  private View submitView;

  public MemberAllianceOrderFragment_ViewBinding(final MemberAllianceOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops an id fails at bind time rather than later.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.etFlowAllianceCashMoney = Utils.findRequiredViewAsType(source, R.id.et_flow_alliance_cash_money, "field 'etFlowAllianceCashMoney'", TextView.class);
    // One lookup serves both the etFlowAllianceCashChannel field and the clickChannel handler. The
    // view is kept in channelView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.et_flow_alliance_cash_channel, "field 'etFlowAllianceCashChannel' and method 'clickChannel'");
    target.etFlowAllianceCashChannel = Utils.castView(view, R.id.et_flow_alliance_cash_channel, "field 'etFlowAllianceCashChannel'", TextView.class);
    channelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChannel();
      }
    });
    target.tvFlowAllianceCashOrderId = Utils.findRequiredViewAsType(source, R.id.tv_flow_alliance_cash_order_id, "field 'tvFlowAllianceCashOrderId'", TextView.class);
    target.tvFlowAllianceCashOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_flow_alliance_cash_order_time, "field 'tvFlowAllianceCashOrderTime'", TextView.class);
    target.etFlowAllianceCashFinalPrice = Utils.findRequiredViewAsType(source, R.id.et_flow_alliance_cash_final_price, "field 'etFlowAllianceCashFinalPrice'", TextView.class);
    // The submit view has no field, only a handler that calls clickSubmit. It is kept in
    // submitView for the same reason as channelView.
    view = Utils.findRequiredView(source, R.id.tv_flow_alliance_cash_submit, "method 'clickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    MemberAllianceOrderFragment target = this.target;
    // target is cleared first, so a second unbind finds it null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields lets the fragment release its views after onDestroyView.
    target.stateLayout = null;
    target.etFlowAllianceCashMoney = null;
    target.etFlowAllianceCashChannel = null;
    target.tvFlowAllianceCashOrderId = null;
    target.tvFlowAllianceCashOrderTime = null;
    target.etFlowAllianceCashFinalPrice = null;

    channelView.setOnClickListener(null);
    channelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
