/*
 * Sets activeId on ActivityCouponListActivity from the "extra_active_id" string extra; the
 * activity's onCreate triggers this with ARouter inject, and loadCoupons later passes activeId to
 * fetchCouponRecords.
 */
package com.brarino.ren.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityCouponListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ActivityCouponListActivity substitute = (ActivityCouponListActivity)target;
        substitute.activeId = substitute.getIntent().getStringExtra("extra_active_id");
    }
}
