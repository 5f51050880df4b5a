/*
 * Binds the withdrawal fragment with ButterKnife. The constructor finds the recycler view, refresh
 * layout and state layout in the fragment's view and stores them in its fields, and unbind nulls
 * them again. Each lookup throws if its id is missing or the view has another type. unbind runs
 * from the fragment's onDestroyView through the stored Unbinder.
 */
package com.brarino.ren.ui.user.cash.cash.expenditure;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCashListWithdrawalFragment_ViewBinding implements Unbinder {
  private MyCashListWithdrawalFragment target;

  public MyCashListWithdrawalFragment_ViewBinding(MyCashListWithdrawalFragment target,
                                                  View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    MyCashListWithdrawalFragment target = this.target;
    // Calling unbind twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.stateLayout = null;
  }
}
