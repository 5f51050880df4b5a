/*
 * Fills one list row per withdrawal record. The amount, kept in cents, is divided by 100,
 * formatted and prefixed with a currency sign, and the creation time is shown unchanged. The state
 * label is registered as a clickable child, so the owning fragment's child-click listener can
 * query that record's status.
 */
package com.brarino.ren.ui.flow.settle.withdraw.record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.flow.WechatWithdrawalRecordItem;

public class SettleWithdrawalRecordAdapter extends BaseQuickAdapter<WechatWithdrawalRecordItem, BaseViewHolder> {

    /**
     * Every row inflates the same item layout; the ids used in convert must exist in it.
     */
    public SettleWithdrawalRecordAdapter() {
        super(R.layout.settle_withdrawal_bill_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WechatWithdrawalRecordItem item) {
        // The amount is stored in cents
        helper.setText(R.id.tv_settle_withdrawal_bill_item_money, "￥" + DateUtils.formatMoney(DecimalMath.divideString(
                item.getAmount(), 100D)))
                .setText(R.id.tv_settle_withdrawal_bill_item_time, item.getCtime())
                .addOnClickListener(R.id.tv_settle_withdrawal_bill_item_state);
    }
}
