/*
 * Hosts the finance detail screen: it lays out the container, reuses or adds the detail fragment,
 * and then builds the presenter that links that fragment with the order ids read from the intent.
 */
package com.brarino.ren.ui.im.finance.detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/finance/msg/detail")
public class FinanceDetailActivity extends BaseActivity {

    @Autowired(name = "extra_order_id")
    String orderId;

    @Autowired(name = "extra_order_yid")
    String orderYid;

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
        setContentView(R.layout.activity_finance_detail);
        ButterKnife.bind(this);
        // Must run before the presenter is built, because it is what fills orderId and orderYid
        // from the intent extras.
        ARouter.getInstance().inject(this);
        FinanceDetailFragment fragment = (FinanceDetailFragment) findFragmentById(R.id.fl_finance_detail_container);
        // After recreation the fragment manager already holds the fragment, so a new one is added
        // only when none is found.
        if (fragment == null) {
            fragment = FinanceDetailFragment.newInstance();
            addFragment(R.id.fl_finance_detail_container, fragment);
        }

        // The activity does not keep the presenter; its constructor hands itself to the fragment
        // through onValue, and the fragment keeps it.
        new FinanceDetailPresenterImpl(fragment, orderId, orderYid);

    }

}
