/*
 * Copies the preview screen's launch extras into the activity's fields: a single image path, an
 * optional list of image paths, and the starting position.
 */
package com.brarino.ren.ui.common.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class AppImagePreviewActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AppImagePreviewActivity substitute = (AppImagePreviewActivity)target;
        substitute.imagePath = substitute.getIntent().getStringExtra("extra_image_path");
        substitute.imageList = (ArrayList<String>)substitute.getIntent().getSerializableExtra("extra_image_list");
        // The field's current value is the default, so the declared 0 stays when no position extra
        // was sent.
        substitute.imagePosition = substitute.getIntent().getIntExtra("extra_image_position", substitute.imagePosition);
    }
}
