/*
 * Hosts the loan and credit-limit management screen by placing a LoanManagerFragment in its
 * container and creating its presenter. The only control handled here is the back button, which
 * finishes the activity.
 */
package com.brarino.ren.ui.limit;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/app/loan")
public class LoanManagerActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_manager);
        ButterKnife.bind(this);

        // Reused if the fragment manager already restored one, so recreation does not stack a
        // second fragment.
        LoanManagerFragment fragment = (LoanManagerFragment) findFragmentById(R.id.fl_load_manager_container);
        if (null == fragment) {
            fragment = LoanManagerFragment.newInstance();
            addFragment(R.id.fl_load_manager_container, fragment);
        }

        // The activity keeps no reference to it, and the fragment's presenter field is set only
        // through the fragment's onValue.
        new LoanManagerPresenterImpl(fragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
