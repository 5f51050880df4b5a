/*
 * Fills a PlatformDetailActivity's platformName and platformUrl fields from the string extras of
 * its launching Intent, under the same keys the list screen sets. A missing extra leaves its field
 * null.
 */
package com.brarino.ren.ui.user.platform.detail;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class PlatformDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlatformDetailActivity substitute = (PlatformDetailActivity)target;
    substitute.platformName = substitute.getIntent().getStringExtra("extra_platform_name");
    substitute.platformUrl = substitute.getIntent().getStringExtra("extra_platform_url");
  }
}
