/*
 * Routed screen for the shop's customer-flow system management: the base titled activity shows the
 * fixed title from getPageTitle and hosts a new FlowShopManagerFragment.
 */
package com.brarino.ren.ui.flow.manager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/flow/shop/manager")
public class FlowShopManagerActivity extends BaseCommonTitleActivity {
    @Override
    protected String getPageTitle() {
        return "店铺-客流裂变系统管理";
    }

    @Override
    protected Fragment createFragment() {
        return FlowShopManagerFragment.newInstance();
    }
}
