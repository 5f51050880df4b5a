/*
 * Hosts AllianceShopModifyFragment under the route /alliance/shop/modify and hands it the bamId
 * that the generated injector reads from the launching intent.
 */
package com.brarino.ren.ui.alliance.manager.shop.category;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/alliance/shop/modify")
public class AllianceShopModifyActivity extends BaseCommonTitleActivity {

    /**
     * Null if the launching intent lacks "extra_bam_id"; that null is then passed on to the
     * fragment.
     */
    @Autowired(name = "extra_bam_id")
    String bamId;

    @Override
    protected Fragment createFragment() {
        return AllianceShopModifyFragment.newInstance(bamId);
    }

    @Override
    protected String getPageTitle() {
        return "店铺分类修改";
    }

}
