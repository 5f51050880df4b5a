/*
 * Binds each ActivityPageItem into a main_flow_act_list_item row. Glide loads the cover image, and
 * five text views get the title, the type message, the status message and the today and total
 * counts.
 */
package com.brarino.ren.ui.main.normal.fragment.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.coupon.ActivityPageItem;

public class MainFlowActAdapter extends BaseQuickAdapter<ActivityPageItem, BaseViewHolder> {
    public MainFlowActAdapter() {
        super(R.layout.main_flow_act_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityPageItem item) {
        // A new options object is built on every bind. glide_loading shows while the cover loads,
        // and ic_activity_error_default replaces it when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.glide_loading)
                .error(R.drawable.ic_activity_error_default);
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getActivityCover());
        requestBuilder.apply(options);
        requestBuilder.into((ImageView) helper.getView(R.id.iv_main_flow_act_item_img));

        // The status message goes into the view with id iv_main_flow_act_item_status through
        // setText, so that view has to accept text.
        helper.setText(R.id.tv_main_flow_act_item_title, item.getActivityTitle())
                .setText(R.id.tv_main_flow_act_item_sub_title, item.getActivityTypeMsg())
                .setText(R.id.iv_main_flow_act_item_status, item.getStatusMsg())
                .setText(R.id.tv_main_flow_act_item_today_data, item.getTodayGetCount())
                .setText(R.id.tv_main_flow_act_item_today_all, item.getTotalGetCount());
    }
}
