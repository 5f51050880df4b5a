package com.brarino.ren.ui.common.preview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.lzy.imagepicker.view.ViewPagerFixed;

/**
 * The type App image preview activity view binder.
 *
 */
public class AppImagePreviewActivity_ViewBinding implements Unbinder {
    private AppImagePreviewActivity target;

    /**
     * Instantiates a new App image preview activity view binder.
     *
     * @param target the target
     * @param source the source
     */
    public AppImagePreviewActivity_ViewBinding(AppImagePreviewActivity target, View source) {
        this.target = target;

        target.vpAppImagePreview = Utils.findRequiredViewAsType(source, R.id.vp_app_image_preview, "field 'vpAppImagePreview'", ViewPagerFixed.class);
    }

    @Override
    public void unbind() {
        AppImagePreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpAppImagePreview = null;
    }
}
