/*
 * Binds the views of the conker manager fragment's layout to fields on ConkerManagerFragment and
 * wires two debounced click listeners, then reverses all of it in unbind. The constructor looks up
 * each view by id in source and casts it to the field's type. Butterknife's required lookups throw
 * if an id is absent from the inflated layout, so a layout change that drops one of these ids
 * fails when the binding is built. unbind can run only once: it nulls every bound field on the
 * target and detaches both listeners.
 */
package com.brarino.ren.ui.conker;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConkerManagerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ConkerManagerFragment target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View viewMarketManagerAvailableDescription;

  private View viewMarketManagerHoldApply;

  public ConkerManagerFragment_ViewBinding(final ConkerManagerFragment target, View source) {
    this.target = target;

    View view;
    target.tvMarketManagerTotal = Utils.findRequiredViewAsType(source, R.id.tv_market_manager_total, "field 'tvMarketManagerTotal'", TextView.class);
    target.tvMarketManagerAvailableTitle = Utils.findRequiredViewAsType(source, R.id.tv_market_manager_available_title, "field 'tvMarketManagerAvailableTitle'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // for the field, and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_market_manager_available_description, "field 'tvMarketManagerAvailableDescription' and method 'initDescriptionClicked'");
    target.tvMarketManagerAvailableDescription = Utils.castView(view, R.id.tv_market_manager_available_description, "field 'tvMarketManagerAvailableDescription'", TextView.class);
    viewMarketManagerAvailableDescription = view;
    // The debouncing listener suppresses rapid repeat clicks, so initDescriptionClicked is not
    // triggered several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.initDescriptionClicked();
      }
    });
    target.tvMarketManagerPendingTitle = Utils.findRequiredViewAsType(source, R.id.tv_market_manager_pending_title, "field 'tvMarketManagerPendingTitle'", TextView.class);
    target.tvMarketManagerPendingDescription = Utils.findRequiredViewAsType(source, R.id.tv_market_manager_pending_description, "field 'tvMarketManagerPendingDescription'", TextView.class);
    target.clMarketManagerCategoryLayout = Utils.findRequiredViewAsType(source, R.id.cl_market_manager_category_layout, "field 'clMarketManagerCategoryLayout'", ConstraintLayout.class);
    target.tvMarketManagerAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_market_manager_available_amount, "field 'tvMarketManagerAvailableAmount'", TextView.class);
    target.guideLoanManagerMoneyLine = Utils.findRequiredViewAsType(source, R.id.guideline_loan_manager_money_line, "field 'guideLoanManagerMoneyLine'", Guideline.class);
    target.tvMarketManagerPendingAmount = Utils.findRequiredViewAsType(source, R.id.tv_market_manager_pending_amount, "field 'tvMarketManagerPendingAmount'", TextView.class);
    target.tvLoadMarginRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_load_margin_record_title, "field 'tvLoadMarginRecordTitle'", TextView.class);
    target.rvConkerManagerDealList = Utils.findRequiredViewAsType(source, R.id.rv_conker_manager_deal_list, "field 'rvConkerManagerDealList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The hold-apply button has no field on the target; it is looked up only to attach the
    // conkerHoldClicked handler.
    view = Utils.findRequiredView(source, R.id.btn_market_manager_hold_apply, "method 'conkerHoldClicked'");
    viewMarketManagerHoldApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.conkerHoldClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the target's fields can still be cleared after this.target is
    // nulled.
    ConkerManagerFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarketManagerTotal = null;
    target.tvMarketManagerAvailableTitle = null;
    target.tvMarketManagerAvailableDescription = null;
    target.tvMarketManagerPendingTitle = null;
    target.tvMarketManagerPendingDescription = null;
    target.clMarketManagerCategoryLayout = null;
    target.tvMarketManagerAvailableAmount = null;
    target.guideLoanManagerMoneyLine = null;
    target.tvMarketManagerPendingAmount = null;
    target.tvLoadMarginRecordTitle = null;
    target.rvConkerManagerDealList = null;
    target.smartRefreshLayout = null;

    // Listeners are removed so these views stop holding a reference to the fragment through the
    // anonymous listener classes.
    viewMarketManagerAvailableDescription.setOnClickListener(null);
    viewMarketManagerAvailableDescription = null;
    viewMarketManagerHoldApply.setOnClickListener(null);
    viewMarketManagerHoldApply = null;
  }
}
