/*
 * Fills AddCompleteActivity.uploadType from the intent extra "extra_upload_type", and keeps the
 * field's current value when the extra is absent; on a new activity that value is 0, which matches
 * no upload branch.
 */
package com.brarino.ren.ui.common.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCompleteActivity substitute = (AddCompleteActivity)target;
    substitute.uploadType = substitute.getIntent().getIntExtra("extra_upload_type", substitute.uploadType);
  }
}
