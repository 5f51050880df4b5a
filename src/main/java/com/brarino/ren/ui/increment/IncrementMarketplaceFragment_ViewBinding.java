/*
 * Assigns the list fragment's RecyclerView and StateLayout fields from the inflated view, failing
 * if either id is absent or has the wrong type. Both fields are set back to null on unbind.
 */
package com.brarino.ren.ui.increment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;

public class IncrementMarketplaceFragment_ViewBinding implements Unbinder {
  private IncrementMarketplaceFragment target;

  public IncrementMarketplaceFragment_ViewBinding(IncrementMarketplaceFragment target, View source) {
    this.target = target;

    target.rvIncrementMarketplaceList = Utils.findRequiredViewAsType(source, R.id.rv_increment_marketplace_list, "field 'rvIncrementMarketplaceList'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    IncrementMarketplaceFragment target = this.target;
    // Unbinding twice throws; the local copy lets the fields be cleared after the target reference
    // has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIncrementMarketplaceList = null;
    target.stateLayout = null;
  }
}
