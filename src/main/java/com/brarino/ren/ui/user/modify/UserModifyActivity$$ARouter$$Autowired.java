/*
 * Copies the route extras into the activity's modifyInfo and modifyType fields when ARouter.inject
 * is called on that activity.
 */
package com.brarino.ren.ui.user.modify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserModifyActivity substitute = (UserModifyActivity)target;
    substitute.modifyInfo = substitute.getIntent().getStringExtra("extra_modify_info");
    // The field's current value is the fallback, so a missing type extra leaves modifyType at 0; a
    // missing info extra leaves modifyInfo null.
    substitute.modifyType = substitute.getIntent().getIntExtra("extra_modify_type", substitute.modifyType);
  }
}
