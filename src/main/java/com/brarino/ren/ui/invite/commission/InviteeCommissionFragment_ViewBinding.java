/*
 * Binds the fragment's refresh layout, list and state layout from its root view, and clears them
 * on unbind. Each lookup throws if its view is missing or of another type, and unbind throws if
 * called a second time.
 */
package com.brarino.ren.ui.invite.commission;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InviteeCommissionFragment_ViewBinding implements Unbinder {
  private InviteeCommissionFragment target;

  public InviteeCommissionFragment_ViewBinding(InviteeCommissionFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    InviteeCommissionFragment target = this.target;
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    // Nulling target first lets a repeated unbind detect that the bindings are already cleared.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
