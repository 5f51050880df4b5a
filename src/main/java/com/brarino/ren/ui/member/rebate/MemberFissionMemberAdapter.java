/*
 * Binds each FlowMemberItem to one member_fission_member_list_item row for a BaseQuickAdapter
 * list. Glide loads the head-portrait source into the avatar view, and four text views show the
 * member's name, mobile, invite message and balance message. The rows are filled only when the
 * adapter receives data through calls such as setNewData.
 */
package com.brarino.ren.ui.member.rebate;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.FlowMemberItem;

public class MemberFissionMemberAdapter extends BaseQuickAdapter<FlowMemberItem, BaseViewHolder> {

    public MemberFissionMemberAdapter() {
        super(R.layout.member_fission_member_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowMemberItem item) {
        // mContext is supplied by BaseQuickAdapter; Glide ties the image load to that context.
        Glide.with(mContext).load(item.getHeadPortrait()).into((ImageView) helper.getView(R.id.iv_member_list_item_avatar));

        // setText returns the same helper, so the four text bindings chain on one holder.
        helper.setText(R.id.tv_member_list_item_nickname, item.getMemberName())
            .setText(R.id.tv_member_list_item_mobile, item.getMobile())
            .setText(R.id.tv_member_list_item_invite_count, item.getInvitePeopleMsg())
            .setText(R.id.tv_member_list_item_pay_time, item.getBalanceMsg());
    }
}
