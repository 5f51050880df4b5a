/*
 * Copies the launching intent's "extra_custom_count" string into the member search activity's
 * customCount field when ARouter injects that activity.
 */
package com.brarino.ren.ui.custom.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberSearchActivity substitute = (MemberSearchActivity)target;
    // If the extra is missing, customCount is left null, and the activity's title then shows 0.
    substitute.customCount = substitute.getIntent().getStringExtra("extra_custom_count");
    
  }
}
