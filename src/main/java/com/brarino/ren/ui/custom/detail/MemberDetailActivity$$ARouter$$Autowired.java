/*
 * Copies the "extra_member_id" string from the launching intent into
 * `MemberDetailActivity.memberId` on ARouter injection. Without that extra, `getStringExtra`
 * yields null, and the detail fetch and subtitle then receive null.
 */
package com.brarino.ren.ui.custom.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberDetailActivity substitute = (MemberDetailActivity)target;
    substitute.memberId = substitute.getIntent().getStringExtra("extra_member_id");
  }
}
