/*
 * Recycler adapter for the order-state tabs from MeToolProvider.getOrderStateTabs; each row shows
 * the tab's name and icon, and its badge view is set visible only when the badge string passes
 * StringUtils.isNotEmpty.
 */
package com.brarino.ren.ui.main.normal.fragment.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.MeOrderStateTab;

public class MeOrderStateAdapter extends BaseQuickAdapter<MeOrderStateTab, BaseViewHolder> {

  public MeOrderStateAdapter() {
    super(R.layout.me_order_state_list_item);
  }

  @Override protected void convert(BaseViewHolder holder, MeOrderStateTab item) {
    holder.setText(R.id.tv_me_order_state_item_name, item.name)
      .setVisible(R.id.v_me_order_state_item_badge, StringUtils.isNotEmpty(item.badge))
      .setImageResource(R.id.iv_me_order_state_item_res, item.res);
  }
}
