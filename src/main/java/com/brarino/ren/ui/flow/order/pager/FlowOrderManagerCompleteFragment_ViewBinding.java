/*
 * Finds the refresh layout and list of FlowOrderManagerCompleteFragment by id in its inflated
 * view, and clears both fields on unbind. Binding throws at once if either view is absent or has
 * the wrong type.
 */
package com.brarino.ren.ui.flow.order.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FlowOrderManagerCompleteFragment_ViewBinding implements Unbinder {
  private FlowOrderManagerCompleteFragment target;

  public FlowOrderManagerCompleteFragment_ViewBinding(FlowOrderManagerCompleteFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlowOrderManagerCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
