/*
 * Copies the order screen's two launch extras into its fields when ARouter injection runs. The
 * goods id is read as a string and the address as a parcelable.
 */
package com.brarino.ren.ui.goods.verify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.AddressItem;

public class GoodsOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsOrderActivity substitute = (GoodsOrderActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("extra_goods_id");
    // This is null when the extra is absent, and the presenter then shows no initial address.
    substitute.addressItem = (AddressItem)substitute.getIntent().getParcelableExtra("extra_address_info");
  }
}
