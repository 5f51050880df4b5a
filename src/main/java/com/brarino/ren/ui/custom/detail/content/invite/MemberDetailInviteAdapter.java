/*
 * Binds each invite record to one row of the invite list. The avatar image comes from the record's
 * head portrait, and the name, time and date texts come from the record's own fields.
 */
package com.brarino.ren.ui.custom.detail.content.invite;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.customer.CustomInviteItem;
import com.brarino.ren.image.ImageLoadUtils;

public class MemberDetailInviteAdapter extends BaseQuickAdapter<CustomInviteItem, BaseViewHolder> {


    public MemberDetailInviteAdapter() {
        super(R.layout.customer_detail_browser_invite_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomInviteItem item) {
        // The avatar view is fetched from the row and filled through ImageLoadUtils with the
        // adapter's context, before the text fields are set in one setText chain.
        ImageView avatarIv = holder.getView(R.id.iv_customer_detail_browser_moment_item_avatar);
        ImageLoadUtils.loadAvatar(mContext, item.getHeadPortrait(), avatarIv);
        holder.setText(R.id.iv_customer_detail_browser_moment_item_title, item.getMemberName())
                .setText(R.id.tv_customer_detail_browser_moment_item_time, item.getTimeMsg())
                .setText(R.id.tv_customer_detail_browser_moment_item_date, item.getDateMsg());

    }
}
