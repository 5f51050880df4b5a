/*
 * Hosts the finance message list. onCreate reuses or adds the FinanceMsgFragment in its container
 * and builds a presenter that registers itself with that fragment. The back control finishes the
 * activity.
 */
package com.brarino.ren.ui.im.finance;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/finance/msg")
public class FinanceMsgActivity extends BaseActivity {

    @Override
    protected void initViews() {

        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_msg);
        ButterKnife.bind(this);

        FinanceMsgFragment fragment = (FinanceMsgFragment) findFragmentById(R.id.fl_finance_msg_container);
        // A fragment is added only when none is attached. After recreation the restored fragment
        // is kept, and a fresh presenter is attached to it.
        if (fragment == null) {
            fragment = FinanceMsgFragment.newInstance();
            addFragment(R.id.fl_finance_msg_container, fragment);
        }
        new FinanceMsgPresenterImpl(fragment);
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }
}
