/*
 * Generated ButterKnife binder that fills the fragment's refresh layout and recycler view fields
 * from its inflated view, and nulls them again on unbind.
 */
package com.brarino.ren.ui.earnings.manager.complete;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IncomeRecordAllFragment_ViewBinding implements Unbinder {
  private IncomeRecordAllFragment target;

  public IncomeRecordAllFragment_ViewBinding(IncomeRecordAllFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is missing or not of the requested
    // type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IncomeRecordAllFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
