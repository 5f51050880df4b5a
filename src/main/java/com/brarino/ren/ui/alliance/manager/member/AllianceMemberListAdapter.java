/*
 * Fills each member row with a head portrait, name, mobile number, last coupon time and last
 * consumption, all taken from BusUnionMemberItem.
 */
package com.brarino.ren.ui.alliance.manager.member;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionMemberItem;

public class AllianceMemberListAdapter extends BaseQuickAdapter<BusUnionMemberItem, BaseViewHolder> {

    public AllianceMemberListAdapter() {
        super(R.layout.alliance_member_list_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUnionMemberItem item) {
        ImageView iv = helper.getView(R.id.iv_alliance_member_list_item_avatar);

        // The same drawable is used while loading and on failure.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.glide_loading)
                .placeholder(R.drawable.glide_loading);

        // Loading into the row's ImageView replaces any request the recycled row had pending.
        Glide.with(helper.itemView)
                .load(item.getHeadPortrait())
                .apply(options)
                .into(iv);

        helper.setText(R.id.tv_alliance_member_list_item_name, item.getMemberName())
                .setText(R.id.tv_alliance_member_list_item_mobile, item.getMobile())
                .setText(R.id.tv_alliance_member_list_item_last_get_coupon, "最近领券  " + item.getLastGetTime())
                .setText(R.id.tv_alliance_member_list_item_consume, "最近消费  " + item.getLastConsume())
        ;
    }
}
