/*
 * Binds each customer activity item to a list row. The avatar image is loaded asynchronously by
 * Glide, and the date, member name, time and content go into text views.
 */
package com.brarino.ren.ui.main.normal.fragment.custom;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.customer.IncomeCustomTrendsItem;

public class CustomDataMomentAdapter extends BaseQuickAdapter<IncomeCustomTrendsItem, BaseViewHolder> {

    public CustomDataMomentAdapter() {
        super(R.layout.custom_data_moment_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeCustomTrendsItem item) {
        ImageView ivAvatar = helper.getView(R.id.iv_custom_data_moment_list_item_avatar);
        // One drawable serves both as the placeholder while loading and as the fallback on error,
        // so a row whose image is pending or failed still shows it.
        RequestOptions options = new RequestOptions().error(R.drawable.glide_loading).placeholder(R.drawable.glide_loading);
        // Binding Glide to the row view ties the request to that view, and into() on a recycled
        // row replaces its earlier request.
        RequestBuilder<Drawable> requestBuilder = Glide.with(helper.itemView).load(item.getHeadPortrait());
        requestBuilder.apply(options);
        requestBuilder.into(ivAvatar);
        helper.setText(R.id.tv_custom_data_moment_list_item_date, item.getDate())
                .setText(R.id.iv_custom_data_moment_list_item_name, item.getMemberName())
                .setText(R.id.iv_custom_data_moment_list_item_time, item.getTime())
                .setText(R.id.tv_custom_data_moment_list_item_content, item.getContent());
    }
}
