/*
 * Binds each NotificationMsg to one row of the notification layout. The title and content are
 * shown as given, and the creation timestamp, formatted by DateUtils, fills both the date and the
 * time views.
 */
package com.brarino.ren.ui.im.notification;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.NotificationMsg;

public class NotificationListAdapter extends BaseQuickAdapter<NotificationMsg, BaseViewHolder> {

    public NotificationListAdapter() {
        // The layout id passed here is inflated for each row.
        super(R.layout.notification_msg_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationMsg item) {
        helper.setText(R.id.tv_notification_item_title, item.getTitle())
                .setText(R.id.tv_notification_item_date, DateUtils.formatTimestampString(item.getCreatetime()))
                .setText(R.id.tv_notification_item_time, DateUtils.formatTimestampString(item.getCreatetime()))
                .setText(R.id.tv_notification_item_content, item.getContent());
    }
}
