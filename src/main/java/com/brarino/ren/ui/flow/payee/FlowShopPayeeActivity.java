/*
 * Routed screen that gives the base title activity a fixed title and a FlowShopPayeeFragment as
 * its content.
 */
package com.brarino.ren.ui.flow.payee;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/flow/shop/payee")
public class FlowShopPayeeActivity extends BaseCommonTitleActivity {

    @Override
    protected String getPageTitle() {
        return "店铺收款码";
    }

    @Override
    protected Fragment createFragment() {
        return FlowShopPayeeFragment.newInstance();
    }
}
