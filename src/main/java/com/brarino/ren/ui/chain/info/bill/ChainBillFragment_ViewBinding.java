/*
 * Fills ChainBillFragment's refresh layout, recycler view and state layout fields from its root
 * view, and clears those fields on unbind; the fragment keeps the returned Unbinder for
 * onDestroyView.
 */
package com.brarino.ren.ui.chain.info.bill;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChainBillFragment_ViewBinding implements Unbinder {
  private ChainBillFragment target;

  public ChainBillFragment_ViewBinding(ChainBillFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    ChainBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any second unbind fails at the check above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
