/*
 * Binds a tab row's name label and its guide-line view to the view holder by id, and clears both
 * references again on unbind.
 */
package com.brarino.ren.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class OrderListTabAdapter$OrderListBoughtTabViewHolder_ViewBinding implements Unbinder {
  private OrderListTabAdapter.OrderListBoughtTabViewHolder target;

  public OrderListTabAdapter$OrderListBoughtTabViewHolder_ViewBinding(OrderListTabAdapter.OrderListBoughtTabViewHolder target, View source) {
    this.target = target;

    target.tvManagementTabItemName = Utils.findRequiredViewAsType(source, R.id.tv_management_tab_item_name, "field 'tvManagementTabItemName'", TextView.class);
    // The guide line is looked up as a plain View, so any widget type works for that id.
    target.vManagementTabItemGuideLine = Utils.findRequiredView(source, R.id.v_management_tab_item_guide_line, "field 'vManagementTabItemGuideLine'");
  }

  @Override
  public void unbind() {
    OrderListTabAdapter.OrderListBoughtTabViewHolder target = this.target;
    // Unbinding twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvManagementTabItemName = null;
    target.vManagementTabItemGuideLine = null;
  }
}
