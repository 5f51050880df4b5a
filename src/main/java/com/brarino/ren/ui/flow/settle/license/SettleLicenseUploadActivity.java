/*
 * Screen registered under a route that hosts SettleLicenseUploadFragment under a fixed page title.
 */
package com.brarino.ren.ui.flow.settle.license;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/settle/license/upload")
public class SettleLicenseUploadActivity extends BaseCommonTitleActivity {

    @Override
    protected void initViews() {
        // Light status bar mode is turned on for this screen's title bar.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected Fragment createFragment() {
        return SettleLicenseUploadFragment.newInstance();
    }

    @Override
    protected String getPageTitle() {
        return "微信收付商家申请";
    }
}
