/*
 * Copies the "extra_page_number" int extra from the launching intent into
 * OrderListBoughtActivity.pageNumber whenever ARouter's inject is called with that activity.
 */
package com.brarino.ren.ui.order.bought;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListBoughtActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService =  ARouter.getInstance().navigation(SerializationService.class);

        OrderListBoughtActivity substitute = (OrderListBoughtActivity) target;

        // The field's current value is the fallback, so a missing extra leaves pageNumber
        // unchanged, which is 0 unless set earlier.
        substitute.pageNumber = substitute.getIntent().getIntExtra("extra_page_number", substitute.pageNumber);

    }
}
