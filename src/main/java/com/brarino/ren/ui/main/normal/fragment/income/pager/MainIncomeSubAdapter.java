/*
 * Renders the flattened income list, where daily summary rows and single order rows share one
 * adapter and the row type picks both the layout and the binding. The constructor maps each type
 * to its layout. convert then casts each item to the concrete class for its type and fills the
 * text views with labelled amounts, loading the buyer avatar for order rows.
 */
package com.brarino.ren.ui.main.normal.fragment.income.pager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.income.IncomeOrderItem;
import com.brarino.ren.data.bean.income.IncomeOrderList;
import com.brarino.ren.data.bean.income.IncomeOrderType;
import com.brarino.ren.image.ImageLoadUtils;

import java.util.List;

public class MainIncomeSubAdapter extends BaseMultiItemQuickAdapter<IncomeOrderType, BaseViewHolder> {

    public MainIncomeSubAdapter(List<IncomeOrderType> data) {
        super(data);
        // 17: daily summary header, 34: single order row
        addItemType(IncomeOrderType.ITEM_TITLE, R.layout.earnings_title_list_item);
        addItemType(IncomeOrderType.ITEM_DATA, R.layout.earnings_content_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeOrderType item) {
        // This type check is what makes the casts below hold. Any type other than ITEM_TITLE falls
        // to the else branch and is treated as an order row, so a new row type needs its own
        // branch and layout.
        if (item.getItemType() == IncomeOrderType.ITEM_TITLE) {
            IncomeOrderList orderList = (IncomeOrderList) item;
            // Amounts are joined to their labels exactly as the getters return them, with no
            // formatting or rounding here.
            helper.setText(R.id.tv_earnings_title_item_date, orderList.getCreatedDateMsg())
                    .setText(R.id.tv_earnings_title_item_order_count, "订单笔数: " + orderList.getReceiveNums())
                    .setText(R.id.tv_earnings_title_item_commission_cost, "佣金支出: ¥" + orderList.getRetailCommissionAmount())
                    .setText(R.id.tv_earnings_title_item_earnings_total, "共计: ¥" + orderList.getProductAmountTotal());
        } else {
            IncomeOrderItem orderItem = (IncomeOrderItem) item;
            ImageLoadUtils.loadAvatar(mContext, orderItem.getHeadPortrait(), helper.getView(R.id.iv_earnings_content_item_avatar));
            helper.setText(R.id.tv_earnings_content_item_name, orderItem.getMemberName())
                    .setText(R.id.tv_earnings_content_item_time, orderItem.getPayTime())
                    .setText(R.id.tv_earnings_content_item_tag, orderItem.getOrderTypeMsg())
                    .setText(R.id.tv_earnings_content_item_commission, "佣金: ¥" + orderItem.getRetailCommissionAmount())
                    .setText(R.id.tv_earnings_content_item_money, "订单金额: ¥" + orderItem.getOrderAmountTotal());
        }
    }

}
