/*
 * Finds recycler_view and state_layout in the fragment's root and stores them in its fields; each
 * must exist with the matching type. The Unbinder returned from ButterKnife.bind in onCreateView
 * is called in onDestroyView, where it nulls both fields, and it throws if called a second time.
 */
package com.brarino.ren.ui.shop.chainshop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;

public class ShopChainBrowserFragment_ViewBinding implements Unbinder {
  private ShopChainBrowserFragment target;

  public ShopChainBrowserFragment_ViewBinding(ShopChainBrowserFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    ShopChainBrowserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stateLayout = null;
  }
}
