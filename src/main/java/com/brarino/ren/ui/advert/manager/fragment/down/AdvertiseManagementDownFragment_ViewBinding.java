/*
 * Finds the fragment's refresh layout, recycler view and state layout in the inflated root and
 * assigns them to its fields. unbind() clears them once, and it throws if the bindings are already
 * cleared.
 */
package com.brarino.ren.ui.advert.manager.fragment.down;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AdvertiseManagementDownFragment_ViewBinding implements Unbinder {
  private AdvertiseManagementDownFragment target;

  public AdvertiseManagementDownFragment_ViewBinding(AdvertiseManagementDownFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    AdvertiseManagementDownFragment target = this.target;
    // A repeated unbind fails here, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
