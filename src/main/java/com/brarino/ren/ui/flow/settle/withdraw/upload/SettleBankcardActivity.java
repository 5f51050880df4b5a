/*
 * Hosts the settlement account form fragment under its page title, with the base activity placing
 * the fragment.
 */
package com.brarino.ren.ui.flow.settle.withdraw.upload;

import androidx.fragment.app.Fragment;

import com.brarino.ren.internal.base.BaseCommonTitleActivity;

public class SettleBankcardActivity extends BaseCommonTitleActivity {

    @Override
    protected Fragment createFragment() {
        return SettleBankcardFragment.newInstance();
    }

    @Override
    protected String getPageTitle() {
        return "微信结算账户";
    }
}
