/*
 * ButterKnife binding for FocusFragment. The constructor fills the refresh layout, the recycler
 * view and the state layout from the fragment's root view, and fails if an id is missing or a view
 * has the wrong type. unbind nulls those three fields; because target is cleared on the first
 * call, a second call throws IllegalStateException.
 */
package com.brarino.ren.ui.user.focus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FocusFragment_ViewBinding implements Unbinder {
  private FocusFragment target;

  public FocusFragment_ViewBinding(FocusFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    FocusFragment target = this.target;
    // Guards against a second unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
