/*
 * Binds each item to one row: it loads the preview image with a placeholder and fills in the name,
 * a label for the activity type, a usage count and a second count, each with fixed Chinese text
 * around it.
 */
package com.brarino.ren.ui.main.normal.fragment.home.pager;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.coupon.FlowTempItem;

public class MainFlowTempAdapter extends BaseQuickAdapter<FlowTempItem, BaseViewHolder> {


    public MainFlowTempAdapter() {
        super(R.layout.flow_temp_list_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, FlowTempItem item) {

        // The same drawable shows while the image loads and if loading fails.
        final RequestOptions options = new RequestOptions().placeholder(R.drawable.glide_loading).error(R.drawable.glide_loading);
        final RequestBuilder<Drawable> builder = Glide.with(mContext).load(item.getPreview_img());
        builder.apply(options);
        builder.into((ImageView) helper.getView(R.id.iv_flow_temp_item_img));

        helper
                .setText(R.id.tv_flow_temp_item_name, item.getArticle_name())
                .setText(R.id.tv_flow_temp_item_type, getActivityTypeName(item.getActivity_type()))
                .setText(R.id.tv_flow_temp_item_count, item.getUse_nums() + "商家在用")
                .setText(R.id.tv_flow_temp_item_desc, "引流人数=" + item.getYingliu_nums());

    }

    /**
     * Maps the type codes "1" to "5" to fixed labels, and any other code to an empty label. type
     * must not be null, since a switch on a null String throws NullPointerException.
     */
    private String getActivityTypeName(String type) {
        switch (type) {
            case "1":
                return "发优惠券";
            case "2":
                return "推荐有礼";
            case "3":
                return "秒杀活动";
            case "4":
                return "会员裂变";
            case "5":
                return "会员返利";
        }
        return "";
    }
}
