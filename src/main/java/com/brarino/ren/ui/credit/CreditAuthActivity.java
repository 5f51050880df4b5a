/*
 * Hosts the credit status screen. onCreate sets the layout, binds the back button, reuses or adds
 * the status fragment, and then builds a presenter around that fragment.
 */
package com.brarino.ren.ui.credit;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/credit/auth")
public class CreditAuthActivity extends BaseActivity {

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_auth);

        ButterKnife.bind(this);

        // Looking the fragment up first keeps a fragment restored after recreation, rather than
        // stacking a second one in the container.
        CreditAuthFragment fragment = (CreditAuthFragment) findFragmentById(R.id.fl_credit_auth_container);
        if (fragment == null) {
            fragment = CreditAuthFragment.newInstance();

            addFragment(R.id.fl_credit_auth_container, fragment);
        }

        // The instance is not kept here. The constructor hands it to the fragment through onValue,
        // and this runs on every onCreate.
        new CreditAuthPresenterImpl(fragment);
    }
}
