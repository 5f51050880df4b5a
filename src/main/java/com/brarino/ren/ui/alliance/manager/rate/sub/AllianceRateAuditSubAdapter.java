/*
 * Binds one rate-audit record to each list row. Each row gets a shop avatar loaded with Glide,
 * four text fields read from the record, and a status text whose colour depends on the record's
 * status code.
 */
package com.brarino.ren.ui.alliance.manager.rate.sub;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionRateAuditItem;

public class AllianceRateAuditSubAdapter extends BaseQuickAdapter<BusUnionRateAuditItem, BaseViewHolder> {

    public AllianceRateAuditSubAdapter() {
        super(R.layout.alliance_rate_audit_list_item);
    }

    /**
     * Maps the status code to one of three fixed colours. "1" and "0" each have their own colour,
     * and every other code falls to the third. A null status throws here, because a switch on a
     * String dereferences it.
     */
    private int statusColor(String status) {
        switch (status) {
            case "1":
                return Color.parseColor("#4FA2F8");
            case "0":
                return Color.parseColor("#B2B2B2");
            default:
                return Color.parseColor("#FF332C");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUnionRateAuditItem item) {
        ImageView avatarView = helper.getView(R.id.iv_alliance_rate_audit_item_avatar);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);
        // One default avatar serves as both the placeholder and the error image, so a recycled row
        // shows it while its own image loads or after that load fails.
        Glide.with(mContext)
                .load(item.getShopHeardUrl())
                .apply(options)
                .into(avatarView);

        // The status colour is set in the same chain as the status text, so both always come from
        // the same record.
        helper.setText(R.id.tv_alliance_rate_audit_item_name, item.getShopName())
                .setText(R.id.tv_alliance_rate_audit_item_rate, item.getRate())
                .setText(R.id.tv_alliance_rate_audit_item_coupon_status, item.getStatusMsg())
                .setText(R.id.tv_alliance_rate_audit_item_create_time, item.getUpdateTime())
                .setTextColor(R.id.tv_alliance_rate_audit_item_coupon_status, statusColor(item.getStatus()));
    }

}
