/*
 * Hosts the withdrawal-record list fragment under its page title. The base activity places the
 * fragment returned by createFragment, and the page is opened through the router path declared on
 * the class.
 */
package com.brarino.ren.ui.flow.settle.withdraw.record;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/fund/withdrawal/record")
public class SettleWithdrawalRecordActivity extends BaseCommonTitleActivity {

    @Override
    protected Fragment createFragment() {
        return SettleWithdrawalRecordFragment.newInstance();
    }

    @Override
    protected String getPageTitle() {
        return "提现记录";
    }
}
