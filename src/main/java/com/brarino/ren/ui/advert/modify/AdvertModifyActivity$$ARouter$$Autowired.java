/*
 * Fills the activity's ARouter-autowired field from its launch intent: inject casts the target to
 * AdvertModifyActivity and copies the parcelable extra "extra_advert_item" into advertItem, which
 * stays null when the intent lacks it.
 */
package com.brarino.ren.ui.advert.modify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.ShopAdsItem;

public class AdvertModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdvertModifyActivity substitute = (AdvertModifyActivity)target;
    substitute.advertItem = (ShopAdsItem) substitute.getIntent().getParcelableExtra("extra_advert_item");
  }
}
