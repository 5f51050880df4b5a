/*
 * Fills the web page screen's title and address from the PAGE_NAME and PAGE_URL launch extras;
 * either one stays null when its extra is absent.
 */
package com.brarino.ren.ui.common.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebPageActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a CommonWebPageActivity; any other object makes this cast throw.
        CommonWebPageActivity substitute = (CommonWebPageActivity)target;
        substitute.pageName = substitute.getIntent().getStringExtra("PAGE_NAME");
        substitute.pageUrl = substitute.getIntent().getStringExtra("PAGE_URL");
    }
}
