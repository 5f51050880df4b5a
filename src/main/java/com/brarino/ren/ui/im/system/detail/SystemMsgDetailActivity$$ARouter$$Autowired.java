/*
 * Copies the extra_system_message_id string from the launching intent into
 * SystemMsgDetailActivity.messageId when ARouter injects that activity.
 */
package com.brarino.ren.ui.im.system.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SystemMsgDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemMsgDetailActivity substitute = (SystemMsgDetailActivity)target;
    // messageId is null when the intent carries no such extra.
    substitute.messageId = substitute.getIntent().getStringExtra("extra_system_message_id");
  }
}
