/*
 * Looks up the refresh layout, recycler view and state layout in the fragment's view and stores
 * them in its fields. unbind nulls them once the view is destroyed. Each lookup fails with the
 * quoted field name if the view is missing or of another class.
 */
package com.brarino.ren.ui.im.special;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpecialMsgFragment_ViewBinding implements Unbinder {
  private SpecialMsgFragment target;

  public SpecialMsgFragment_ViewBinding(SpecialMsgFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    SpecialMsgFragment target = this.target;
    // A second unbind throws; the local copy lets the fields still be cleared on this first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
