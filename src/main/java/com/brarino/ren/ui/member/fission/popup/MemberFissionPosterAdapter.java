/*
 * Binds each MemberLevel into one row of member_fission_poster_list_item, putting its benefit
 * name, condition message and benefit content message into three text views; the poster popup
 * fills it through setNewData.
 */
package com.brarino.ren.ui.member.fission.popup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.MemberLevel;

public class MemberFissionPosterAdapter extends BaseQuickAdapter<MemberLevel, BaseViewHolder> {


  public MemberFissionPosterAdapter() {
    super(R.layout.member_fission_poster_list_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, MemberLevel item) {
    helper.setText(R.id.tv_member_fission_poster_item_name, item.getBenefitName())
        .setText(R.id.tv_member_fission_poster_item_condition, item.getConditionMsg())
        .setText(R.id.tv_member_fission_poster_item_value, item.getBenefitContentMsg());
  }

}
