/*
 * Binds one coupon record per list row: a Glide-loaded avatar, the member name, the mobile number,
 * a status label chosen from the use status, and the formatted creation time.
 */
package com.brarino.ren.ui.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.active.CouponRecordBean;

public class ActiveListAdapter extends BaseQuickAdapter<CouponRecordBean, BaseViewHolder> {
    public ActiveListAdapter() {
        super(R.layout.item_active_list_set);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponRecordBean item) {
        ImageView imageView = helper.getView(R.id.image_head);
        Glide.with(imageView.getContext()).load(item.getHeadPortrait()).into(imageView);
        helper.setText(R.id.tv_nickname, item.getMemberName());
        helper.setText(R.id.tv_phone, item.getMobile());
        // Status "0", "1" and "2" each map to their own label. Any other value, including null,
        // falls through to the last label, so "3" and null read the same.
        if ("0".equals(item.getUseStatus())) {
            helper.setText(R.id.tv_state, "未使用");
        } else if ("1".equals(item.getUseStatus())) {
            helper.setText(R.id.tv_state, "已使用");
        } else if ("2".equals(item.getUseStatus())) {
            helper.setText(R.id.tv_state, "已过期");
        } else {
            helper.setText(R.id.tv_state, "已转送");
        }

        helper.setText(R.id.tv_time, DateUtils.formatTimestampString(item.getCreateTime()));
    }
}
