/*
 * When ARouter injection runs, fills the detail activity's item field from the intent's
 * "extra_increment_item" parcelable; it also looks up ARouter's SerializationService.
 */
package com.brarino.ren.ui.increment.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.IncrementItem;

public class IncrementMarketplaceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be the detail activity; any other type fails this cast.
    IncrementMarketplaceActivity substitute = (IncrementMarketplaceActivity)target;
    substitute.item = substitute.getIntent().getParcelableExtra("extra_increment_item");
  }
}
