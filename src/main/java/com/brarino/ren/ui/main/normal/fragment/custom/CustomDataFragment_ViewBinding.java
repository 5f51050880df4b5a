/*
 * Binds CustomDataFragment's annotated fields to views in the inflated layout and routes taps on
 * the total row to clickCustomTotal. The constructor fills the fields, and unbind reverses this by
 * nulling them and detaching the click listener.
 */
package com.brarino.ren.ui.main.normal.fragment.custom;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CustomDataFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a second call.
   */
  private CustomDataFragment target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View customTotalLayoutView;

  public CustomDataFragment_ViewBinding(final CustomDataFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or has another type,
    // so a layout change shows up at bind time.
    target.tvCustomDataTodayCustomerAdd = Utils.findRequiredViewAsType(source, R.id.tv_custom_data_today_custom_add, "field 'tvCustomDataTodayCustomerAdd'", TextView.class);
    target.tvCustomDataTodayCustomerBrowser = Utils.findRequiredViewAsType(source, R.id.tv_custom_data_today_custom_browser, "field 'tvCustomDataTodayCustomerBrowser'", TextView.class);
    target.tvCustomDataTodayCustomerPay = Utils.findRequiredViewAsType(source, R.id.tv_custom_data_today_custom_pay, "field 'tvCustomDataTodayCustomerPay'", TextView.class);
    target.tvCustomDataMonthCustomerAdd = Utils.findRequiredViewAsType(source, R.id.tv_custom_data_month_custom_add, "field 'tvCustomDataMonthCustomerAdd'", TextView.class);
    target.tvCustomDataMonthCustomerBrowser = Utils.findRequiredViewAsType(source, R.id.tv_custom_data_month_custom_browser, "field 'tvCustomDataMonthCustomerBrowser'", TextView.class);
    target.tvCustomDataMonthCustomerPay = Utils.findRequiredViewAsType(source, R.id.tv_custom_data_month_custom_pay, "field 'tvCustomDataMonthCustomerPay'", TextView.class);
    target.tvCustomDataCustomerTotal = Utils.findRequiredViewAsType(source, R.id.tv_custom_data_custom_total, "field 'tvCustomDataCustomerTotal'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvCustomDataMomentList = Utils.findRequiredViewAsType(source, R.id.rv_custom_data_moment_list, "field 'rvCustomDataMomentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_custom_date_custom_total_layout, "method 'clickCustomTotal'");
    customTotalLayoutView = view;
    // The debouncing listener drops a tap that follows too closely after another, so a double tap
    // does not run clickCustomTotal twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCustomTotal();
      }
    });
  }

  @Override
  public void unbind() {
    CustomDataFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomDataTodayCustomerAdd = null;
    target.tvCustomDataTodayCustomerBrowser = null;
    target.tvCustomDataTodayCustomerPay = null;
    target.tvCustomDataMonthCustomerAdd = null;
    target.tvCustomDataMonthCustomerBrowser = null;
    target.tvCustomDataMonthCustomerPay = null;
    target.tvCustomDataCustomerTotal = null;
    target.smartRefreshLayout = null;
    target.rvCustomDataMomentList = null;

    // Detaching the listener stops the row from keeping the anonymous listener, and with it the
    // fragment, reachable after unbind.
    customTotalLayoutView.setOnClickListener(null);
    customTotalLayoutView = null;
  }
}
