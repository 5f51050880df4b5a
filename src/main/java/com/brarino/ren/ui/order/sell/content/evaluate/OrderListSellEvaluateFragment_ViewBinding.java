/*
 * Assigns the fragment's refresh layout, list and state layout from the inflated view by id, and
 * sets them back to null on unbind.
 */
package com.brarino.ren.ui.order.sell.content.evaluate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListSellEvaluateFragment_ViewBinding implements Unbinder {
  private OrderListSellEvaluateFragment target;

  public OrderListSellEvaluateFragment_ViewBinding(OrderListSellEvaluateFragment target,
      View source) {
    this.target = target;

    // Throws when the id is absent from the layout or the view is not of the requested class.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    OrderListSellEvaluateFragment target = this.target;
    // Guards against calling unbind twice; the first call nulls target, so the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
