/*
 * Looks up the refresh layout and the list by id in the fragment's view and stores them in its
 * fields. If either id is missing, it throws an exception naming the field. Calling unbind sets
 * both fields back to null, and a second call throws because the target is already cleared.
 */
package com.brarino.ren.ui.flow.settle.withdraw.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SettleWithdrawalRecordFragment_ViewBinding implements Unbinder {
  private SettleWithdrawalRecordFragment target;

  public SettleWithdrawalRecordFragment_ViewBinding(SettleWithdrawalRecordFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettleWithdrawalRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind throw instead of quietly
    // succeeding.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
