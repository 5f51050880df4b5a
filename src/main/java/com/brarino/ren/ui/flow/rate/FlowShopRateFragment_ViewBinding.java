/*
 * Binds FlowShopRateFragment's views for ButterKnife. It looks up the rate text and list by id,
 * assigns them to the fragment's fields, and sends debounced taps on the modify button to
 * clickRateModify. unbind undoes each step and may run only once.
 */
package com.brarino.ren.ui.flow.rate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowShopRateFragment_ViewBinding implements Unbinder {
  private FlowShopRateFragment target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View rateModifyView;

  public FlowShopRateFragment_ViewBinding(final FlowShopRateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or has a different view
    // type. The quoted text names the field in that error.
    target.tvFlowShopRateValue = Utils.findRequiredViewAsType(source, R.id.tv_flow_shop_rate_value, "field 'tvFlowShopRateValue'", TextView.class);
    target.rvFlowShopRateModifyList = Utils.findRequiredViewAsType(source, R.id.rv_flow_shop_rate_modify_list, "field 'rvFlowShopRateModifyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_flow_shop_rate_modify, "method 'clickRateModify'");
    rateModifyView = view;
    // DebouncingOnClickListener ignores a second tap that comes before the first has been handled,
    // so the route is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRateModify();
      }
    });
  }

  @Override
  public void unbind() {
    FlowShopRateFragment target = this.target;
    // A second unbind throws, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first, so the guard above catches any repeat call.
    this.target = null;

    target.tvFlowShopRateValue = null;
    target.rvFlowShopRateModifyList = null;

    rateModifyView.setOnClickListener(null);
    rateModifyView = null;
  }
}
