/*
 * Binds trade-log records to list rows. The constructor fixes the row layout, and convert fills
 * one row for each record.
 */
package com.brarino.ren.ui.alliance.manager.assets.fragment.complete;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionAmountTradeLog;

public class AllianceAssetsCompleteAdapter extends BaseQuickAdapter<BusUnionAmountTradeLog, BaseViewHolder> {

    public AllianceAssetsCompleteAdapter() {
        super(R.layout.alliance_assets_complete_list_item);
    }

    /**
     * Called for each row being shown. It writes the record's title, time, money and note into the
     * row's four text views, chaining the calls because each setText returns the same holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, BusUnionAmountTradeLog item) {
        helper.setText(R.id.tv_alliance_assets_complete_item_name, item.getTitle())
                .setText(R.id.tv_alliance_assets_complete_item_time, item.getTime())
                .setText(R.id.tv_alliance_assets_complete_item_money, item.getMoney())
                .setText(R.id.tv_alliance_assets_complete_item_state, item.getNote());
    }

}
