/*
 * Looks up the fragment's refresh layout, recycler view and state layout in the inflated view and
 * assigns them to its fields, throwing if any is missing. unbind clears these fields once, and a
 * second call throws because the stored target is already null.
 */
package com.brarino.ren.ui.alliance.manager.audit.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceAuditPagerFragment_ViewBinding implements Unbinder {
  private AllianceAuditPagerFragment target;

  public AllianceAuditPagerFragment_ViewBinding(AllianceAuditPagerFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    AllianceAuditPagerFragment target = this.target;
    // A second unbind is refused, because the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
