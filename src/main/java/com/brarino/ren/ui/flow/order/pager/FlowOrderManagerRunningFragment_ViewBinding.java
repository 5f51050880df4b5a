/*
 * Looks up the three views behind FlowOrderManagerRunningFragment's @BindView fields and assigns
 * them; unbind nulls them again.
 */
package com.brarino.ren.ui.flow.order.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FlowOrderManagerRunningFragment_ViewBinding implements Unbinder {
  private FlowOrderManagerRunningFragment target;

  public FlowOrderManagerRunningFragment_ViewBinding(FlowOrderManagerRunningFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvFlowOrderTabList = Utils.findRequiredViewAsType(source, R.id.rv_flow_order_manager_tab_list, "field 'rvFlowOrderTabList'", RecyclerView.class);
    target.rvFlowOrderList = Utils.findRequiredViewAsType(source, R.id.rv_flow_order_manager_list, "field 'rvFlowOrderList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlowOrderManagerRunningFragment target = this.target;
    // The first call nulls target, so a second unbind fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rvFlowOrderTabList = null;
    target.rvFlowOrderList = null;
  }
}
