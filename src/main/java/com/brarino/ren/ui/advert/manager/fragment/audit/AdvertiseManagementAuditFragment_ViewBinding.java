/*
 * Looks up the audit fragment's refresh layout, list and state layout and stores them in its
 * fields. unbind nulls them again, and a second unbind throws.
 */
package com.brarino.ren.ui.advert.manager.fragment.audit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AdvertiseManagementAuditFragment_ViewBinding implements Unbinder {
  private AdvertiseManagementAuditFragment target;

  /**
   * A missing id or a view of the wrong type fails here with an exception that names the field,
   * rather than later as a null field.
   */
  public AdvertiseManagementAuditFragment_ViewBinding(AdvertiseManagementAuditFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is reset.
    AdvertiseManagementAuditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
