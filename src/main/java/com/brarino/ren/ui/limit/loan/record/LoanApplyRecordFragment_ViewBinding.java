/*
 * Looks up the fragment's refresh layout, list and state layout by id and assigns them to its
 * fields, then clears those fields again on unbind.
 */
package com.brarino.ren.ui.limit.loan.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LoanApplyRecordFragment_ViewBinding implements Unbinder {
  private LoanApplyRecordFragment target;

  public LoanApplyRecordFragment_ViewBinding(LoanApplyRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or the view has a different type, so a
    // layout mismatch shows up at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    LoanApplyRecordFragment target = this.target;
    // Unbinding twice throws, since target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
