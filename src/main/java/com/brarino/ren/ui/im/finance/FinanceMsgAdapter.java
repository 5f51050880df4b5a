/*
 * Binds each FinanceMessage to a list row. A formatter chosen for the current user's part supplies
 * the title, type and detail lines. Time and amount are formatted directly from the message.
 */
package com.brarino.ren.ui.im.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.ListUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.FinanceMessage;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.ui.im.finance.factory.HandlerFactory;
import com.brarino.ren.ui.im.finance.formatter.FinanceMessageFormatter;

import java.util.List;

public class FinanceMsgAdapter extends BaseQuickAdapter<FinanceMessage, BaseViewHolder> {

    private final HandlerFactory converter = new HandlerFactory();

    public FinanceMsgAdapter() {
        super(R.layout.finance_msg_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceMessage item) {
        // The formatter is looked up per row from the stored user config, so a change there
        // affects rows bound afterwards.
        FinanceMessageFormatter formatter = converter.getFormatter(UserConfig.INSTANCE.getPart());

        List<String> details = formatter.buildDetails(item);
        // Prepends the transaction-type line, so it becomes the first line of the joined
        // description. buildDetails must return a list that accepts insertion.
        details.add(0, "交易类型：" + formatter.getTypeText(item));

        helper.setText(R.id.tv_finance_msg_item_title, formatter.getIncomeText(item))
                .setText(R.id.tv_finance_msg_item_time, DateUtils.formatTimestampString(item.getTime()))
                .setText(R.id.tv_finance_msg_item_money, DateUtils.formatMoneyString(item.getMoney()))
                .setText(R.id.tv_finance_msg_item_desc, ListUtils2.joinLines(details));
    }
}
