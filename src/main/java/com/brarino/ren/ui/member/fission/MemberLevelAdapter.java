/*
 * Renders each MemberLevel as an editable grade row with a 1-based title, the benefit name, the
 * condition, and primary and secondary coupon text. Taps on the modify and remove controls are
 * registered as child clicks, so the owning screen handles them through the adapter's child-click
 * listener.
 */
package com.brarino.ren.ui.member.fission;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.GradeContent;
import com.brarino.ren.data.bean.member.MemberLevel;

public class MemberLevelAdapter extends BaseQuickAdapter<MemberLevel, BaseViewHolder> {


    public MemberLevelAdapter() {
        super(R.layout.member_fission_grade_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberLevel item) {
        // Titles count from 1, so position 0 shows level 1. The remove icon is hidden only on the
        // last row; with three items, position 2 equals getItemCount() - 1.
        helper.setText(R.id.tv_member_fission_grade_item_title, "默认会员等级：" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_member_fission_grade_item_level, item.getBenefitName())
                .setText(R.id.tv_member_fission_grade_item_condition, item.getConditionMsg())
                .setGone(R.id.iv_member_fission_grade_item_remove, helper.getLayoutPosition() == getItemCount() - 1)
                .addOnClickListener(R.id.tv_member_fission_grade_item_modify)
                .addOnClickListener(R.id.iv_member_fission_grade_item_remove);

        GradeContent primaryCoupon = item.getPrimaryCoupon();
        // A missing coupon and a coupon of type 0 both show "无"; only other types are formatted
        // with getCouponMsg.
        if (primaryCoupon != null && primaryCoupon.getCouponType() != 0) {
            helper.setText(R.id.tv_member_fission_grade_item_primary_value, item.getCouponMsg(primaryCoupon));
        } else {
            helper.setText(R.id.tv_member_fission_grade_item_primary_value, "无");
        }

        GradeContent secountCoupon = item.getSecountCoupon();
        // Follows the same rule as the primary slot: null or type 0 shows "无", otherwise the
        // secondary coupon's message.
        if (secountCoupon != null && secountCoupon.getCouponType() != 0) {
            helper.setText(R.id.tv_member_fission_grade_item_second_value, item.getCouponMsg(secountCoupon));
        } else {
            helper.setText(R.id.tv_member_fission_grade_item_second_value, "无");
        }
    }
}
