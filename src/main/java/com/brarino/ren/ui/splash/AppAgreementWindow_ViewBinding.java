/*
 * Binds the agreement window's title, message and both button text views from its inflated layout
 * into the window's fields, and routes clicks on the two button views to onNegativeClicked and
 * onPositiveClicked. The constructor does every lookup at once, so a layout missing one of these
 * ids fails at bind time rather than at first use. unbind reverses the work: it nulls the window's
 * fields and detaches the click listeners. It can run once per instance.
 */
package com.brarino.ren.ui.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AppAgreementWindow_ViewBinding implements Unbinder {
    private AppAgreementWindow target;

    private View negativeView;
    private View positiveView;

    public AppAgreementWindow_ViewBinding(AppAgreementWindow target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description if the id is absent or the view
        // is not a TextView.
        target.tvAppAgreementTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_agreement_title, "field 'tvAppAgreementTitle'", TextView.class);
        target.tvAppAgreementMessage = Utils.findRequiredViewAsType(source, R.id.tv_app_agreement_message, "field 'tvAppAgreementMessage'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler, so the view is also kept in
        // negativeView, letting unbind detach its listener later.
        view = Utils.findRequiredView(source, R.id.tv_app_agreement_negative, "field 'tvAppAgreementNegative' and method 'onNegativeClicked'");
        target.tvAppAgreementNegative = Utils.castView(view, R.id.tv_app_agreement_negative, "field 'tvAppAgreementNegative'", TextView.class);
        this.negativeView = view;
        // The debouncing listener drops a repeat click delivered before the previous one is
        // processed, so a double tap does not run the callback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNegativeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_app_agreement_positive, "field 'tvAppAgreementPositive' and method 'onPositiveClicked'");
        target.tvAppAgreementPositive = Utils.castView(view, R.id.tv_app_agreement_positive, "field 'tvAppAgreementPositive'", TextView.class);
        this.positiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPositiveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AppAgreementWindow target = this.target;
        // A second unbind hits this check because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAppAgreementTitle = null;
        target.tvAppAgreementMessage = null;
        target.tvAppAgreementNegative = null;
        target.tvAppAgreementPositive = null;

        // Clearing the listeners stops the button views from holding the window after unbinding.
        this.negativeView.setOnClickListener(null);
        this.negativeView = null;
        this.positiveView.setOnClickListener(null);
        this.positiveView = null;
    }
}
