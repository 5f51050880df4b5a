/*
 * Hosts the margin recharge screen. It binds the back button and injects the record id and money
 * passed by the router. It then attaches or reuses a LoanMarginRechargeFragment and builds a
 * LoanMoneyFreePresenterImpl from that fragment and those two values.
 */
package com.brarino.ren.ui.limit.margin.recharge;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 赊购保证金充值页面
 * @see LoanMarginRechargeFragment
 */
@Route(path = "/loan/margin/recharge")
public class LoanMarginRechargeActivity extends BaseComponentActivity {

    @Autowired(name = "extra_loan_record_id")    String recordId;
    @Autowired(name = "extra_loan_record_money") String recordMoney;

    @OnClick(R.id.navigation_back) public void onNavigationBack() {
        finish();
    }

    @Override protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_margin_recharge);
        ButterKnife.bind(this);
        // Injection must come before the presenter construction below, which reads recordId and
        // recordMoney.
        ARouter.getInstance().inject(this);

        // 初始化Fragment、Presenter
        LoanMarginRechargeFragment fragment = (LoanMarginRechargeFragment) findFragment(R.id.fl_loan_margin_recharge_container);
        if (fragment == null) {
            fragment = LoanMarginRechargeFragment.newInstance();
            addFragment(R.id.fl_loan_margin_recharge_container, fragment);
        }
        // A new presenter is built on every onCreate, even when the fragment was restored. The
        // activity keeps no reference to it, and the fragment holds a presenter only after its
        // onValue receives one.
        new LoanMoneyFreePresenterImpl(fragment, recordId, recordMoney);
    }
}
