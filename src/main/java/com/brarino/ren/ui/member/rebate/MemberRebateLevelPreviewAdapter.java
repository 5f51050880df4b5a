/*
 * Shows one row per MemberLevel in the rebate level preview list. BaseQuickAdapter inflates each
 * row, and convert fills the row's single text view with the level's rebate-rate message.
 */
package com.brarino.ren.ui.member.rebate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.MemberLevel;

public class MemberRebateLevelPreviewAdapter extends BaseQuickAdapter<MemberLevel, BaseViewHolder> {

    public MemberRebateLevelPreviewAdapter() {
        super(R.layout.member_rebate_level_preview_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberLevel item) {
        helper.setText(R.id.tv_member_rebate_level_item_value, item.getRebateRateMsg());
    }
}
