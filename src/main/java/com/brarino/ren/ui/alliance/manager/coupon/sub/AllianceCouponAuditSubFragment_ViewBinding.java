/*
 * Assigns the fragment's refresh layout, RecyclerView and StateLayout from the inflated root,
 * throwing if a required id is missing or has the wrong type, and clears those fields in unbind.
 * The fragment calls unbind from onDestroyView, and a second call throws because target is already
 * null.
 */
package com.brarino.ren.ui.alliance.manager.coupon.sub;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceCouponAuditSubFragment_ViewBinding implements Unbinder {
  private AllianceCouponAuditSubFragment target;

  public AllianceCouponAuditSubFragment_ViewBinding(AllianceCouponAuditSubFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    AllianceCouponAuditSubFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
