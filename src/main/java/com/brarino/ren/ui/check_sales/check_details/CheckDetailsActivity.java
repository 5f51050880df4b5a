/*
 * Shows the details for a scanned code that is not an order: it receives the code as scanMsg
 * through routing injection, installs a CheckDetailsFragment in the container unless one was
 * restored, and hands both to a new CheckDetailsPresenterImpl.
 */
package com.brarino.ren.ui.check_sales.check_details;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/check_sales/scan/record_details")
public class CheckDetailsActivity extends BaseActivity {

    @Autowired(name = "extra_scan_msg")
    String scanMsg;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_details);

        ButterKnife.bind(this);

        // Injection must come before the presenter is built, or scanMsg would still be null when
        // it is passed in.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        CheckDetailsFragment fragment = (CheckDetailsFragment) findFragmentById(R.id.fl_check_detail_container);

        if (fragment == null) {
            fragment = CheckDetailsFragment.newInstance();
            addFragment(R.id.fl_check_detail_container, fragment);
        }

        new CheckDetailsPresenterImpl(fragment, scanMsg);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
