/*
 * Binds each coupon record to one row. The member's avatar is loaded with Glide, and the name,
 * mobile, use status and creation time go into text views.
 */
package com.brarino.ren.ui.alliance.shop.coupon.record;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionCouponRecordItem;

public class AllianceCouponRecordAdapter extends BaseQuickAdapter<BusUnionCouponRecordItem, BaseViewHolder> {
  public AllianceCouponRecordAdapter() {
    // Every row inflates this same list item layout.
    super(R.layout.alliance_coupon_record_list_item);
  }

  @Override
  protected void convert(BaseViewHolder holder, BusUnionCouponRecordItem item) {
    ImageView ivUserAvatar = holder.getView(R.id.iv_alliance_coupon_record_item_avatar);
    // One drawable serves both as the placeholder while loading and as the fallback when the load
    // fails.
    RequestOptions options = new RequestOptions()
        .placeholder(R.drawable.glide_loading)
        .error(R.drawable.glide_loading);
    // Loading into the ImageView replaces any earlier request on that view, so a recycled row does
    // not keep a previous member's avatar.
    Glide.with(holder.itemView)
        .load(item.getHeadPortrait())
        .apply(options)
        .into(ivUserAvatar);

    // Turns the item's use status into display text, which then follows the fixed status label
    // below.
    String useStatusMsg = BusUnionCouponRecordItem.getUseStatusMsg(item.getUseStatus());

    holder.setText(R.id.tv_alliance_coupon_record_item_name, item.getMemberName())
        .setText(R.id.tv_alliance_coupon_record_item_mobile, item.getMobile())
        .setText(R.id.tv_alliance_coupon_record_item_last_get_coupon, "当前状态 " + useStatusMsg)
        .setText(R.id.tv_alliance_coupon_record_item_consume, "创建时间 " + item.getCreateTime());
  }
}
