/*
 * Renders each SpikeRecordBean as one row of activity_spike_record_list_item, filling in the
 * avatar, member name, mobile number, price and creation time.
 */
package com.brarino.ren.ui.activity.spike.list;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.active.SpikeRecordBean;
import com.brarino.ren.image.ImageLoadUtils;

public class ActivitySpikeRecordAdapter extends BaseQuickAdapter<SpikeRecordBean, BaseViewHolder> {

    public ActivitySpikeRecordAdapter() {
        super(R.layout.activity_spike_record_list_item);
    }

    /**
     * Runs for each row as it is shown, and rows are recycled, so every view is set on each call
     * to avoid stale values from an earlier item.
     */
    @Override protected void convert(BaseViewHolder helper, SpikeRecordBean item) {
        ImageView imageView = helper.getView(R.id.iv_activity_spike_record_item_avatar);
        ImageLoadUtils.loadAvatar(mContext, item.getHeadPortrait(), imageView);
        helper.setText(R.id.tv_activity_spike_record_item_member_name, item.getMemberName())
                .setText(R.id.tv_activity_spike_record_item_mobile, item.getMobile())
                .setText(R.id.tv_activity_spike_record_item_status, item.getActPrice() + "\u5143")
                .setText(R.id.tv_activity_spike_record_item_get_time, DateUtils.formatTimestampString(item.getCreateTime()))
        ;
    }
}
