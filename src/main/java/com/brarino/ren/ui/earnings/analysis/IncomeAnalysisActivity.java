/*
 * Hosts the income-analysis screen. It inflates the layout, reuses a fragment already in the
 * container or adds a new one, and then connects a presenter to it. The back control finishes the
 * activity.
 */
package com.brarino.ren.ui.earnings.analysis;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/income/analysis")
public class IncomeAnalysisActivity extends BaseActivity{
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_analysis);
        ButterKnife.bind(this);
        // Looking the fragment up first lets an existing one in the container be reused instead of
        // adding a second copy.
        IncomeAnalysisFragment fragment = (IncomeAnalysisFragment) findFragmentById(R.id.fl_income_analysis_container);
        if (null == fragment) {
            fragment = IncomeAnalysisFragment.newInstance();
            addFragment(R.id.fl_income_analysis_container, fragment);
        }

        // The presenter is not stored here. Its constructor hands itself to the fragment through
        // setPresenter, which keeps it reachable.
        new IncomeAnalysisPresenterImpl(fragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
