/*
 * When ARouter's inject is called, copies the string extras "extra_goods_images" and
 * "extra_goods_detail" from the launching intent into the activity's matching fields, after
 * looking up the SerializationService through ARouter.
 */
package com.brarino.ren.ui.goods.upload.detail;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class GoodsUploadDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsUploadDetailActivity substitute = (GoodsUploadDetailActivity)target;
    substitute.goodsImages = substitute.getIntent().getStringExtra("extra_goods_images");
    substitute.goodsDetail = substitute.getIntent().getStringExtra("extra_goods_detail");
  }
}
