/*
 * Route target for the settlement-account page. The base title activity hosts the fragment built
 * by createFragment under the title returned below.
 */
package com.brarino.ren.ui.flow.settle.withdraw;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/fund/balance")
public class FundBalanceActivity extends BaseCommonTitleActivity {

    @Override
    protected Fragment createFragment() {
        return FundBalanceFragment.newInstance();
    }

    @Override
    protected String getPageTitle() {
        return "结算账户";
    }
}
