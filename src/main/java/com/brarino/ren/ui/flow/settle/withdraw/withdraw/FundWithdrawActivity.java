/*
 * Hosts the balance withdrawal fragment under its page title, reachable through the router path
 * declared on the class, with the base activity placing the fragment.
 */
package com.brarino.ren.ui.flow.settle.withdraw.withdraw;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/fund/withdraw")
public class FundWithdrawActivity extends BaseCommonTitleActivity {

    @Override
    protected Fragment createFragment() {
        return FundWithdrawFragment.newInstance();
    }

    @Override
    protected String getPageTitle() {
        return "余额提现";
    }
}
