/*
 * Looks up the fragment's refresh layout and list by id from the bound view, failing if either is
 * missing or of the wrong class, and clears both fields on unbind.
 */
package com.brarino.ren.ui.main.normal.fragment.income.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainIncomeSubFragment_ViewBinding implements Unbinder {
  private MainIncomeSubFragment target;

  public MainIncomeSubFragment_ViewBinding(MainIncomeSubFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainIncomeSubFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
