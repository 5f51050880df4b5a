/*
 * Fills one row layout per category with the category name. The category screen uses one instance
 * for its active list and another for its stopped list.
 */
package com.brarino.ren.ui.alliance.setting.cate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionCateItem;

public class AllianceShopCateAdapter
    extends BaseQuickAdapter<BusUnionCateItem, BaseViewHolder> {

  public AllianceShopCateAdapter() {
    super(R.layout.alliance_shop_cate_list_item);
  }

  /**
   * BaseQuickAdapter calls this for each bound row. Only the name is shown; the status is
   * expressed by which list the row is in.
   */
  @Override protected void convert(BaseViewHolder helper, BusUnionCateItem item) {
    helper.setText(R.id.tv_alliance_cate_item_name, item.getCategoryName());
  }
}
