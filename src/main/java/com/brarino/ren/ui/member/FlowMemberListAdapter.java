/*
 * Binds each flow member item to one list row. Glide loads the avatar from the head-portrait
 * value, and the member name, mobile, invite-people message and balance message are written as
 * text.
 */
package com.brarino.ren.ui.member;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.FlowMemberItem;

public class FlowMemberListAdapter extends BaseQuickAdapter<FlowMemberItem, BaseViewHolder> {

    public FlowMemberListAdapter() {
        super(R.layout.flow_member_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowMemberItem item) {
        Glide.with(mContext)
                .load(item.getHeadPortrait())
                .into((ImageView) helper.getView(R.id.iv_member_list_item_avatar));
        helper.setText(R.id.tv_member_list_item_nickname, item.getMemberName())
                .setText(R.id.tv_member_list_item_mobile, item.getMobile())
                .setText(R.id.tv_member_list_item_pay_time, item.getInvitePeopleMsg())
                .setText(R.id.tv_member_list_item_balance, item.getBalanceMsg());
    }
}
