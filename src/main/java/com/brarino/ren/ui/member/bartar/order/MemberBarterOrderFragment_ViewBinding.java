/*
 * Butter Knife view binding for MemberBarterOrderFragment. The constructor looks up eleven views
 * in the inflated layout and writes them into the fragment's fields. It also attaches debounced
 * click listeners that forward to cakeMakerClicked and orderSubmitClicked. unbind reverses this by
 * nulling the fragment's fields and detaching both listeners, and it may run only once per
 * binding.
 */
package com.brarino.ren.ui.member.bartar.order;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberBarterOrderFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private MemberBarterOrderFragment target;

    /**
     * Views that carry click listeners, kept so unbind can detach them; without this the listeners
     * would still reference the fragment after its fields are cleared.
     */
    private View channelView;
    private View submitView;

    public MemberBarterOrderFragment_ViewBinding(final MemberBarterOrderFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if source lacks the id or the view is not the
        // given class, so a layout missing any of these ids fails at bind time instead of leaving
        // a null field.
        target.tvMemberBarterOrderMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_barter_order_member_name, "field 'tvMemberBarterOrderMemberName'", TextView.class);
        target.tvMemberBarterOrderMemberValidTime = Utils.findRequiredViewAsType(source, R.id.tv_member_barter_order_member_valid_time, "field 'tvMemberBarterOrderMemberValidTime'", TextView.class);
        target.etMemberBarterOrderMemberPrice = Utils.findRequiredViewAsType(source, R.id.et_member_barter_order_member_price, "field 'etMemberBarterOrderMemberPrice'", TextView.class);
        target.tvMemberBarterOrderMemberOperationCharge = Utils.findRequiredViewAsType(source, R.id.tv_member_barter_order_member_operation_charge, "field 'tvMemberBarterOrderMemberOperationCharge'", TextView.class);
        target.tvMemberBarterOrderMemberDesc = Utils.findRequiredViewAsType(source, R.id.tv_member_barter_order_member_desc, "field 'tvMemberBarterOrderMemberDesc'", TextView.class);
        target.constrainMemberBarterOrderMember = Utils.findRequiredViewAsType(source, R.id.cl_member_barter_order_member_layout, "field 'constrainMemberBarterOrderMember'", ConstraintLayout.class);
        target.etMemberBarterOrderMoney = Utils.findRequiredViewAsType(source, R.id.et_member_barter_order_money, "field 'etMemberBarterOrderMoney'", TextView.class);
        // The channel view is looked up once and used both as a field and as a click target; the
        // description string names both uses for the error message raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.et_member_barter_order_channel, "field 'etMemberBarterOrderChannel' and method 'cakeMakerClicked'");
        target.etMemberBarterOrderChannel = Utils.castView(view, R.id.et_member_barter_order_channel, "field 'etMemberBarterOrderChannel'", TextView.class);
        channelView = view;
        // DebouncingOnClickListener ignores repeat taps until it re-enables itself, so a rapid
        // double tap calls cakeMakerClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cakeMakerClicked();
            }
        });
        target.tvMemberBarterOrderOrderId = Utils.findRequiredViewAsType(source, R.id.tv_member_barter_order_order_id, "field 'tvMemberBarterOrderOrderId'", TextView.class);
        target.tvMemberBarterOrderOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_member_barter_order_order_time, "field 'tvMemberBarterOrderOrderTime'", TextView.class);
        target.etMemberBarterOrderFinalPrice = Utils.findRequiredViewAsType(source, R.id.et_member_barter_order_final_price, "field 'etMemberBarterOrderFinalPrice'", TextView.class);
        // The submit view has no field on the fragment; it is kept only in submitView so its
        // listener can be removed later.
        view = Utils.findRequiredView(source, R.id.tv_member_barter_order_submit, "method 'orderSubmitClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.orderSubmitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MemberBarterOrderFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMemberBarterOrderMemberName = null;
        target.tvMemberBarterOrderMemberValidTime = null;
        target.etMemberBarterOrderMemberPrice = null;
        target.tvMemberBarterOrderMemberOperationCharge = null;
        target.tvMemberBarterOrderMemberDesc = null;
        target.constrainMemberBarterOrderMember = null;
        target.etMemberBarterOrderMoney = null;
        target.etMemberBarterOrderChannel = null;
        target.tvMemberBarterOrderOrderId = null;
        target.tvMemberBarterOrderOrderTime = null;
        target.etMemberBarterOrderFinalPrice = null;

        // Listeners are removed before the references are dropped, so views that outlive this
        // binding no longer call into the fragment.
        channelView.setOnClickListener(null);
        channelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
