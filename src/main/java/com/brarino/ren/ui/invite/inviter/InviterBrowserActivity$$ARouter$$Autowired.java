/*
 * Run by ARouter's inject call, this fills the browser activity's inviter avatar and name fields
 * from the launching intent's string extras, whose keys match the fields' Autowired names. An
 * absent extra leaves its field null.
 */
package com.brarino.ren.ui.invite.inviter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviterBrowserActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        InviterBrowserActivity substitute = (InviterBrowserActivity) target;
        substitute.inviterAvatar = substitute.getIntent().getStringExtra("extra_inviter_avatar");
        substitute.inviterName = substitute.getIntent().getStringExtra("extra_inviter_name");
    }
}
