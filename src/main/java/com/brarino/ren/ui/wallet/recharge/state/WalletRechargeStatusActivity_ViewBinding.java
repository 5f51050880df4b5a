/*
 * Connects WalletRechargeStatusActivity's two click methods to views in its layout, and undoes
 * that connection on unbind. The constructor looks up each required view by id and keeps it in a
 * field. It then installs a DebouncingOnClickListener that forwards the click to the activity.
 * unbind clears target first and then detaches both listeners.
 */
package com.brarino.ren.ui.wallet.recharge.state;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class WalletRechargeStatusActivity_ViewBinding implements Unbinder {
    private WalletRechargeStatusActivity target;

    private View viewComplete;

    private View viewNavigationBack;

    public WalletRechargeStatusActivity_ViewBinding(final WalletRechargeStatusActivity target,
                                                    View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_wallet_recharge_status_complete, "method 'clickComplete'");
        viewComplete = view;
        // A DebouncingOnClickListener ignores a click that lands before the main thread re-enables
        // clicks, so a quick double tap on complete calls finish() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickComplete();
            }
        });
        // Same pattern for the back control: a missing navigation_back id fails here with a
        // message that names onNavigationBack.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        viewNavigationBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind() throws here, because target is already null, and it does so before any
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewComplete.setOnClickListener(null);
        viewComplete = null;
        viewNavigationBack.setOnClickListener(null);
        viewNavigationBack = null;
    }
}
