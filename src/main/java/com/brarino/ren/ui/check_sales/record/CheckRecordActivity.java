/*
 * Screen registered at the route /check_sales/scan/record. It shows a page titled "核销记录" whose
 * content is a new CheckRecordFragment.
 */
package com.brarino.ren.ui.check_sales.record;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/check_sales/scan/record")
public class CheckRecordActivity extends BaseCommonTitleActivity {

    @Override
    protected Fragment createFragment() {
        return CheckRecordFragment.newInstance();
    }

    @Override
    protected String getPageTitle() {
        return "核销记录";
    }
}
