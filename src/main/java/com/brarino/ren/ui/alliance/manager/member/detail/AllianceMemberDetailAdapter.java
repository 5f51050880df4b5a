/*
 * Renders one member consumption log row. It loads the avatar with Glide, showing the default
 * avatar while loading and on failure, then fills the date, the time, a message sentence and an
 * amount line from the item's fields.
 */
package com.brarino.ren.ui.alliance.manager.member.detail;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionMemberLogItem;

public class AllianceMemberDetailAdapter extends BaseQuickAdapter<BusUnionMemberLogItem,
        BaseViewHolder> {
    public AllianceMemberDetailAdapter() {
        super(R.layout.alliance_member_detail_log_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUnionMemberLogItem item) {
        ImageView avatarImageView = helper.getView(R.id
                .iv_alliance_member_detail_log_item_avatar);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);
        // Bound to the adapter's context; the placeholder and error options apply before into
        // starts the load into the row's ImageView.
        RequestBuilder<Drawable> builder = Glide.with(mContext).load(item.getHeadPortrait());
        builder.apply(options);
        builder.into(avatarImageView);

        // Example: member name "A" and shop name "B" give "A在商圈B门店消费".
        String message = item.getMemberName() + "在商圈" + item.getShopName() + "门店消费";
        // Example: totalMoney 100 and payMoney 90 give "消费: 100 实付90"; no space follows 实付.
        String money = "消费: " + item.getTotalMoney() + " 实付" + item.getPayMoney();
        helper.setText(R.id.tv_alliance_member_detail_log_item_date, item.getLogDay())
                .setText(R.id.iv_alliance_member_detail_log_item_pay_time, item.getLogTime())
                .setText(R.id.iv_alliance_member_detail_log_item_message, message)
                .setText(R.id.iv_alliance_member_detail_log_item_money, money);
    }
}
