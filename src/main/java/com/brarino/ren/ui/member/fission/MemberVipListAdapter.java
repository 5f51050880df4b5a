/*
 * Fills each VIP member list row from one FlowMemberItem: the avatar is loaded through
 * ImageLoadUtils and four text views get the name, mobile, invite count and balance strings.
 */
package com.brarino.ren.ui.member.fission;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.FlowMemberItem;
import com.brarino.ren.image.ImageLoadUtils;

public class MemberVipListAdapter extends BaseQuickAdapter<FlowMemberItem, BaseViewHolder> {

    public MemberVipListAdapter() {
        // Every id looked up in convert must exist in this row layout.
        super(R.layout.item_member_vip_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowMemberItem item) {
        ImageView ivAvatar = helper.getView(R.id.iv_member_vip_list_item_avatar);
        ImageLoadUtils.loadAvatar(mContext, item.getHeadPortrait(), ivAvatar);
        // Values go straight from the getters into the views; the adapter applies no formatting.
        helper.setText(R.id.tv_member_vip_list_item_name, item.getMemberName())
                .setText(R.id.tv_member_vip_list_item_mobile, item.getMobile())
                .setText(R.id.tv_member_vip_list_item_invite_num, item.getInvitePeopleMsg())
                .setText(R.id.tv_member_vip_list_item_value, item.getBalanceMsg());
    }
}
