/*
 * Renders each HandlingFeeBillItem as one wallet_bill_list_item row. The row shows the formatted
 * time, the channel and status text, and a signed amount colored by income versus expense. Failed
 * bills get a greyscale filter.
 */
package com.brarino.ren.ui.wallet.manager.charge.bill;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.HandlingFeeBillItem;

public class WalletBillAdapter extends BaseQuickAdapter<HandlingFeeBillItem, BaseViewHolder> {

    public WalletBillAdapter() {
        super(R.layout.wallet_bill_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandlingFeeBillItem item) {
        // Money is divided by 100 before formatting and gets "+ " for income or "- " otherwise.
        // For example, an income item with money "2500" shows "+ ", then formatMoney of 25, then
        // the suffix.
        helper.setText(R.id.tv_wallet_bill_item_time, DateUtils.formatTimestampString(item.getTime()))
                .setText(R.id.tv_wallet_bill_item_name, item.getChannelMsg())
                .setText(R.id.tv_wallet_bill_item_status, item.getStatusMsg())
                .setText(R.id.tv_wallet_bill_item_money, (item.isIncomeBill() ? "+ " : "- ")
                        + DateUtils.formatMoney(DecimalMath.divideString(item.getMoney(), 100d)) + "元")
                .setTextColor(R.id.tv_wallet_bill_item_money, Color.parseColor(item.isIncomeBill() ? "#4FA2F8" : "#FA9F45"));

        // Failed bills are drawn in greyscale
        ColorMatrix cm = new ColorMatrix();
        // Saturation 1 leaves colors unchanged. Setting it on every bind restores a recycled row
        // that last showed a failed bill.
        float saturation = item.isFailedStatus() ? 0 : 1;
        cm.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        helper.itemView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
