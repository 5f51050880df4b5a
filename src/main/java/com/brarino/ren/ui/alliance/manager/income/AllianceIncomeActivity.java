/*
 * Hosts the alliance income screen: onCreate inflates the layout, binds the back button to
 * finish(), and places one AllianceIncomeFragment in the container, which does all the loading and
 * display.
 */
package com.brarino.ren.ui.alliance.manager.income;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/alliance/income")
public class AllianceIncomeActivity extends BaseActivity {
    @OnClick
    public void onNavigationBack(){
        finish();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_imcome);
        ButterKnife.bind(this);

        // The container is checked first because a recreated activity gets its fragments back from
        // the fragment manager, and adding again would stack a second copy.
        if (findFragmentById(R.id.fl_alliance_income_container) == null) {
            addFragment(R.id.fl_alliance_income_container, AllianceIncomeFragment.newInstance());
        }
    }
}
