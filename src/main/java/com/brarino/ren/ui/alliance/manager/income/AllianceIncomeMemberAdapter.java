/*
 * Renders each InviteMember as a row with an avatar, a nickname and a referral count whose number
 * is set apart by color.
 */
package com.brarino.ren.ui.alliance.manager.income;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionIncomeCount;

public class AllianceIncomeMemberAdapter extends BaseQuickAdapter<BusUnionIncomeCount.InviteMember, BaseViewHolder> {

    public AllianceIncomeMemberAdapter() {
        super(R.layout.alliance_income_member_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUnionIncomeCount.InviteMember item) {
        ImageView iv = helper.getView(R.id.iv_alliance_income_member_item_avatar);

        // One drawable doubles as placeholder and error image.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.glide_loading)
                .placeholder(R.drawable.glide_loading);

        // Loading into the row's ImageView replaces any request that the recycled row still had
        // pending.
        Glide.with(helper.itemView)
                .load(item.getAvatar())
                .apply(options)
                .into(iv);

        // The count line is built as HTML so that only the number between the two words takes the
        // font color; Html.fromHtml turns it into styled text.
        String strCount = "<a >" + "推荐" + "<font color= #4FA2F8>" + item.getCount()
                + "</font>" + "人" + "</a>";

        helper.setText(R.id.tv_iv_alliance_income_member_item_name, item.getNickname())
                .setText(R.id.tv_iv_alliance_income_member_item_count, Html.fromHtml(strCount));
    }
}
