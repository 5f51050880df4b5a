/*
 * Binds each logistics track entry to a timeline row with its message, a date and time cut from
 * its formatted date string, and a fixed location icon.
 */
package com.brarino.ren.ui.flow.order.detail.track;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.shop.order.OrderOrderLogisticsTrack;

public class FlowOrderLogisticsTrackAdapter
    extends BaseQuickAdapter<OrderOrderLogisticsTrack, BaseViewHolder> {

    public FlowOrderLogisticsTrackAdapter() {
        super(R.layout.flow_order_logistics_track_list_item);
    }

    @Override protected void convert(BaseViewHolder helper, OrderOrderLogisticsTrack item) {
        int position = helper.getAdapterPosition();
        // With three rows, row 0 hides only its top line, row 2 hides only its bottom line, and
        // row 1 shows both.
        helper.getView(R.id.v_flow_order_logistics_item_top_line).setVisibility(position == 0 ? View.GONE:View.VISIBLE);
        helper.getView(R.id.v_flow_order_logistics_item_bottom_line).setVisibility(position == mData.size() -1 ? View.GONE:View.VISIBLE);
        helper.setText(R.id.tv_flow_order_logistics_item_msg,item.getContext())
            .setText(R.id.tv_flow_order_logistics_item_date,item.getFormatDate().substring(5, 10))
            .setText(R.id.tv_flow_order_logistics_item_time,item.getFormatDate().substring(11,16))
            .setImageResource(R.id.iv_flow_order_logistics_item_status_icon, R.drawable.ic_location_blue_badge);
    }
}
