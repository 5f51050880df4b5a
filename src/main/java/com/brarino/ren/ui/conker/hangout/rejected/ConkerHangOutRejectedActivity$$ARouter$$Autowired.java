/*
 * Injects the route extra into ConkerHangOutRejectedActivity's dealItem field when its onCreate
 * calls ARouter's inject.
 */
package com.brarino.ren.ui.conker.hangout.rejected;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConkerHangOutRejectedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConkerHangOutRejectedActivity substitute = (ConkerHangOutRejectedActivity)target;
    // Reads the Parcelable under "extra_conker_deal_item"; a missing extra leaves dealItem null,
    // and the activity then shows no detail text.
    substitute.dealItem = substitute.getIntent().getParcelableExtra("extra_conker_deal_item");
  }
}
