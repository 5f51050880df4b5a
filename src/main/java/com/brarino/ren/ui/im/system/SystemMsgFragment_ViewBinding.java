/*
 * Fills SystemMsgFragment's refresh layout, recycler view and state layout from the inflated view
 * by id, and clears them on unbind. The lookup throws if any id is missing or has the wrong view
 * type.
 */
package com.brarino.ren.ui.im.system;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SystemMsgFragment_ViewBinding implements Unbinder {

  private SystemMsgFragment target;


  public SystemMsgFragment_ViewBinding(SystemMsgFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout =
        Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled. The nulled this.target is what makes a repeated unbind throw.
    SystemMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }

}
