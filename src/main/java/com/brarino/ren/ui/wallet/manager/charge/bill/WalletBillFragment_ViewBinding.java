/*
 * Fills WalletBillFragment's refresh layout, RecyclerView and StateLayout fields from the inflated
 * view, casting each to its field type. unbind sets all three to null, so the fragment keeps no
 * view references once onDestroyView has run.
 */
package com.brarino.ren.ui.wallet.manager.charge.bill;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WalletBillFragment_ViewBinding implements Unbinder {
  private WalletBillFragment target;

  public WalletBillFragment_ViewBinding(WalletBillFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout, and the quoted text names the field
    // in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    WalletBillFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
