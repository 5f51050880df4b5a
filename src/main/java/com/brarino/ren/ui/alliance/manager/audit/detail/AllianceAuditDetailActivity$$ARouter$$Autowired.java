/*
 * Copies the Parcelable intent extra "extra_audit_data" into the target activity's auditData field
 * whenever ARouter's inject is called with an AllianceAuditDetailActivity.
 */
package com.brarino.ren.ui.alliance.manager.audit.detail;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AllianceAuditDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceAuditDetailActivity substitute = (AllianceAuditDetailActivity)target;
    // An intent without this extra leaves auditData null, which onLazyLoad checks before
    // rendering.
    substitute.auditData = substitute.getIntent().getParcelableExtra("extra_audit_data");
  }
}
