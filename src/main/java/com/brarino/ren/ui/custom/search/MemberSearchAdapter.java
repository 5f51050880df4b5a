/*
 * Fills each row of the member search list. Glide loads the member's avatar into the row's image,
 * showing the loading drawable while the image is pending and also when it fails. The row's text
 * shows the name, the mobile number and the money amount.
 */
package com.brarino.ren.ui.custom.search;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.customer.CustomListItem;

public class MemberSearchAdapter extends BaseQuickAdapter<CustomListItem, BaseViewHolder> {

    public MemberSearchAdapter() {
        // Every row is inflated from member_search_list_item.
        super(R.layout.member_search_list_item);
    }

    /**
     * This runs for each bound row. The money value is prefixed with ￥, so a money value of 12.5
     * appears as ￥12.5.
     */
    @Override
    protected void convert(BaseViewHolder helper, CustomListItem item) {
        // 头像
        ImageView avatarView = helper.getView(R.id.iv_member_search_item_avatar);
        // Error and placeholder use the same drawable, so a failed avatar looks the same as one
        // still loading.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.glide_loading)
                .placeholder(R.drawable.glide_loading);
        RequestBuilder<Drawable> request = Glide.with(helper.itemView)
                .load(item.getHead_portrait());
        request.apply(options);
        request.into(avatarView);

        // 基本信息
        helper.setText(R.id.tv_member_search_item_name, item.getMember_name())
                .setText(R.id.tv_member_search_item_telephone, item.getMobile())
                .setText(R.id.tv_member_search_item_money, "￥" + item.getMoney());
    }
}
