/*
 * Fills SubAccountDetailActivity.subAccountItem from the launching intent when ARouter injects
 * into the activity.
 */
package com.brarino.ren.ui.limit.sub.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubAccountDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SubAccountDetailActivity substitute = (SubAccountDetailActivity)target;
        // Reads a Parcelable, so the caller must put the item under this exact key; without it the
        // field becomes null.
        substitute.subAccountItem = substitute.getIntent().getParcelableExtra("extra_sub_account_item");
    };
}
