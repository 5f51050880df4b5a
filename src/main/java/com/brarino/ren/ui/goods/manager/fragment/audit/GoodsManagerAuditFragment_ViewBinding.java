/*
 * Looks up the refresh layout, list and state overlay in the fragment's root view and assigns them
 * to its fields, then nulls them on unbind. The fragment's onCreateView triggers the binding and
 * its onDestroyView calls unbind.
 */
package com.brarino.ren.ui.goods.manager.fragment.audit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsManagerAuditFragment_ViewBinding implements Unbinder {
  private GoodsManagerAuditFragment target;

  public GoodsManagerAuditFragment_ViewBinding(GoodsManagerAuditFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Each lookup throws if its id is absent or the view has another type, so a layout missing any
    // of the three fails at bind time.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    GoodsManagerAuditFragment target = this.target;
    // A repeated unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
