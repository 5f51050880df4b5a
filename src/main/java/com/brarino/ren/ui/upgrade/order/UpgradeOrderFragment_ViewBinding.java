/*
 * Binds UpgradeOrderFragment's twelve view fields from the inflated layout and attaches click
 * handlers to the channel, cost-jump and submit views; unbind reverses both. ButterKnife.bind in
 * onCreateView constructs it, and onDestroyView calls unbind through the stored Unbinder. Every
 * lookup is required, so a layout missing any of these ids, or holding the wrong view type, throws
 * during onCreateView.
 */
package com.brarino.ren.ui.upgrade.order;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeOrderFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by the first unbind, which also makes it the guard against a second unbind.
     */
    private UpgradeOrderFragment target;

    /**
     * The three clickable views are held only so unbind can detach their listeners; submit has no
     * field on the fragment.
     */
    private View submitView;

    private View channelView;

    private View costJumpView;

    public UpgradeOrderFragment_ViewBinding(final UpgradeOrderFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field only for the error message when the view is
        // missing or not a TextView.
        target.tvUpgradeOrderMemberName = Utils
                .findRequiredViewAsType(source, R.id.tv_upgrade_order_member_name, "field 'tvUpgradeOrderMemberName'",
                        TextView.class);
        target.tvUpgradeOrderMemberValidTime =
                Utils.findRequiredViewAsType(source, R.id.tv_upgrade_order_member_valid_time,
                        "field 'tvUpgradeOrderMemberValidTime'", TextView.class);
        target.etUpgradeOrderMemberPrice =
                Utils.findRequiredViewAsType(source, R.id.et_upgrade_order_member_price, "field 'etUpgradeOrderMemberPrice'",
                        TextView.class);
        target.tvUpgradeOrderMemberOperationCharge =
                Utils.findRequiredViewAsType(source, R.id.tv_upgrade_order_member_operation_charge,
                        "field 'tvUpgradeOrderMemberOperationCharge'", TextView.class);
        target.tvUpgradeOrderMemberDesc =
                Utils.findRequiredViewAsType(source, R.id.tv_upgrade_order_member_desc, "field 'tvUpgradeOrderMemberDesc'",
                        TextView.class);
        target.clUpgradeOrderMemberLayout =
                Utils.findRequiredViewAsType(source, R.id.cl_upgrade_order_member_layout, "field 'clUpgradeOrderMemberLayout'",
                        ConstraintLayout.class);
        target.tvUpgradeOrderCostPrice =
                Utils.findRequiredViewAsType(source, R.id.tv_upgrade_order_cost_price, "field 'tvUpgradeOrderCostPrice'",
                        TextView.class);
        // The channel and cost-jump views serve both as a field and as a click target, so each is
        // found once, then cast into the field and kept for unbind.
        view = Utils
                .findRequiredView(source, R.id.tv_upgrade_order_channel, "field 'tvUpgradeOrderChannel' and method 'clickChannelChoose'");
        target.tvUpgradeOrderChannel = Utils.castView(view, R.id.tv_upgrade_order_channel,
                "field 'tvUpgradeOrderChannel'", TextView.class);
        channelView = view;
        // Debouncing ignores clicks that follow one another within the same frame, so a double tap
        // opens the payment-type dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickChannelChoose();
            }
        });
        target.tvShopRegisterPaymentOrderId =
                Utils.findRequiredViewAsType(source, R.id.tv_upgrade_order_member_order_id, "field 'tvShopRegisterPaymentOrderId'",
                        TextView.class);
        target.tvShopRegisterPaymentOrderTime =
                Utils.findRequiredViewAsType(source, R.id.tv_upgrade_order_member_order_time, "field 'tvShopRegisterPaymentOrderTime'",
                        TextView.class);
        view = Utils
                .findRequiredView(source, R.id.tv_upgrade_order_cost_jump, "field 'tvUpgradeOrderCostJump' and method 'clickCostJump'");
        target.tvUpgradeOrderCostJump = Utils.castView(view, R.id.tv_upgrade_order_cost_jump,
                "field 'tvUpgradeOrderCostJump'", TextView.class);
        costJumpView = view;
        // Routes to presenter.openCostDetail, which navigates to the auth page and finishes the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCostJump();
            }
        });
        target.tvUpgradeOrderNavigationPrice =
                Utils.findRequiredViewAsType(source, R.id.tv_upgrade_order_navigation_price, "field 'tvUpgradeOrderNavigationPrice'",
                        TextView.class);
        // Submit is only a click target, so it is found with findRequiredView and never cast.
        view = Utils.findRequiredView(source, R.id.tv_upgrade_order_navigation_submit, "method 'clickSubmit'");
        submitView = view;
        // Starts presenter.submit, which requests payment data from the server; debouncing keeps a
        // double tap within one frame from starting two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first so the fields can still be cleared after this.target is nulled.
        UpgradeOrderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the destroyed view tree be collected while the fragment instance
        // lives on.
        target.tvUpgradeOrderMemberName = null;
        target.tvUpgradeOrderMemberValidTime = null;
        target.etUpgradeOrderMemberPrice = null;
        target.tvUpgradeOrderMemberOperationCharge = null;
        target.tvUpgradeOrderMemberDesc = null;
        target.clUpgradeOrderMemberLayout = null;
        target.tvUpgradeOrderCostPrice = null;
        target.tvUpgradeOrderChannel = null;
        target.tvShopRegisterPaymentOrderId = null;
        target.tvShopRegisterPaymentOrderTime = null;
        target.tvUpgradeOrderCostJump = null;
        target.tvUpgradeOrderNavigationPrice = null;

        // Listeners are removed so the views no longer hold this binding or the fragment.
        channelView.setOnClickListener(null);
        channelView = null;
        costJumpView.setOnClickListener(null);
        costJumpView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
