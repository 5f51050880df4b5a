/*
 * Recycler adapter for message tools, where each row shows a name, an icon and the badge count as
 * text, with the badge view's visibility following isBadgeNotEmpty.
 */
package com.brarino.ren.ui.main.normal.fragment.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.MessageTool;

public class MeMessageToolAdapter extends BaseQuickAdapter<MessageTool, BaseViewHolder> {

  public MeMessageToolAdapter() {
    super(R.layout.me_message_tool_list_item);
  }

  @Override protected void convert(BaseViewHolder holder, MessageTool item) {
    holder.setText(R.id.tv_me_message_item_name, item.name)
      .setText(R.id.tv_me_message_item_badge, String.valueOf(item.badge))
      .setVisible(R.id.tv_me_message_item_badge, item.isBadgeNotEmpty())
      .setImageResource(R.id.iv_me_message_item_res, item.resource);
  }

  /**
   * Sets the badge of the first tool whose sessionType matches, treating a null count as 0, then
   * redraws the whole list. With no match, nothing changes and no refresh happens.
   */
  public void updateBadge(int sessionType, Long badge) {
    for (MessageTool tool : getData()) {
      if (sessionType == tool.sessionType) {
        tool.badge = badge == null ? 0L : badge;
        notifyDataSetChanged();
        return;
      }
    }
  }
}
