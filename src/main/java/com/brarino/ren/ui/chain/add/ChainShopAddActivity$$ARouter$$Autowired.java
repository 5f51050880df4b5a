package com.brarino.ren.ui.chain.add;

import com.alibaba.android.arouter.d.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ChainShopAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =  a.c().g(SerializationService.class);
    ChainShopAddActivity substitute = (ChainShopAddActivity)target;
    substitute.shopPhone = substitute.getIntent().getStringExtra("extra_shop_phone");
  }
}
