/*
 * Hosts the cash bill screen behind its router path. It inflates the layout and puts one
 * MyCashListFragment in the container. It then pairs that fragment with a new
 * MyCashListPresenterImpl backed by CashRepository. The withdrawal button goes to the presenter,
 * and the back button closes the screen.
 */
package com.brarino.ren.ui.user.cash.cash;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.ui.user.cash.CashRepository;

@Route(path = "/my/cash/bill")
public class MyCashListActivity extends BaseActivity {

    private MyCashListPresenterImpl presenter;

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick(R.id.navigation_withdrawal)
    public void navigationWithdrawal(){
        presenter.onWithdrawalClicked();
    }
    @OnClick(R.id.navigation_back)
    public void onNavigationBack(){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_cash_list_activity);
        ButterKnife.bind(this);

        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up first and added only when absent, which avoids a second copy in the container.
        MyCashListFragment fragment = (MyCashListFragment) findFragmentById(R.id.fl_cash_bill_container);
        if (fragment == null) {
            fragment = MyCashListFragment.newInstance();
            addFragment(R.id.fl_cash_bill_container, fragment);
        }
        // 将 [MyCashListFragment] 与 [MyCashListPresenterImpl] 绑定。
        presenter = new MyCashListPresenterImpl(fragment,CashRepository.getInstance());
    }
}
