/*
 * Finds the three views the list fragment needs in its inflated layout and assigns them to its
 * fields, then nulls those fields on unbind. Each lookup throws, naming the field, if the id is
 * missing or the view has another type.
 */
package com.brarino.ren.ui.limit.sub.detail.bill;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubAccountBillFragment_ViewBinding implements Unbinder {
  private SubAccountBillFragment target;

  public SubAccountBillFragment_ViewBinding(SubAccountBillFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable after the field is cleared so its views can
    // still be nulled; a second unbind throws.
    SubAccountBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecycleView = null;
    target.stateLayout = null;
  }
}
