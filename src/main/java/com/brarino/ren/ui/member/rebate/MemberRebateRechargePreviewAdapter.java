/*
 * Shows one row per MemberRechargeConfig in the recharge rebate preview list. BaseQuickAdapter
 * inflates member_recharge_rebate_list_item for each row, and convert copies the config's rebate
 * message into its text view.
 */
package com.brarino.ren.ui.member.rebate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.active.MemberRechargeConfig;

public class MemberRebateRechargePreviewAdapter extends BaseQuickAdapter<MemberRechargeConfig, BaseViewHolder> {

    public MemberRebateRechargePreviewAdapter() {
        super(R.layout.member_recharge_rebate_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRechargeConfig item) {
        helper.setText(R.id.tv_member_recharge_rebate_item_value, item.getRechargeRebateMsg());
    }
}
