/*
 * Fills the poster activity's shop id and shop name from the starting intent's string extras; an
 * absent extra leaves its field null. This runs through ARouter's inject call, which the activity
 * makes in onCreate before it reads the name.
 */
package com.brarino.ren.ui.alliance.poster;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlliancePosterBuildActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlliancePosterBuildActivity substitute = (AlliancePosterBuildActivity)target;
    substitute.shopId = substitute.getIntent().getStringExtra("extra_bam_id");
    substitute.shopName = substitute.getIntent().getStringExtra("extra_bam_name");
  }
}
