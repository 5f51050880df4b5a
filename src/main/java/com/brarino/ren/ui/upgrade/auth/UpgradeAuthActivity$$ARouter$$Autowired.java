/*
 * Fills UpgradeAuthActivity's upgradeInfo from the launching Intent's parcelable extra, under the
 * key named in its Autowired annotation; the activity triggers this with ARouter's inject.
 */
package com.brarino.ren.ui.upgrade.auth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.UpgradeInfo;

public class UpgradeAuthActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {

        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        UpgradeAuthActivity substitute = (UpgradeAuthActivity) target;

        // The extra is read directly as a Parcelable, so upgradeInfo becomes null when the Intent
        // lacks it.
        substitute.upgradeInfo = (UpgradeInfo)substitute.getIntent().getParcelableExtra("extra_c_upgrade");
    }
}
