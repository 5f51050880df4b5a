/*
 * Wires the six view fields of FlowOrderLogisticsTrackActivity to views found by id in a given
 * root view, and clears them again on unbind. The constructor does every lookup at once. A layout
 * that lacks one of the ids, or holds a view of a different type, therefore fails at bind time
 * rather than on first use. unbind works only once.
 */
package com.brarino.ren.ui.flow.order.detail.track;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class FlowOrderLogisticsTrackActivity_ViewBinding implements Unbinder {
  private FlowOrderLogisticsTrackActivity target;

  public FlowOrderLogisticsTrackActivity_ViewBinding(FlowOrderLogisticsTrackActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the type is wrong, and the
    // quoted field name appears in that message.
    target.tvFlowOrderLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_logistics_status, "field 'tvFlowOrderLogisticsStatus'", TextView.class);
    target.ivFlowOrderLogisticsGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_flow_order_logistics_goods_pic, "field 'ivFlowOrderLogisticsGoodsPic'", RadiusImageView.class);
    target.tvFlowOrderLogisticsReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_logistics_receive_name, "field 'tvFlowOrderLogisticsReceiveName'", TextView.class);
    target.tvFlowOrderLogisticsReceiveMobile = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_logistics_receive_mobile, "field 'tvFlowOrderLogisticsReceiveMobile'", TextView.class);
    target.tvFlowOrderLogisticsReceiveContent = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_logistics_receive_content, "field 'tvFlowOrderLogisticsReceiveContent'", TextView.class);
    target.rvFlowOrderLogisticsTrack = Utils.findRequiredViewAsType(source, R.id.rv_flow_order_logistics_track, "field 'rvFlowOrderLogisticsTrack'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlowOrderLogisticsTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that a second unbind call hits the check above and throws.
    this.target = null;

    // Dropping these references means the activity no longer holds on to its views after
    // unbinding.
    target.tvFlowOrderLogisticsStatus = null;
    target.ivFlowOrderLogisticsGoodsPic = null;
    target.tvFlowOrderLogisticsReceiveName = null;
    target.tvFlowOrderLogisticsReceiveMobile = null;
    target.tvFlowOrderLogisticsReceiveContent = null;
    target.rvFlowOrderLogisticsTrack = null;
  }
}
