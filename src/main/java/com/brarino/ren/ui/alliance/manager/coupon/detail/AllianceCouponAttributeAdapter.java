/*
 * Binds each attribute row's title and value into the coupon detail list, colouring the value from
 * the item or falling back to a fixed grey.
 */
package com.brarino.ren.ui.alliance.manager.coupon.detail;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.AllianceAuditAttributeItem;

import java.util.List;

public class AllianceCouponAttributeAdapter extends BaseQuickAdapter<AllianceAuditAttributeItem, BaseViewHolder> {


    /**
     * The adapter keeps the list it is given, so callers that append to that list must notify the
     * adapter afterwards.
     */
    public AllianceCouponAttributeAdapter(List<AllianceAuditAttributeItem> data) {
        super(R.layout.alliance_coupon_attribute_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceAuditAttributeItem item) {
        // A colour of 0 means none was set, so rows built without a colour show grey. Fully
        // transparent black is also 0, so it cannot be chosen as a value colour.
        int valueTextColor = item.getValueTextColor() == 0 ? Color.parseColor("#B2B2B2") : item.getValueTextColor();
        helper
                .setText(R.id.tv_alliance_coupon_attribute_item_title, item.getTitle())
                .setText(R.id.tv_alliance_coupon_attribute_item_value, item.getValue())
                .setTextColor(R.id.tv_alliance_coupon_attribute_item_value, valueTextColor)
        ;
    }

}
