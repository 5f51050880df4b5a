/*
 * Recycler adapter for the daily tools list that MeToolProvider.getDailyTools builds; each row
 * shows the tool's name and icon, and its badge view is set visible only when the badge string
 * passes StringUtils.isNotEmpty.
 */
package com.brarino.ren.ui.main.normal.fragment.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.MeDailyTool;

public class MeDailyeToolAdapter extends BaseQuickAdapter<MeDailyTool, BaseViewHolder> {

  public MeDailyeToolAdapter() {
    super(R.layout.me_service_tool_list_item);
  }

  @Override protected void convert(BaseViewHolder holder, MeDailyTool item) {
    holder.setText(R.id.tv_me_service_tool_item_name, item.name)
      .setVisible(R.id.v_me_service_tool_item_badge, StringUtils.isNotEmpty(item.badge))
      .setImageResource(R.id.iv_me_service_tool_item_res, item.resource);
  }
}
