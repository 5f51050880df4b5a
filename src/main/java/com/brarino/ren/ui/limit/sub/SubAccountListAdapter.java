/*
 * Binds each SubAccountItem to one sub_account_list_list_item row. The avatar is loaded through
 * ImageLoadUtils, and the nickname, phone and money values fill the row's three text views.
 */
package com.brarino.ren.ui.limit.sub;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.image.ImageLoadUtils;

public class SubAccountListAdapter
    extends BaseQuickAdapter<SubAccountItem, BaseViewHolder> {

  public SubAccountListAdapter() {
    super(R.layout.sub_account_list_list_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, SubAccountItem item) {
    ImageView avatar = helper.getView(R.id.iv_sub_account_list_item);
    ImageLoadUtils.loadAvatar(mContext,item.getAvatar(),avatar);
    // Rows are recycled, so every field is written on each call; otherwise a row would keep text
    // from a previous item.
    helper.setText(R.id.tv_sub_account_list_item_name, item.getNickname())
        .setText(R.id.tv_sub_account_list_item_phone, item.getPhone())
        .setText(R.id.tv_sub_account_list_item_limit, item.getMoney());
  }
}
