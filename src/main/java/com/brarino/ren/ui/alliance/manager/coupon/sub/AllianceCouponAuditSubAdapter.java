/*
 * Binds one coupon from the audit list into a row. It loads the shop avatar with Glide and fills
 * the text views from the item's prepared messages, plus three numbers formatted with fixed
 * labels. The fragment creates the adapter with no data and later feeds it pages through
 * setNewData and addData.
 */
package com.brarino.ren.ui.alliance.manager.coupon.sub;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionCouponAuditItem;

/**
 * @Note 联盟优惠券审核列表适配器
 */
public class AllianceCouponAuditSubAdapter extends BaseQuickAdapter<BusUnionCouponAuditItem, BaseViewHolder> {


    public AllianceCouponAuditSubAdapter() {
        super(R.layout.alliance_coupon_audit_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUnionCouponAuditItem item) {

        // 头像
        ImageView imageView = helper.getView(R.id.iv_alliance_coupon_audit_item_avatar);
        // The same default avatar serves as placeholder and as the error image, so a missing or
        // broken URL still shows an image.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);
        // Loading into a recycled ImageView replaces any earlier Glide request on that view, so a
        // row reused for another shop does not end with the old avatar.
        Glide.with(mContext)
                .load(item.getShopHeardUrl())
                .apply(requestOptions)
                .into(imageView);

        helper.setText(R.id.tv_alliance_coupon_audit_item_name, item.getShopName())
                .setText(R.id.tv_alliance_coupon_audit_item_coupon_value, item.getCouponValueMsg())
                .setText(R.id.tv_alliance_coupon_audit_item_coupon_value_badge, item.getCouponValueBadgeMsg())
                .setText(R.id.tv_alliance_coupon_audit_item_coupon_status, item.getStatusMsg())
                .setText(R.id.tv_alliance_coupon_audit_item_valid_time, item.getExpiresMsg())
                .setText(R.id.tv_alliance_coupon_audit_item_coupon_note, item.getNote())
                .setText(R.id.tv_alliance_coupon_audit_item_limit, item.getMinPointMsg())
                .setText(R.id.tv_alliance_coupon_audit_item_create_count, "已领取: " + item.getReceiveCount() + "张")
                .setText(R.id.tv_alliance_coupon_audit_item_used_count, "已使用: " + item.getUseCount() + "张")
                .setText(R.id.tv_alliance_coupon_audit_item_commission, "联盟返佣: " + item.getCommissionRate() + "%")


        ;
    }


}
