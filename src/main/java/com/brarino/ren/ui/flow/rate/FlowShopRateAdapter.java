/*
 * Renders each StoreGetStoreRateLog entry of the rate-change history as one row of
 * flow_shop_rate_log_list_item, with time, rate and status.
 */
package com.brarino.ren.ui.flow.rate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.flow.StoreGetStoreRateLog;

public class FlowShopRateAdapter extends BaseQuickAdapter<StoreGetStoreRateLog, BaseViewHolder> {
    public FlowShopRateAdapter() {
        super(R.layout.flow_shop_rate_log_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGetStoreRateLog item) {
        // The setText calls are chained on the same holder. The rate gets a percent sign added to
        // its text, so a logged rate of 8 shows as "8%".
        helper.setText(R.id.tv_shop_rate_modify_log_item_time, item.getUpdateTime())
                .setText(R.id.tv_shop_rate_modify_log_item_rate, item.getRate() + "%")
                .setText(R.id.tv_shop_rate_modify_log_item_status, item.getStatusMsg());
    }
}
