/*
 * Hosts the limit-repayment screen. In onCreate it fills repayAmount from the launch extra, reuses
 * or adds the LimitRepayFragment in its container, and builds a presenter tied to that fragment
 * and amount. The back button just finishes the activity.
 */
package com.brarino.ren.ui.limit.repay;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/limit/repay")
public class LimitRepayActivity extends BaseActivity {

    @Autowired(name = "extra_repayment")
    double repayAmount;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_repayment);
        ButterKnife.bind(this);
        // Must run before the presenter is built, or the presenter would get the default 0.0
        // instead of the extra.
        ARouter.getInstance().inject(this);

        // After recreation the fragment manager may already hold the fragment, so a second copy is
        // not added.
        LimitRepayFragment fragment = (LimitRepayFragment) findFragmentById(R.id.fl_limit_repay_container);
        if (fragment == null) {
            fragment = LimitRepayFragment.newInstance();
            addFragment(R.id.fl_limit_repay_container, fragment);
        }
        // The instance is not stored here: the constructor passes itself to the fragment through
        // onValue, and the fragment keeps the reference.
        new LimitRepayPresenterImpl(fragment, repayAmount);
    }

    /**
     * Attached to the navigation_back view by LimitRepayActivity_ViewBinding.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
