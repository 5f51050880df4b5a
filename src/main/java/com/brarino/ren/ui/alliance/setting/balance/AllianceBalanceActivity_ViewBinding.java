/*
 * Connects AllianceBalanceActivity's annotated field and click handlers to views in an inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id, assigns
 * tvAllianceBalance directly on the target, and keeps the three clickable views so unbind can
 * detach their listeners. Each listener forwards its click to the matching activity method. unbind
 * may run once: a second call finds target null and throws IllegalStateException.
 */
package com.brarino.ren.ui.alliance.setting.balance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceBalanceActivity_ViewBinding implements Unbinder {
    private AllianceBalanceActivity target;

    private View viewWithdrawal;
    private View viewRecord;
    private View viewBack;

    public AllianceBalanceActivity_ViewBinding(final AllianceBalanceActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw an exception naming the field or method when the id is
        // absent or the view has another type, so the layout must keep these ids.
        target.tvAllianceBalance = Utils.findRequiredViewAsType(source, R.id.tv_alliance_balance, "field 'tvAllianceBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_alliance_balance_withdrawal, "method 'clickWithdrawal'");
        viewWithdrawal = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickWithdrawal();
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_record, "method 'onNavigationRecord'");
        viewRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        AllianceBalanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind hit the check above.
        this.target = null;

        target.tvAllianceBalance = null;

        // Removing each listener drops the anonymous classes' captured reference to the activity.
        viewWithdrawal.setOnClickListener(null);
        viewWithdrawal = null;
        viewRecord.setOnClickListener(null);
        viewRecord = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
