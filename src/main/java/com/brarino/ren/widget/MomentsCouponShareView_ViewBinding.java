/*
 * Connects a MomentsCouponShareView to its three child views by id and undoes that on unbind. The
 * constructor looks each view up in source with a type check and writes it into the target's
 * fields. unbind nulls those fields and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package com.brarino.ren.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MomentsCouponShareView_ViewBinding implements Unbinder {
    private MomentsCouponShareView target;

    public MomentsCouponShareView_ViewBinding(MomentsCouponShareView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from source or the view has a different type.
        target.tvMomentCouponShareValue = Utils.findRequiredViewAsType(source, R.id.tv_moment_coupon_share_value, "field 'tvMomentCouponShareValue'", TextView.class);
        target.tvMomentCouponShareHint = Utils.findRequiredViewAsType(source, R.id.tv_moment_coupon_share_hint, "field 'tvMomentCouponShareHint'", TextView.class);
        target.ivMomentCouponShareImg = Utils.findRequiredViewAsType(source, R.id.iv_moment_coupon_share_img, "field 'ivMomentCouponShareImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        MomentsCouponShareView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMomentCouponShareValue = null;
        target.tvMomentCouponShareHint = null;
        target.ivMomentCouponShareImg = null;
    }
}
