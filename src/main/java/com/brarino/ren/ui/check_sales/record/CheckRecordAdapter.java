/*
 * Renders each coupon verification log as one row of the check_coupon_record_list_item layout. A
 * row shows the member's avatar loaded with Glide, the member's name and mobile number, a text
 * label for the verification type and the formatted verification time.
 */
package com.brarino.ren.ui.check_sales.record;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.coupon.CouponVerificationLog;

public class CheckRecordAdapter extends BaseQuickAdapter<CouponVerificationLog, BaseViewHolder> {

    public CheckRecordAdapter() {
        super(R.layout.check_coupon_record_list_item);
    }

    /**
     * Turns the log's type code into a display label. Every code other than "0", "1" and "2"
     * shares the same fallback label.
     */
    private String verTypeLabel(String verType) {
        switch (verType) {
            case "0":
                return "秒杀兑换券";
            case "1":
                return "代金券";
            case "2":
                return "折扣券";
            default:
                return "其它兑换券";
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponVerificationLog item) {
        ImageView imageView = helper.getView(R.id.iv_check_coupon_record_item_avatar);
        // The same drawable serves as the placeholder while loading and as the error image, so a
        // failed avatar looks the same as one still loading.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.glide_loading)
                .placeholder(R.drawable.glide_loading);
        RequestBuilder<Drawable> requestBuilder = Glide.with(helper.itemView)
                .load(item.getHead_portrait());
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);

        // The setText calls are chained on the holder. The time shown is
        // DateUtils.formatTimestampString applied to the raw ver_time value.
        helper.setText(R.id.tv_check_coupon_record_item_name, item.getMember_name())
                .setText(R.id.tv_check_coupon_record_item_mobile, item.getMobile())
                .setText(R.id.tv_check_coupon_record_item_type, verTypeLabel(item.getVer_type()))
                .setText(R.id.tv_check_coupon_record_item_time,
                        DateUtils.formatTimestampString(item.getVer_time()));
    }
}
