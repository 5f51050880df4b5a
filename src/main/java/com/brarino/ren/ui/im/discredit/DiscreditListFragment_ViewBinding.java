/*
 * Assigns the fragment's refresh layout, RecyclerView and StateLayout fields from its content
 * view, and nulls them on unbind so the fragment drops its view references.
 */
package com.brarino.ren.ui.im.discredit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiscreditListFragment_ViewBinding implements Unbinder {

  private DiscreditListFragment target;

  public DiscreditListFragment_ViewBinding(DiscreditListFragment target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of the three fails at bind time.
    target.smartRefreshLayout = Utils
        .findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    DiscreditListFragment boundFragment = target;
    // Unbinding twice throws, because the first call clears target.
    if (boundFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    boundFragment.smartRefreshLayout = null;
    boundFragment.recyclerView = null;
    boundFragment.stateLayout = null;
  }
}
