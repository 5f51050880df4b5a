/*
 * Wires the fragment's refresh layout, list and state layout fields to their views in the inflated
 * layout, and clears them on unbind. Each lookup fails at once if its id is absent or of another
 * type. Unbind may run only once; a second call throws because the target was already nulled.
 */
package com.brarino.ren.ui.user.cash.cash.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCashListOrderFragment_ViewBinding implements Unbinder {
  private MyCashListOrderFragment target;

  public MyCashListOrderFragment_ViewBinding(MyCashListOrderFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    MyCashListOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
