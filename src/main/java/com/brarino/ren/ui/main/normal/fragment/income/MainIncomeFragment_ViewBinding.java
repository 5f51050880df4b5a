/*
 * Connects MainIncomeFragment's text, tab list and pager fields to its layout, and routes clicks
 * on the two action views to assetsManagerClicked and incomeAnalysisClicked. The constructor keeps
 * both clickable views so that unbind can detach their listeners after clearing the fields. unbind
 * may run only once.
 */
package com.brarino.ren.ui.main.normal.fragment.income;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MainIncomeFragment_ViewBinding implements Unbinder {
    private MainIncomeFragment target;

    /**
     * Held only so unbind can remove the click listeners from them.
     */
    private View assetsManagerView;
    private View incomeAnalysisView;

    public MainIncomeFragment_ViewBinding(final MainIncomeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or of the wrong type; the quoted text names the
        // field or method in that error.
        target.tvMainIncomeTodayTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_income_today_title, "field 'tvMainIncomeTodayTitle'", TextView.class);
        target.tvMainIncomeToday = Utils.findRequiredViewAsType(source, R.id.tv_main_income_today, "field 'tvMainIncomeToday'", TextView.class);
        target.tvMainInComeBalance = Utils.findRequiredViewAsType(source, R.id.tv_main_income_balance, "field 'tvMainInComeBalance'", TextView.class);
        target.rvMainIncomeTabList = Utils.findRequiredViewAsType(source, R.id.rv_main_income_tab_list, "field 'rvMainIncomeTabList'", RecyclerView.class);
        target.vpMainIncomePager = Utils.findRequiredViewAsType(source, R.id.vp_main_income_pager, "field 'vpMainIncomePager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_main_income_assets_manager, "method 'assetsManagerClicked'");
        assetsManagerView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap navigates once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.assetsManagerClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_main_income_income_analysis, "method 'incomeAnalysisClicked'");
        incomeAnalysisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.incomeAnalysisClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MainIncomeFragment target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMainIncomeTodayTitle = null;
        target.tvMainIncomeToday = null;
        target.tvMainInComeBalance = null;
        target.rvMainIncomeTabList = null;
        target.vpMainIncomePager = null;

        // Removing the listeners keeps these views from calling the fragment after unbinding.
        assetsManagerView.setOnClickListener(null);
        assetsManagerView = null;
        incomeAnalysisView.setOnClickListener(null);
        incomeAnalysisView = null;
    }
}
