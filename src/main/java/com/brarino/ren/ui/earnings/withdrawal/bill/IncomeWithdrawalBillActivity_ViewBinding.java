/*
 * Wires IncomeWithdrawalBillActivity to its layout. The constructor fills the refresh layout and
 * recycler view fields, and forwards back-button clicks to onNavigationBack through a debouncing
 * listener. unbind clears those fields and the listener, and throws if called twice.
 */
package com.brarino.ren.ui.earnings.withdrawal.bill;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IncomeWithdrawalBillActivity_ViewBinding implements Unbinder {
  private IncomeWithdrawalBillActivity target;

  private View backView;

  public IncomeWithdrawalBillActivity_ViewBinding(final IncomeWithdrawalBillActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    IncomeWithdrawalBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
