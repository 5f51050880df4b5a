/*
 * Hosts the loan application record list: it shows the list fragment in its container, wires a new
 * presenter to it and has a back button that closes the screen.
 */
package com.brarino.ren.ui.limit.loan.record;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/loan/apply/record")
public class LoanApplyRecordActivity extends BaseActivity {

    @Override
    protected void initViews() {
        super.initViews();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_apply_record);
        ButterKnife.bind(this);

        // After recreation the fragment may already be in the container, so it is reused rather
        // than added twice. A new presenter is attached either way, and its constructor calls
        // setPresenter on the fragment.
        LoanApplyRecordFragment recordFragment = (LoanApplyRecordFragment) findFragmentById(R.id.fl_loan_apply_record_container);
        if (recordFragment == null) {
            recordFragment = LoanApplyRecordFragment.newInstance();
            addFragment(R.id.fl_loan_apply_record_container, recordFragment);
        }
        new LoanRecordPresenterImpl(recordFragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
