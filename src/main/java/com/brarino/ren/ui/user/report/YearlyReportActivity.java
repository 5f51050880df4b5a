/*
 * Hosts the yearly report screen. It turns on whole-document WebView drawing, inflates the layout,
 * and reuses or adds the report fragment. It then builds the presenter, which wires itself into
 * that fragment. The back button closes the screen, and the share button asks the presenter to
 * share, which is passed on to the fragment.
 */
package com.brarino.ren.ui.user.report;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/app/yearly/report")
public class YearlyReportActivity extends BaseActivity {

    /**
     * Built anew in every onCreate, so a fragment restored after recreation also gets a fresh
     * presenter through onValue.
     */
    private YearlyReportPresenterImpl presenter;

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void onNavigationShare() {
        presenter.share();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // enableSlowWholeDocumentDraw has to run before any WebView is created, which is why it
        // comes before setContentView. It lets the fragment's capture draw the full page instead
        // of only the visible part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        setContentView(R.layout.activity_yearly_report);
        ButterKnife.bind(this);
        // Looking up the container first avoids adding a second report fragment when the activity
        // is recreated with its fragment restored.
        YearlyReportFragment reportFragment = (YearlyReportFragment) findFragmentById(R.id.fl_yearly_report_container);
        if (reportFragment == null){
            reportFragment = YearlyReportFragment.newInstance();
            addFragment(R.id.fl_yearly_report_container, reportFragment);
        }

        // Create presenter
        presenter = new YearlyReportPresenterImpl(reportFragment);
    }


}
