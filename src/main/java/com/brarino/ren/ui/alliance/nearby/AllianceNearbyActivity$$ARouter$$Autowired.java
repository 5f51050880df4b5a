/*
 * Copies the five nearby-search extras from the launching intent into the nearby activity's
 * fields, each keyed by the same name as its @Autowired annotation. It runs when the activity
 * calls ARouter inject; every value is a string and stays null when the intent lacks that extra.
 */
package com.brarino.ren.ui.alliance.nearby;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AllianceNearbyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AllianceNearbyActivity t = (AllianceNearbyActivity)target;
        t.address = t.getIntent().getStringExtra("extra_nearby_address");
        t.distance = t.getIntent().getStringExtra("extra_nearby_distance");
        t.provinceId = t.getIntent().getStringExtra("extra_nearby_sid");
        t.cityId = t.getIntent().getStringExtra("extra_nearby_cid");
        t.areaId = t.getIntent().getStringExtra("extra_nearby_aid");
    }
}
