/*
 * Fills the three dialog text fields of ActiveCommentDialogActivity from string extras of the
 * Intent that launched it. ActiveCommentDialogActivity.onCreate triggers this through
 * ARouter.getInstance().inject(this), before populateViews reads the fields.
 */
package com.brarino.ren.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveCommentDialogActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ActiveCommentDialogActivity substitute = (ActiveCommentDialogActivity)target;
        // An extra that is absent leaves its field null.
        substitute.dialogTitle = substitute.getIntent().getStringExtra("extra_dialog_title");
        substitute.dialogMessage = substitute.getIntent().getStringExtra("extra_dialog_message");
        substitute.dialogPositive = substitute.getIntent().getStringExtra("extra_dialog_positive");
    }
}
