/*
 * Shows each message tool as a name, an icon resource and a badge count.
 */
package com.brarino.ren.ui.main.normal.fragment.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.MessageTool;

public class MainMessageToolAdapter extends BaseQuickAdapter<MessageTool, BaseViewHolder> {

    public MainMessageToolAdapter() {
        super(R.layout.main_message_tool_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageTool item) {
        // The count text is always written, but the badge view is shown only when isBadgeNotEmpty
        // is true.
        helper.setText(R.id.tv_me_message_item_name, item.name)
                .setText(R.id.tv_me_message_item_badge, String.valueOf(item.badge))
                .setVisible(R.id.tv_me_message_item_badge, item.isBadgeNotEmpty())
                .setImageResource(R.id.iv_me_message_item_res, item.resource);
    }

}
