/*
 * Fills CheckDetailsActivity.scanMsg from the launching intent's "extra_scan_msg" string, the key
 * QRScanFragment uses when navigating here; if the extra is absent, the field becomes null.
 */
package com.brarino.ren.ui.check_sales.check_details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckDetailsActivity substitute = (CheckDetailsActivity)target;
    substitute.scanMsg = substitute.getIntent().getStringExtra("extra_scan_msg");
  }
}
