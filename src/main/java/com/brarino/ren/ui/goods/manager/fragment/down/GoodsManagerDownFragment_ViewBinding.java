/*
 * Looks up the refresh layout, list and state overlay in the fragment's root view and assigns them
 * to its fields, then nulls them on unbind. Binding happens in onCreateView and unbinding in
 * onDestroyView.
 */
package com.brarino.ren.ui.goods.manager.fragment.down;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsManagerDownFragment_ViewBinding implements Unbinder {
  private GoodsManagerDownFragment target;

  public GoodsManagerDownFragment_ViewBinding(GoodsManagerDownFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A missing id, or a view of the wrong type, for any of the three fields throws here, before
    // the fragment ever uses the views.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    GoodsManagerDownFragment target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
