/*
 * Renders the limit record list with two row kinds: month headers and record rows. A record row
 * shows a badge chosen by isSeller, the title, the prefixed formatted amount in the item's own
 * colour, a status text, the time and a status icon. The whole row is then drawn through a
 * hardware layer whose colour filter can grey it out.
 */
package com.brarino.ren.ui.limit.record;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.LimitRecordItem;

import java.util.List;

public class LimitRecordAdapter extends BaseMultiItemQuickAdapter<LimitRecordItem, BaseViewHolder> {

    public LimitRecordAdapter(List<LimitRecordItem> data) {
        super(data);

        // Each item type maps to its own layout, and each item's getItemType picks the layout to
        // inflate.
        addItemType(LimitRecordItem.TITLE, R.layout.limit_record_title_list_item);
        addItemType(LimitRecordItem.RECORD, R.layout.limit_record_record_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LimitRecordItem term) {
        if (LimitRecordItem.TITLE == term.getItemType()) {
            helper.setText(R.id.tv_limit_record_title_item_title, term.getMonth());
        } else {
            // Color.parseColor throws IllegalArgumentException if getTextColor returns a string it
            // cannot parse.
            helper.setImageResource(
                    R.id.civ_limit_record_item_badge,
                    term.isSeller() ?
                            R.drawable.ic_limit_bill_earnings_badge :
                            R.drawable.ic_limit_bill_disburse_badge
            ).setText(
                    R.id.tv_limit_record_item_name, term.getTitleMsg()
            ).setText(
                    R.id.tv_limit_record_item_limit, term.getPrefix() + DateUtils.formatMoney(term.getOrderTotal())
            ).setText(
                    R.id.tv_limit_record_item_status, term.getIsConfirmMsg()
            ).setText(
                    R.id.tv_limit_record_item_time, DateUtils.formatTimestampString(term.getOrderCreateTime())
            ).setTextColor(
                    R.id.tv_limit_record_item_limit, Color.parseColor(term.getTextColor())
            );

            ColorMatrix matrix = new ColorMatrix();
            // A new ColorMatrix is the identity, so any status other than -1, 1 or 5 leaves the
            // colours unchanged and sets no status icon. A status of -1 removes all saturation,
            // which greys the row. Statuses 1 and 5 set full saturation, which is the same as the
            // identity.
            if ("-1".equals(term.getOrderStatus())) {
                // 退款，置灰显示
                helper.setImageResource(R.id.iv_limit_record_item_status, R.drawable.ic_exchange_refund);
                matrix.setSaturation(0.0F);
            } else if ("1".equals(term.getOrderStatus())) {
                // 已完成交易
                helper.setImageResource(R.id.iv_limit_record_item_status, R.drawable.ic_exchange_success);
                matrix.setSaturation(1.0F);
            } else if ("5".equals(term.getOrderStatus())) {
                // 交易不成功
                helper.setImageResource(R.id.iv_limit_record_item_status, R.drawable.ic_exchange_error);
                matrix.setSaturation(1.0F);
            }

            Paint paint = new Paint();
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            paint.setColorFilter(filter);
            // The paint's filter applies to everything drawn in the row's layer, including the
            // badge, texts and icon. A new paint is set on every bind, so a recycled greyed row
            // regains its colour when bound to a status 1 or 5 item.
            helper.itemView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }
}
