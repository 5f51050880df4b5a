/*
 * Binds the withdrawal list row holder with ButterKnife. The constructor looks up the four
 * TextViews in the row view and stores them in the holder's fields, and unbind clears them again.
 * The holder constructor in the adapter reaches this class through ButterKnife.bind. It keeps its
 * own reference to the holder so that unbind can work only once.
 */
package com.brarino.ren.ui.user.cash.cash.expenditure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MyCashListWithdrawalAdapter$MyCashListOrderViewHolder_ViewBinding implements Unbinder {
    private MyCashListWithdrawalAdapter.MyCashListOrderViewHolder target;

    public MyCashListWithdrawalAdapter$MyCashListOrderViewHolder_ViewBinding(MyCashListWithdrawalAdapter.MyCashListOrderViewHolder target,
            View source) {
        this.target = target;

        // Each lookup uses ButterKnife's required variant, which throws if the id is absent from
        // the row layout or the view is not a TextView; the quoted field name appears in that
        // error.
        target.tvMyCashListWithdrawalItemName = Utils.findRequiredViewAsType(
                source, R.id.tv_my_cash_list_withdrawal_item_name, "field 'tvMyCashListWithdrawalItemName'", TextView.class);
        target.tvMyCashListWithdrawalItemStatus = Utils.findRequiredViewAsType(
                source, R.id.tv_my_cash_list_withdrawal_item_status, "field 'tvMyCashListWithdrawalItemStatus'", TextView.class);
        target.tvMyCashListWithdrawalItemTime = Utils.findRequiredViewAsType(
                source, R.id.tv_my_cash_list_withdrawal_item_time, "field 'tvMyCashListWithdrawalItemTime'", TextView.class);
        target.tvMyCashListWithdrawalItemMoney = Utils.findRequiredViewAsType(
                source, R.id.tv_my_cash_list_withdrawal_item_money, "field 'tvMyCashListWithdrawalItemMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCashListWithdrawalAdapter.MyCashListOrderViewHolder target = this.target;
        // A second unbind finds the target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMyCashListWithdrawalItemName = null;
        target.tvMyCashListWithdrawalItemStatus = null;
        target.tvMyCashListWithdrawalItemTime = null;
        target.tvMyCashListWithdrawalItemMoney = null;
    }
}
