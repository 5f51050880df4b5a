/*
 * Looks up the fragment's refresh layout, recycler view and state layout in the inflated view,
 * checks that each is present and of the expected type, and sets those fields back to null on
 * unbind.
 */
package com.brarino.ren.ui.alliance.manager.shop.sort;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceShopSortFragment_ViewBinding implements Unbinder {
  private AllianceShopSortFragment target;

  public AllianceShopSortFragment_ViewBinding(AllianceShopSortFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, rather than later when the field is first used.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    AllianceShopSortFragment target = this.target;
    // Unbinding twice throws; the local copy lets the fields be cleared after this.target has been
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
