/*
 * Renders each share record as one row of activity_share_info_record_item: the head portrait goes
 * through ImageLoadUtils into the avatar view, the member name and mobile are shown as given, and
 * two count labels follow.
 */
package com.brarino.ren.ui.activity.share.info;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.active.ActivityShareRecordItem;
import com.brarino.ren.image.ImageLoadUtils;

public class ActivityShareInfoInviteAdapter extends BaseQuickAdapter<ActivityShareRecordItem, BaseViewHolder> {
    public ActivityShareInfoInviteAdapter() {
        super(R.layout.activity_share_info_record_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityShareRecordItem item) {

        ImageLoadUtils.loadAvatar(mContext, item.getHeadPortrait(), helper.getView(R.id.iv_activity_share_info_record_item_avatar));

        // Both counts are concatenated into fixed Chinese text around the number, so those labels
        // show the raw value with no formatting.
        helper.setText(R.id.tv_activity_share_info_record_item_nickname, item.getMemberName())
                .setText(R.id.tv_activity_share_info_record_item_mobile, item.getMobile())
                .setText(R.id.tv_activity_share_info_record_item_get_nums, "领券 " + item.getGetNums() + "人")
                .setText(R.id.tv_activity_share_info_record_item_use_nums, "用券 " + item.getUsedNums() + "人");

    }
}
