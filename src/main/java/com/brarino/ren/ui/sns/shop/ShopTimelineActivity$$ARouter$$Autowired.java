/*
 * When ARouter injects ShopTimelineActivity, this class copies the launching intent's
 * "extra_shop_id" string extra into the activity's shopId field.
 */
package com.brarino.ren.ui.sns.shop;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ShopTimelineActivity$$ARouter$$Autowired implements ISyringe
{
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target)
  {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopTimelineActivity substitute = (ShopTimelineActivity)target;
    // getStringExtra returns null when the extra is absent, which leaves shopId null.
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
  }
}
