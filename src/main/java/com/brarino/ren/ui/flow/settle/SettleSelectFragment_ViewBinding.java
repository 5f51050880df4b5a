/*
 * Binds SettleSelectFragment's list and StateLayout by id for ButterKnife, and sets both fields
 * back to null on a single allowed unbind.
 */
package com.brarino.ren.ui.flow.settle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;

public class SettleSelectFragment_ViewBinding implements Unbinder {
  private SettleSelectFragment target;

  public SettleSelectFragment_ViewBinding(SettleSelectFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has another view type, and the quoted field name
    // appears in that error.
    target.rvSettleSelectList = Utils.findRequiredViewAsType(source, R.id.rv_settle_select_list, "field 'rvSettleSelectList'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    SettleSelectFragment target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSettleSelectList = null;
    target.stateLayout = null;
  }
}
