/*
 * Binds one trend entry to a row of the browsing-trail list. Glide loads the member's head
 * portrait into the avatar view, and the date, member name, time and a combined message fill the
 * text views.
 */
package com.brarino.ren.ui.custom.detail.content.moment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.customer.IncomeCustomTrendsItem;

/**
 * 顾客轨迹浏览记录适配器
 */

public class MemberDetailMomentAdapter extends BaseQuickAdapter<IncomeCustomTrendsItem, BaseViewHolder> {

    /**
     * The row layout passed to the base adapter is inflated for every item in the list.
     */
    public MemberDetailMomentAdapter() {
        super(R.layout.customer_detail_browser_moment_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeCustomTrendsItem item) {

        ImageView avatar = helper.getView(R.id.iv_customer_detail_browser_moment_item_avatar);
        String avatarUrl = item.getHeadPortrait();
        // Placeholder and error use the same drawable, so a row shows one image while loading and
        // the same image after a failed load.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.glide_loading)
                .placeholder(R.drawable.glide_loading);
        Glide.with(helper.itemView)
                .load(avatarUrl)
                .apply(options)
                .into(avatar);

        // The message view joins content and activity type with a comma, so content "Viewed" with
        // type "share" shows "Viewed,share".
        helper.setText(R.id.tv_customer_detail_browser_moment_item_date, item.getDate())
                .setText(R.id.iv_customer_detail_browser_moment_item_title, item.getMemberName())
                .setText(R.id.tv_customer_detail_browser_moment_item_time, item.getTime())
                .setText(R.id.tv_customer_detail_browser_moment_item_msg, item.getContent() + "," + item.getActivityType());
    }
}
