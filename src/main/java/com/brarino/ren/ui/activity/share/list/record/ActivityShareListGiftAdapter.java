/*
 * Renders each ActivityRecommendCouponItem into one row of the activity_share_list_gift_item
 * layout. The avatar is loaded from the item's head-portrait value with a placeholder. Five text
 * views show the member name, use status message, coupon title, mobile and use time.
 */
package com.brarino.ren.ui.activity.share.list.record;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.active.ActivityRecommendCouponItem;
import com.brarino.ren.image.ImageLoadUtils;

public class ActivityShareListGiftAdapter extends BaseQuickAdapter<ActivityRecommendCouponItem, BaseViewHolder> {
    public ActivityShareListGiftAdapter() {
        super(R.layout.activity_share_list_gift_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, ActivityRecommendCouponItem item) {
        ImageView ivActivityShareListGiftItemAvatar = helper.getView(R.id.iv_activity_share_list_gift_item_avatar);
        // Rows are recycled, so the avatar is reloaded on every bind to replace any image left by
        // an earlier item.
        ImageLoadUtils.loadWithPlaceholder(mContext, item.getHeadPortrait(), ivActivityShareListGiftItemAvatar);

        helper.setText(R.id.tv_activity_share_list_gift_item_nickname, item.getMemberName())
                .setText(R.id.tv_activity_share_list_gift_item_status, item.getUseStatusMsg())
                .setText(R.id.tv_activity_share_list_gift_item_value, item.getCouponTitle())
                .setText(R.id.tv_activity_share_list_gift_item_mobile, item.getMobile())
                .setText(R.id.tv_activity_share_list_gift_item_use_time, item.getUseTime());


    }
}
