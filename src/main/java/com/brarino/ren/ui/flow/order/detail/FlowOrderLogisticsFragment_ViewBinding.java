/*
 * Finds each view the fragment declares, checks its type and stores it in the matching field. It
 * also attaches debouncing click listeners to the courier label and the submit button. unbind
 * reverses this: it sets every field to null, removes both listeners and drops the target, and it
 * throws if called twice. The fragment calls unbind from onDestroyView, after its subscriptions
 * have been cleared.
 */
package com.brarino.ren.ui.flow.order.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class FlowOrderLogisticsFragment_ViewBinding implements Unbinder {
  private FlowOrderLogisticsFragment target;

  /**
   * Kept apart from the target's field so its listener can still be removed in unbind after that
   * field is set to null.
   */
  private View logisticNameView;

  private View submitView;

  public FlowOrderLogisticsFragment_ViewBinding(final FlowOrderLogisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and quotes the field description in its message.
    target.ivFlowOrderDetailReceiveBadge = Utils.findRequiredViewAsType(source, R.id.iv_flow_order_detail_receive_badge, "field 'ivFlowOrderDetailReceiveBadge'", ImageView.class);
    target.tvFlowOrderDetailReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_detail_receive_name, "field 'tvFlowOrderDetailReceiveName'", TextView.class);
    target.tvFlowOrderDetailReceiveMobile = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_detail_receive_mobile, "field 'tvFlowOrderDetailReceiveMobile'", TextView.class);
    target.tvFlowOrderDetailReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_detail_receive_address, "field 'tvFlowOrderDetailReceiveAddress'", TextView.class);
    target.tvFlowOrderDetailLogisticNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_detail_logistic_name_title, "field 'tvFlowOrderDetailLogisticNameTitle'", TextView.class);
    // The courier label is both a bound field and a click target, so it is found once as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_flow_order_detail_logistic_name, "field 'tvFlowOrderDetailLogisticName' and method 'clickLogisticsName'");
    target.tvFlowOrderDetailLogisticName = Utils.castView(view, R.id.tv_flow_order_detail_logistic_name, "field 'tvFlowOrderDetailLogisticName'", TextView.class);
    logisticNameView = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled, which guards against opening the chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickLogisticsName();
      }
    });
    target.tvFlowOrderDetailLogisticNo = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_detail_logistic_no, "field 'tvFlowOrderDetailLogisticNo'", EditText.class);
    target.ivFlowOrderDetailGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_flow_order_detail_goods_pic, "field 'ivFlowOrderDetailGoodsPic'", RadiusImageView.class);
    target.tvFlowOrderDetailGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_detail_goods_name, "field 'tvFlowOrderDetailGoodsName'", TextView.class);
    target.tvFlowOrderDetailGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_detail_goods_price, "field 'tvFlowOrderDetailGoodsPrice'", TextView.class);
    target.tvFlowOrderDetailGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_detail_goods_num, "field 'tvFlowOrderDetailGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_flow_order_detail_submit, "field 'btnFlowOrderDetailSubmit' and method 'clickLogisticsSubmit'");
    target.btnFlowOrderDetailSubmit = Utils.castView(view, R.id.btn_flow_order_detail_submit, "field 'btnFlowOrderDetailSubmit'", Button.class);
    submitView = view;
    // Debouncing here narrows the chance of a quick double tap sending two deliver requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickLogisticsSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared first while the views stay
    // reachable through the local.
    FlowOrderLogisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlowOrderDetailReceiveBadge = null;
    target.tvFlowOrderDetailReceiveName = null;
    target.tvFlowOrderDetailReceiveMobile = null;
    target.tvFlowOrderDetailReceiveAddress = null;
    target.tvFlowOrderDetailLogisticNameTitle = null;
    target.tvFlowOrderDetailLogisticName = null;
    target.tvFlowOrderDetailLogisticNo = null;
    target.ivFlowOrderDetailGoodsPic = null;
    target.tvFlowOrderDetailGoodsName = null;
    target.tvFlowOrderDetailGoodsPrice = null;
    target.tvFlowOrderDetailGoodsNum = null;
    target.btnFlowOrderDetailSubmit = null;

    // Listeners are removed through the saved views, because the target's matching fields are
    // already null at this point.
    logisticNameView.setOnClickListener(null);
    logisticNameView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
