/*
 * Lists member levels as poster rows, each showing the benefit name next to its rebate return rate
 * with a percent sign appended.
 */
package com.brarino.ren.ui.member;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.MemberLevel;

public class MemberRebatePosterAdapter extends BaseQuickAdapter<MemberLevel, BaseViewHolder> {

    public MemberRebatePosterAdapter() {
        super(R.layout.member_rebate_poster_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberLevel item) {
        helper.setText(R.id.tv_member_rebate_poster_item_name, item.getBenefitName())
                .setText(
                        R.id.tv_member_rebate_poster_item_value,
                        item.getRebateRateItem().getReturnRate() + "%"
                );
    }
}
