/*
 * Connects IncomeManagerFragment to its inflated layout. Six views are assigned to the fragment's
 * fields. The record complete, record wait and withdrawal views get debounced listeners that call
 * clickRecordComplete, clickRecordWait and clickWithdrawal. unbind nulls those fields and detaches
 * the three listeners, so the fragment must not touch its views after onDestroyView.
 */
package com.brarino.ren.ui.earnings.manager;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class IncomeManagerFragment_ViewBinding implements Unbinder {

  private IncomeManagerFragment target;

  private View recordCompleteView;
  private View recordWaitView;
  private View withdrawalView;

  public IncomeManagerFragment_ViewBinding(IncomeManagerFragment target, View source) {
    this.target = target;

    View view;
    target.tvIncomeManagerBalance = Utils.findRequiredViewAsType(source, R.id.tv_income_manager_balance, "field 'tvIncomeManagerBalance'", TextView.class);
    target.tvIncomeManagerAll = Utils.findRequiredViewAsType(source, R.id.tv_income_manager_all, "field 'tvIncomeManagerAll'", TextView.class);
    target.tvIncomeManagerWait = Utils.findRequiredViewAsType(source, R.id.tv_income_manager_wait, "field 'tvIncomeManagerWait'", TextView.class);
    target.vpIncomeManagerPager = Utils.findRequiredViewAsType(source, R.id.vp_income_manager_pager, "field 'vpIncomeManagerPager'", ViewPager.class);
    // The complete and wait labels are both a field and a click target. Each view is found once,
    // cast to TextView for the field, and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_income_manager_record_complete, "field 'tvIncomeManagerRecordComplete' and method 'clickRecordComplete'");
    target.tvIncomeManagerRecordComplete = Utils.castView(view, R.id.tv_income_manager_record_complete, "field 'tvIncomeManagerRecordComplete'", TextView.class);
    recordCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRecordComplete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_manager_record_wait, "field 'tvIncomeManagerRecordWait' and method 'clickRecordWait'");
    target.tvIncomeManagerRecordWait = Utils.castView(view, R.id.tv_income_manager_record_wait, "field 'tvIncomeManagerRecordWait'", TextView.class);
    recordWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRecordWait();
      }
    });
    // The withdrawal view is only a click target, so it is held here and not on the fragment,
    // which declares no field for it.
    view = Utils.findRequiredView(source, R.id.tv_income_manager_withdrawal, "method 'clickWithdrawal'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWithdrawal();
      }
    });
  }

  @Override
  public void unbind() {
    IncomeManagerFragment target = this.target;
    // A second unbind throws. onDestroyView calls it once per binding, and the next onCreateView
    // creates a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeManagerBalance = null;
    target.tvIncomeManagerAll = null;
    target.tvIncomeManagerWait = null;
    target.vpIncomeManagerPager = null;
    target.tvIncomeManagerRecordComplete = null;
    target.tvIncomeManagerRecordWait = null;

    // Removing the listeners stops a view still held elsewhere from calling into the fragment.
    recordCompleteView.setOnClickListener(null);
    recordCompleteView = null;
    recordWaitView.setOnClickListener(null);
    recordWaitView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
  }
}
