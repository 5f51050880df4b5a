/*
 * Renders each margin ledger entry as one list row showing type, formatted time, amount and status
 * text, tinted with the entry's status color and paired with a badge image. The amount arrives in
 * cents and is divided by 100 before formatting, so 12345 is shown from 123.45. The whole row is
 * then drawn through a saturation filter that greys it out when the entry has failed.
 */
package com.brarino.ren.ui.limit.margin;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.limit.LoanMarginItem;

/**
 * 赊购保证金记录列表的适配器
 */
public class LoanMarginManagerAdapter extends BaseQuickAdapter<LoanMarginItem, BaseViewHolder> {

    public LoanMarginManagerAdapter() {
        super(R.layout.loan_margin_manager_list_item);
    }

    @Override protected void convert(BaseViewHolder helper, LoanMarginItem item) {
        helper.setText(R.id.tv_loan_margin_manager_item_name, item.getTypeMsg())
                .setText(R.id.tv_loan_margin_manager_item_date, DateUtils.formatTimestampString(item.getTime()))
                .setText(R.id.tv_loan_margin_manager_item_money, DateUtils.formatMoney(DecimalMath.divideString(item.getMoney(), 100d)))
                .setText(R.id.tv_loan_margin_manager_item_status, item.getStatusMsg())
                .setTextColor(R.id.tv_loan_margin_manager_item_name, item.getStatusColor())
                .setTextColor(R.id.tv_loan_margin_manager_item_date, item.getStatusColor())
                .setTextColor(R.id.tv_loan_margin_manager_item_money, item.getStatusColor())
                .setTextColor(R.id.tv_loan_margin_manager_item_status, item.getStatusColor())
                .setImageResource(R.id.civ_loan_margin_manager_item_badge, item.getItemBadge());

        // 灰度化事件失败的View
        ColorMatrix colorMatrix = new ColorMatrix();
        // Both branches are needed because rows are recycled. A failed row's zero saturation must
        // be reset to 1 when that view is rebound to a normal entry.
        colorMatrix.setSaturation(item.isFailedStatus() ? 0f : 1f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // A hardware layer with this paint applies the filter to the row and all its child views,
        // not to a single view.
        helper.itemView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
