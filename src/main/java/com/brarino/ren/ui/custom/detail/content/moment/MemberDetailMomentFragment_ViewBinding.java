/*
 * Links the fragment's three view fields to views in its layout and unlinks them again. The
 * fragment keeps it as its Unbinder and calls unbind in onDestroyView.
 */
package com.brarino.ren.ui.custom.detail.content.moment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberDetailMomentFragment_ViewBinding implements Unbinder {
  private MemberDetailMomentFragment target;

  /**
   * Each lookup is required, so a layout missing any of the three ids fails here, with the quoted
   * field name in the error.
   */
  public MemberDetailMomentFragment_ViewBinding(MemberDetailMomentFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    MemberDetailMomentFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding can no longer reach the fragment once unbind
    // returns.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
