/*
 * Assigns MemberFissionShareView's QR image field and coupon list field from required,
 * type-checked views found under source, and nulls them on unbind. No click listeners are
 * installed, so unbind only clears those two fields, and a second call throws.
 */
package com.brarino.ren.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberFissionShareView_ViewBinding implements Unbinder {
    private MemberFissionShareView target;

    public MemberFissionShareView_ViewBinding(MemberFissionShareView target, View source) {
        this.target = target;

        // The id must resolve to a CircleImageView, or construction throws with a message that
        // names the field.
        target.ivMemberFissionPosterQrCode = Utils.findRequiredViewAsType(source, R.id.iv_member_fission_poster_qr_code, "field 'ivMemberFissionPosterQrCode'", CircleImageView.class);
        target.rvMemberFissionPosterCouponList = Utils.findRequiredViewAsType(source, R.id.rv_member_fission_poster_coupon_list, "field 'rvMemberFissionPosterCouponList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MemberFissionShareView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMemberFissionPosterQrCode = null;
        target.rvMemberFissionPosterCouponList = null;
    }
}
