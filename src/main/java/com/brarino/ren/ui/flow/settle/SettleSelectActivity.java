/*
 * Hosts the settlement-type selection at route "/settle/select". It inflates the layout, binds
 * views and injects isRejected. It then makes sure one SettleSelectFragment sits in the container
 * and creates a SettlePresenterImpl for it with the rejected flag.
 */
package com.brarino.ren.ui.flow.settle;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/settle/select")
public class SettleSelectActivity extends BaseActivity {
    @Autowired(name = "extra_is_rejected")
    boolean isRejected;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_select);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        // If the container already holds a fragment, that one is reused, so a second copy is never
        // added.
        SettleSelectFragment fragment = (SettleSelectFragment) findFragment(R.id.fl_settle_select_container);
        if (fragment == null) {
            fragment = SettleSelectFragment.newInstance();
            addFragment(R.id.fl_settle_select_container, fragment);
        }

        // The presenter is not kept here. The fragment reaches it only through bindPresenter, and
        // it needs it set before onCreateInternal calls presenter.load().
        new SettlePresenterImpl(fragment, isRejected);
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }
}
