/*
 * Looks up twelve views by id into the fragment's fields and attaches debounced click listeners to
 * four views: the repay text, the two tab layouts and the detail link. The clickable views are
 * also held here so unbind can detach their listeners after clearing the fields. Construction
 * throws as soon as a required id is missing or has the wrong type, naming the field or method in
 * the error.
 */
package com.brarino.ren.ui.bill;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BillManagerFragment_ViewBinding implements Unbinder {
  private BillManagerFragment target;

  /**
   * Same view as the fragment's repay field, kept here so unbind can remove its listener after
   * that field is nulled.
   */
  private View repayView;

  /**
   * The tab layouts are click targets only and have no field on the fragment, so this binding
   * holds the sole references used in unbind.
   */
  private View currentBillLayout;

  private View futureBillLayout;

  private View billDetailView;

  public BillManagerFragment_ViewBinding(final BillManagerFragment target, View source) {
    this.target = target;

    // Reused for each click target below in turn.
    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvBillManagerBillList = Utils.findRequiredViewAsType(source, R.id.rv_bill_manager_bill_list, "field 'rvBillManagerBillList'", RecyclerView.class);
    target.tvBillManagerCurrentBill = Utils.findRequiredViewAsType(source, R.id.tv_bill_manager_current_bill, "field 'tvBillManagerCurrentBill'", TextView.class);
    target.tvBillManagerCurrentBillTerm = Utils.findRequiredViewAsType(source, R.id.tv_bill_manager_current_bill_term, "field 'tvBillManagerCurrentBillTerm'", TextView.class);
    target.tvBillManagerFutureBill = Utils.findRequiredViewAsType(source, R.id.tv_bill_manager_future_bill, "field 'tvBillManagerFutureBill'", TextView.class);
    target.tvBillManagerFutureBillTerm = Utils.findRequiredViewAsType(source, R.id.tv_bill_manager_future_bill_term, "field 'tvBillManagerFutureBillTerm'", TextView.class);
    target.tvBillManagerBillGenerateMoney = Utils.findRequiredViewAsType(source, R.id.tv_bill_manager_bill_generate_money, "field 'tvBillManagerBillGenerateMoney'", TextView.class);
    target.tvBillManagerBillGenerateBadge = Utils.findRequiredViewAsType(source, R.id.tv_bill_manager_bill_generate_badge, "field 'tvBillManagerBillGenerateBadge'", TextView.class);
    target.tvBillManagerBillOvertimeGenerateMoney = Utils.findRequiredViewAsType(source, R.id.tv_bill_manager_bill_overtime_generate_money, "field 'tvBillManagerBillOvertimeGenerateMoney'", TextView.class);
    target.tvBillManagerBillList = Utils.findRequiredViewAsType(source, R.id.tv_bill_manager_bill_list, "field 'tvBillManagerBillList'", TextView.class);
    target.tvBillManagerBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_manager_bill_amount, "field 'tvBillManagerBillAmount'", TextView.class);
    // The repay view is both a field and a click target, so it is found once and then cast, with a
    // description naming both uses.
    view = Utils.findRequiredView(source, R.id.tv_bill_manager_bill_amount_repay, "field 'tvBillManagerBillAmountRepay' and method 'onRepayClicked'");
    target.tvBillManagerBillAmountRepay = Utils.castView(view, R.id.tv_bill_manager_bill_amount_repay, "field 'tvBillManagerBillAmountRepay'", TextView.class);
    repayView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers onRepayClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepayClicked();
      }
    });
    // The whole current-bill layout is the touch area for selecting tab 0.
    view = Utils.findRequiredView(source, R.id.cl_bill_manager_current_bill_layout, "method 'onCurrentBillClicked'");
    currentBillLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentBillClicked();
      }
    });
    // The whole future-bill layout is the touch area for selecting tab 1.
    view = Utils.findRequiredView(source, R.id.cl_bill_manager_future_bill_layout, "method 'onFutureBillClicked'");
    futureBillLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFutureBillClicked();
      }
    });
    // The detail link is bound only as a click target.
    view = Utils.findRequiredView(source, R.id.tv_bill_manager_bill_detail, "method 'onBillDetailClicked'");
    billDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBillDetailClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BillManagerFragment target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop the old view tree after its view is destroyed.
    target.smartRefreshLayout = null;
    target.rvBillManagerBillList = null;
    target.tvBillManagerCurrentBill = null;
    target.tvBillManagerCurrentBillTerm = null;
    target.tvBillManagerFutureBill = null;
    target.tvBillManagerFutureBillTerm = null;
    target.tvBillManagerBillGenerateMoney = null;
    target.tvBillManagerBillGenerateBadge = null;
    target.tvBillManagerBillOvertimeGenerateMoney = null;
    target.tvBillManagerBillList = null;
    target.tvBillManagerBillAmount = null;
    target.tvBillManagerBillAmountRepay = null;

    // Listeners are detached through the references held here, since the fragment has no fields
    // for the tab layouts or detail link and its repay field is already null.
    repayView.setOnClickListener(null);
    repayView = null;
    currentBillLayout.setOnClickListener(null);
    currentBillLayout = null;
    futureBillLayout.setOnClickListener(null);
    futureBillLayout = null;
    billDetailView.setOnClickListener(null);
    billDetailView = null;
  }
}
