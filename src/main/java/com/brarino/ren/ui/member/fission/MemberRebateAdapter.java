/*
 * Fills each rebate list row from one MemberRebateItem: the avatar image is loaded through
 * ImageLoadUtils and four text views get the name, mobile, rebate time and rebate amount strings.
 */
package com.brarino.ren.ui.member.fission;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.MemberRebateItem;
import com.brarino.ren.image.ImageLoadUtils;

public class MemberRebateAdapter extends BaseQuickAdapter<MemberRebateItem, BaseViewHolder> {

    public MemberRebateAdapter() {
        // This row layout must contain every view id looked up in convert.
        super(R.layout.members_fission_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRebateItem item) {
        ImageView ivAvatar = helper.getView(R.id.iv_member_rebate_record_list_item_avatar);
        ImageLoadUtils.loadAvatar(mContext, item.getHeadPortrait(), ivAvatar);
        // Texts are set exactly as the getters return them; the adapter applies no formatting.
        helper.setText(R.id.tv_member_rebate_record_list_item_name, item.getMemberName())
                .setText(R.id.tv_member_rebate_record_list_item_mobile, item.getMobile())
                .setText(R.id.tv_member_rebate_record_list_item_time, item.getRebateTimeMsg())
                .setText(R.id.tv_member_rebate_record_list_item_value, item.getRebateMoneyMsg());
    }
}
