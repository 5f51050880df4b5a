/*
 * Binds the fragment's refresh layout, list and state layout fields to views found by id in its
 * inflated layout, and nulls them again on unbind. Each lookup throws when the id is absent or the
 * type differs. A second unbind throws because the first call cleared the target reference.
 */
package com.brarino.ren.ui.advert.manager.fragment.up;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AdvertiseManagementUpFragment_ViewBinding implements Unbinder {
  private AdvertiseManagementUpFragment target;

  public AdvertiseManagementUpFragment_ViewBinding(AdvertiseManagementUpFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    AdvertiseManagementUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
