/*
 * Renders each UpgradeStep as a list row showing its name and a status icon.
 */
package com.brarino.ren.ui.upgrade;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.UpgradeStep;

public class UpgradeStationAdapter extends BaseQuickAdapter<UpgradeStep, BaseViewHolder> {

    public UpgradeStationAdapter() {
        super(R.layout.upgrade_station_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpgradeStep item) {
        // A true isStatus shows the completed icon; otherwise the row shows ic_shop_register_wait.
        helper.setText(R.id.tv_upgrade_station_item_name, item.getName())
                .setImageResource(R.id.iv_upgrade_station_item_status, item.isStatus()
                        ? R.drawable.ic_upgrade_station_state_complete
                        : R.drawable.ic_shop_register_wait);
    }
}
