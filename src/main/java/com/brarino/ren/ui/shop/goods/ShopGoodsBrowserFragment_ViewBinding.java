/*
 * Binds the refresh layout, recycler view and state layout of the goods fragment by ID from its
 * root view, and clears them in unbind.
 */
package com.brarino.ren.ui.shop.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopGoodsBrowserFragment_ViewBinding implements Unbinder {
  private ShopGoodsBrowserFragment target;

  public ShopGoodsBrowserFragment_ViewBinding(ShopGoodsBrowserFragment target, View source) {
    this.target = target;

    // A missing or mistyped view makes the lookup throw, so the fragment layout must contain all
    // three.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    ShopGoodsBrowserFragment target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
