/*
 * Fills each row of a list of SystemMessage items. A row shows an image chosen by
 * ListUtils2.getFirstCsvItem from the message's img value, the formatted creation time and the
 * title.
 */
package com.brarino.ren.ui.im.system;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.ListUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SystemMessage;
import com.brarino.ren.image.ImageLoadUtils;

public class SystemMsgAdapter extends BaseQuickAdapter<SystemMessage,
    BaseViewHolder> {

  public SystemMsgAdapter() {
    // The base adapter inflates this layout for every row, and convert only fills it in.
    super(R.layout.system_msg_list_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, SystemMessage item) {
    ImageLoadUtils.loadWithPlaceholder(mContext, ListUtils2.getFirstCsvItem(item.getImg()),
        helper.getView(R.id.iv_system_msg_item_image));
    helper
        .setText(R.id.tv_system_msg_item_time, DateUtils.formatTimestampString(item.getCreateTime()))
        .setText(R.id.tv_system_msg_item_title, item.getTitle());
  }
}
