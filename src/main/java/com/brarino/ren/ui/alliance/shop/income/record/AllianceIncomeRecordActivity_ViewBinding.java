/*
 * Links the activity's annotated fields and back-button handler to views found in the given source
 * view, and clears those links again in unbind.
 */
package com.brarino.ren.ui.alliance.shop.income.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceIncomeRecordActivity_ViewBinding implements Unbinder {
  private AllianceIncomeRecordActivity target;

  /**
   * Stored so unbind can remove the click listener set in the constructor.
   */
  private View view2131296673;

  public AllianceIncomeRecordActivity_ViewBinding(final AllianceIncomeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, so a mismatched layout fails at
    // bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    view2131296673 = view;
    // The debouncing listener ignores quick repeat clicks, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AllianceIncomeRecordActivity target = this.target;
    // Calling unbind a second time fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    view2131296673.setOnClickListener(null);
    view2131296673 = null;
  }
}
