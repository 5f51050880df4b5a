/*
 * Fills FlowBigImagePopupWindow's bigFlowBigImageContent field with the required, type-checked
 * card view. It routes the submit button's clicks to clickBigImageSave through a debouncing
 * listener. unbind nulls the card field and removes the listener, and it throws if called twice.
 */
package com.brarino.ren.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowBigImagePopupWindow_ViewBinding implements Unbinder {
    private FlowBigImagePopupWindow target;

    private View viewSave;

    public FlowBigImagePopupWindow_ViewBinding(final FlowBigImagePopupWindow target,
                                               View source) {
        this.target = target;

        View view;
        // This throws if the id is missing or the view is not a FlowBigImageView, so the popup's
        // setters can rely on the field once binding has finished.
        target.bigFlowBigImageContent = Utils.findRequiredViewAsType(source, R.id.big_flow_big_image_content, "field 'bigFlowBigImageContent'", FlowBigImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_popup_flow_big_image_submit, "method 'clickBigImageSave'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBigImageSave();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the target's own field is nulled.
        FlowBigImagePopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bigFlowBigImageContent = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
