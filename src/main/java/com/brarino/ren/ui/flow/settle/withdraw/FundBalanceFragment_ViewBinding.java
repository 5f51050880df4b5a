/*
 * Connects the balance fragment to its layout. The two amount TextViews are assigned to the
 * fragment's fields. The record and withdraw views are kept only here, as click sources that
 * forward debounced clicks to withdrawalRecordClicked and fundWithdrawClicked. Every lookup is
 * required, so a missing id fails in the constructor.
 */
package com.brarino.ren.ui.flow.settle.withdraw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FundBalanceFragment_ViewBinding implements Unbinder {

    private FundBalanceFragment target;

    private View recordView;
    private View withdrawView;

    public FundBalanceFragment_ViewBinding(final FundBalanceFragment target, View source) {
        this.target = target;

        target.tvSettleWithdrawalAvailableAmount = Utils.findRequiredViewAsType(source,
                R.id.tv_fund_balance_available_amount, "field 'tvSettleWithdrawalAvailableAmount'", TextView.class);
        target.tvSettleWithdrawalPendingAmount = Utils.findRequiredViewAsType(source,
                R.id.tv_fund_balance_pending_amount, "field 'tvSettleWithdrawalPendingAmount'", TextView.class);
        // These two views are not fragment fields; the binding holds them itself so that unbind
        // can remove their listeners.
        recordView = Utils.findRequiredView(source, R.id.tv_fund_balance_record, "method 'withdrawalRecordClicked'");
        recordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withdrawalRecordClicked();
            }
        });
        withdrawView = Utils.findRequiredView(source, R.id.tv_fund_balance_withdraw, "method 'fundWithdrawClicked'");
        withdrawView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fundWithdrawClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling this.target before releasing anything makes a repeated unbind hit the null check
        // and throw rather than clear twice.
        FundBalanceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's amount fields are null until the fragment is bound again.
        target.tvSettleWithdrawalAvailableAmount = null;
        target.tvSettleWithdrawalPendingAmount = null;

        recordView.setOnClickListener(null);
        recordView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
    }

}
