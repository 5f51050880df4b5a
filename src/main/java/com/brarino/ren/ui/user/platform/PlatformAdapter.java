/*
 * Renders PlatformItem rows with the platform_list_item layout, filling only the title text with
 * each item's name.
 */
package com.brarino.ren.ui.user.platform;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.PlatformItem;

public class PlatformAdapter extends BaseQuickAdapter<PlatformItem, BaseViewHolder> {

    public PlatformAdapter() {
        super(R.layout.platform_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformItem item) {
        helper.setText(R.id.tv_platform_item_title, item.getName());
    }
}
