/*
 * Copies the launching intent's extra_shop_id string into the browser activity's shopId field when
 * ARouter injects into that activity. The field stays null if the extra is absent.
 */
package com.brarino.ren.ui.chain.browser;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChainBrowserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given any object other than a
    // ChainBrowserActivity.
    ChainBrowserActivity substitute = (ChainBrowserActivity)target;
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
  }
}
