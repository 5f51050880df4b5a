/*
 * Renders one row per coupon record. BaseQuickAdapter inflates the row layout given to the
 * constructor and calls convert for each bound position. Convert fills the avatar, member name,
 * mobile number, use-status message and formatted creation time from the record.
 */
package com.brarino.ren.ui.activity.coupon.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.active.CouponRecordBean;
import com.brarino.ren.image.ImageLoadUtils;

public class ActivityCouponGetAdapter extends BaseQuickAdapter<CouponRecordBean, BaseViewHolder> {

    public ActivityCouponGetAdapter() {
        super(R.layout.activity_coupon_get_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponRecordBean item) {
        ImageLoadUtils.loadAvatar(mContext, item.getHeadPortrait(), helper.getView(R.id
                .iv_activity_coupon_get_item_member_avatar));
        // setText returns the holder, so the four texts are set in one chain. The creation time
        // goes through DateUtils.formatTimestampString instead of being shown raw.
        helper.setText(R.id.tv_activity_coupon_get_item_member_name, item.getMemberName())
                .setText(R.id.tv_activity_coupon_get_item_member_mobile, item.getMobile())
                .setText(R.id.tv_activity_coupon_get_item_coupon_status, item.getUseStatusMsg())
                .setText(R.id.tv_activity_coupon_get_item_coupon_get_time, DateUtils.formatTimestampString
                        (item.getCreateTime()));
    }
}
