/*
 * Recycler adapter for the commonly used tools on the me page: each row, inflated from its item
 * layout, shows the tool's name and icon, and its badge view's visibility follows isBadgeNotEmpty.
 */
package com.brarino.ren.ui.main.normal.fragment.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.MeCommonlyTool;

public class MeCommonToolAdapter extends BaseQuickAdapter<MeCommonlyTool, BaseViewHolder> {

  public MeCommonToolAdapter() {
    super(R.layout.me_commonly_tool_recycler_item);
  }

  @Override protected void convert(BaseViewHolder holder, MeCommonlyTool item) {
    holder.setText(R.id.tv_me_common_tool_item_name, item.name)
      .setVisible(R.id.v_me_common_tool_item_badge, item.isBadgeNotEmpty())
      .setImageResource(R.id.iv_me_common_tool_item_res, item.res);
  }
}
