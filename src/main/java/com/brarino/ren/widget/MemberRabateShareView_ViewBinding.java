/*
 * Assigns MemberRabateShareView's QR image field and coupon list field from required, type-checked
 * views under source, and nulls them on unbind. There are no listeners, so unbind only clears
 * those two fields, and calling it a second time throws.
 */
package com.brarino.ren.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberRabateShareView_ViewBinding implements Unbinder {
    private MemberRabateShareView target;

    public MemberRabateShareView_ViewBinding(MemberRabateShareView target, View source) {
        this.target = target;

        // This throws if the id is missing or the view is not a CircleImageView, so setQrCode can
        // rely on the field.
        target.ivMemberRebatePosterQrCode = Utils.findRequiredViewAsType(source, R.id.iv_member_rebate_poster_qr_code, "field 'ivMemberRebatePosterQrCode'", CircleImageView.class);
        target.rvMemberRebatePosterCouponList = Utils.findRequiredViewAsType(source, R.id.rv_member_rebate_poster_coupon_list, "field 'rvMemberRebatePosterCouponList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MemberRabateShareView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMemberRebatePosterQrCode = null;
        target.rvMemberRebatePosterCouponList = null;
    }
}
