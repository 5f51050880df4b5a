/*
 * Binds CouponPosterPopupWindow to its layout. The constructor assigns the popup's three view
 * fields and attaches the save click, and unbind reverses this once.
 */
package com.brarino.ren.ui.common.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CouponPosterPopupWindow_ViewBinding implements Unbinder {
    private CouponPosterPopupWindow target;

    /**
     * Kept so that unbind can detach the click listener it attached.
     */
    private View saveButton;

    public CouponPosterPopupWindow_ViewBinding(CouponPosterPopupWindow target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and names the field in the message.
        target.tvFlPopupBigImageCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_fl_popup_big_image_coupon_value, "field 'tvFlPopupBigImageCouponValue'", TextView.class);
        target.ivPopupBigImageCouponQr = Utils.findRequiredViewAsType(source, R.id.iv_popup_big_image_coupon_qr, "field 'ivPopupBigImageCouponQr'", ImageView.class);
        target.clPopupBigImageContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_popup_big_image_content_layout, "field 'clPopupBigImageContentLayout'", ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_popup_big_image_save, "method 'clickSaveBitmap'");
        saveButton = view;
        // The debouncing listener ignores further taps until it re-enables itself, so a quick
        // double tap starts one save chain rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSaveBitmap();
            }
        });
    }

    @Override
    public void unbind() {
        CouponPosterPopupWindow target = this.target;
        // A second unbind fails fast because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFlPopupBigImageCouponValue = null;
        target.ivPopupBigImageCouponQr = null;
        target.clPopupBigImageContentLayout = null;

        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
