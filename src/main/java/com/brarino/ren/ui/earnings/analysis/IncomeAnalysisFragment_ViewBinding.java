/*
 * Connects the fragment's layout to its fields and click handlers. The constructor looks up each
 * required view by id, stores the TextViews and the RecyclerView on the fragment, and attaches
 * debounced click listeners to the mode-date label and to the daily and monthly buttons. unbind
 * reverses this: it nulls the fragment's fields, detaches the listeners, and may run only once.
 */
package com.brarino.ren.ui.earnings.analysis;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class IncomeAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this also serves as the marker that the bindings were already cleared.
   */
  private IncomeAnalysisFragment target;

  /**
   * Kept only so unbind can detach its listener; the same holds for the two fields below.
   */
  private View modeDateView;

  private View dailyModeView;

  private View monthModeView;

  public IncomeAnalysisFragment_ViewBinding(final IncomeAnalysisFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView throws, and the quoted text names the
    // missing binding in the error message.
    view = Utils.findRequiredView(source, R.id.tv_income_analysis_mode_date, "field 'tvIncomeAnalysisModeDate' and method 'clickIncomeDataDate'");
    // The mode-date view is both a bound field and a click target, so it is looked up once and
    // then cast to TextView.
    target.tvIncomeAnalysisModeDate = Utils.castView(view, R.id.tv_income_analysis_mode_date, "field 'tvIncomeAnalysisModeDate'", TextView.class);
    modeDateView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap opens only
    // one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIncomeDataDate();
      }
    });
    target.tvIncomeAnalysisDataAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_analysis_data_amount_total, "field 'tvIncomeAnalysisDataAmountTotal'", TextView.class);
    target.tvIncomeAnalysisDataReceiveCount = Utils.findRequiredViewAsType(source, R.id.tv_income_analysis_data_receive_count, "field 'tvIncomeAnalysisDataReceiveCount'", TextView.class);
    target.tvIncomeAnalysisDataCommission = Utils.findRequiredViewAsType(source, R.id.tv_income_analysis_data_commission, "field 'tvIncomeAnalysisDataCommission'", TextView.class);
    target.tvIncomeAnalysisDataRefundCount = Utils.findRequiredViewAsType(source, R.id.tv_income_analysis_data_refund_count, "field 'tvIncomeAnalysisDataRefundCount'", TextView.class);
    target.tvIncomeAnalysisDataRefundTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_analysis_data_refund_total, "field 'tvIncomeAnalysisDataRefundTotal'", TextView.class);
    target.tvIncomeAnalysisRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_income_analysis_record_title, "field 'tvIncomeAnalysisRecordTitle'", TextView.class);
    target.rvIncomeAnalysisList = Utils.findRequiredViewAsType(source, R.id.rv_income_analysis_list, "field 'rvIncomeAnalysisList'", RecyclerView.class);
    // The two mode buttons have no field; they are looked up only to attach their handlers.
    view = Utils.findRequiredView(source, R.id.btn_income_analysis_daily_mode, "method 'clickDailyMode'");
    dailyModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDailyMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_income_analysis_month_mode, "method 'clickMonthlyMode'");
    monthModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMonthlyMode();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so the fragment's fields can still be
    // nulled below.
    IncomeAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its references to the destroyed view hierarchy.
    target.tvIncomeAnalysisModeDate = null;
    target.tvIncomeAnalysisDataAmountTotal = null;
    target.tvIncomeAnalysisDataReceiveCount = null;
    target.tvIncomeAnalysisDataCommission = null;
    target.tvIncomeAnalysisDataRefundCount = null;
    target.tvIncomeAnalysisDataRefundTotal = null;
    target.tvIncomeAnalysisRecordTitle = null;
    target.rvIncomeAnalysisList = null;

    // Detaching the listeners stops the views from holding the fragment through the anonymous
    // classes.
    modeDateView.setOnClickListener(null);
    modeDateView = null;
    dailyModeView.setOnClickListener(null);
    dailyModeView = null;
    monthModeView.setOnClickListener(null);
    monthModeView = null;
  }
}
