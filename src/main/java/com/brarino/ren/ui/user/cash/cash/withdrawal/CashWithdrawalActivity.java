/*
 * Hosts the withdrawal form. After reading the available amount from the intent, it places a
 * CashWithdrawalFragment in its container and builds a WithdrawalPresenterImpl from the amount,
 * that fragment and the shared CashRepository. The presenter then registers itself with the
 * fragment.
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.ui.user.cash.CashRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 提现金额输入界面
 */
@Route(path = "/cash/withdrawal")
public class CashWithdrawalActivity extends BaseActivity {
    @Autowired(name = "extra_cash_available")
    public double cashAvailable;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_withdrawal_activity);
        ButterKnife.bind(this);
        // Must run before the presenter is built, since the presenter copies cashAvailable once,
        // at construction.
        ARouter.getInstance().inject(this);

        CashWithdrawalFragment fragment =
                (CashWithdrawalFragment) findFragmentById(R.id.fl_cash_withdrawal_container);
        // A fragment is created and added only when the lookup returns null; otherwise the one
        // found receives the new presenter.
        if (fragment == null) {
            fragment = CashWithdrawalFragment.newInstance();
            addFragment(R.id.fl_cash_withdrawal_container, fragment);
        }
        // No reference is kept here; the presenter lives through the fragment, which receives it
        // in onValue.
        new WithdrawalPresenterImpl(cashAvailable, fragment, CashRepository.getInstance());
    }

    /**
     * 点击导航栏返回按钮，回到上一页
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
