/*
 * Binds every view field of AllianceOrderDetailFragment to its view in the inflated layout and
 * hooks the copy control to clickOrderNoCopy. The fragment gets this binding from ButterKnife.bind
 * in onCreateView and keeps it as its Unbinder. unbind, called from onDestroyView, nulls each
 * field and detaches the click listener, so the fragment holds no views once its view hierarchy is
 * gone. Every lookup must succeed, or construction throws.
 */
package com.brarino.ren.ui.alliance.manager.order.detail;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class AllianceOrderDetailFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear the fields; it is null once unbind has run, and that marks the
     * bindings as cleared.
     */
    private AllianceOrderDetailFragment target;

    /**
     * Kept so unbind can remove the click listener, since the copy control has no field in the
     * fragment.
     */
    private View orderNoCopyView;

    /**
     * The field lookups come first and the click wiring last. source is the root the fragment
     * inflated, so every id must be in that layout.
     */
    public AllianceOrderDetailFragment_ViewBinding(
            final AllianceOrderDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is missing, and also when the view is not of the given class, so layout types and
        // field types must match.
        target.tvAllianceOrderDetailOrderState = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_detail_order_state, "field 'tvAllianceOrderDetailOrderState'", TextView.class);
        target.tvAllianceOrderInfoLogisticsTrack = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_logistics_track, "field 'tvAllianceOrderInfoLogisticsTrack'", TextView.class);
        target.tvAllianceOrderInfoLogisticsType = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_logistics_type, "field 'tvAllianceOrderInfoLogisticsType'", TextView.class);
        // The goods picture is the one view cast to RadiusImageView rather than TextView, so the
        // layout must declare that type for this id.
        target.ivAllianceOrderInfoGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_alliance_order_info_goods_pic, "field 'ivAllianceOrderInfoGoodsPic'", RadiusImageView.class);
        target.tvAllianceOrderInfoGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_goods_name, "field 'tvAllianceOrderInfoGoodsName'", TextView.class);
        target.tvAllianceOrderInfoGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_goods_count, "field 'tvAllianceOrderInfoGoodsCount'", TextView.class);
        target.tvAllianceOrderInfoGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_goods_price, "field 'tvAllianceOrderInfoGoodsPrice'", TextView.class);
        target.tvAllianceOrderInfoAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_amount_total, "field 'tvAllianceOrderInfoAmountTotal'", TextView.class);
        target.tvAllianceOrderInfoLogisticsFee = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_logistics_fee, "field 'tvAllianceOrderInfoLogisticsFee'", TextView.class);
        target.tvAllianceOrderInfoDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_discount_amount, "field 'tvAllianceOrderInfoDiscountAmount'", TextView.class);
        target.tvAllianceOrderInfoPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_pay_amount, "field 'tvAllianceOrderInfoPayAmount'", TextView.class);
        target.tvAllianceOrderInfoReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_receive_name, "field 'tvAllianceOrderInfoReceiveName'", TextView.class);
        target.tvAllianceOrderInfoReceiveMobile = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_receive_mobile, "field 'tvAllianceOrderInfoReceiveMobile'", TextView.class);
        target.tvAllianceOrderInfoReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_receive_address, "field 'tvAllianceOrderInfoReceiveAddress'", TextView.class);
        target.tvAllianceOrderInfoOrderMemberName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_order_member_name, "field 'tvAllianceOrderInfoOrderMemberName'", TextView.class);
        target.tvAllianceOrderInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_order_time, "field 'tvAllianceOrderInfoOrderTime'", TextView.class);
        target.tvAllianceOrderInfoPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_pay_channel, "field 'tvAllianceOrderInfoPayChannel'", TextView.class);
        target.tvAllianceOrderInfoOrderChannel = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_order_channel, "field 'tvAllianceOrderInfoOrderChannel'", TextView.class);
        target.tvAllianceOrderInfoOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_order_no, "field 'tvAllianceOrderInfoOrderNo'", TextView.class);
        target.tvAllianceOrderInfoInviteName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_invite_name, "field 'tvAllianceOrderInfoInviteName'", TextView.class);
        target.tvAllianceOrderInfoRateAmount = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_info_rate_amount, "field 'tvAllianceOrderInfoRateAmount'", TextView.class);
        // Both ConstraintLayout containers are bound so showOrderDetail can hide or show the
        // receiver and goods blocks as whole units.
        target.clAllianceOrderReceiveInfoLayout = Utils.findRequiredViewAsType(source, R.id.cl_alliance_order_receive_info_layout, "field 'clAllianceOrderReceiveInfoLayout'", ConstraintLayout.class);
        target.clAllianceOrderGoodsInfoLayout = Utils.findRequiredViewAsType(source, R.id.cl_alliance_order_goods_info_layout, "field 'clAllianceOrderGoodsInfoLayout'", ConstraintLayout.class);
        // The copy control is found as a plain View because only its click is used; the quoted
        // method name appears in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_alliance_order_info_order_no_copy, "method 'clickOrderNoCopy'");
        orderNoCopyView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
        // it after the previous one, so a fast double tap does not copy twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This uses the final constructor parameter rather than the field, so the listener
                // keeps the fragment reachable until unbind removes it.
                target.clickOrderNoCopy();
            }
        });
    }

    /**
     * Runs from the fragment's onDestroyView. After it, showOrderDetail would hit null fields,
     * which is why the fragment stops the presenter first.
     */
    @Override
    public void unbind() {
        AllianceOrderDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the resets below, so this binding stops holding the fragment
        // even though the local copy is still used.
        this.target = null;

        // Fields are reset in the order they were bound. A field added to the constructor needs a
        // matching reset here, or the fragment keeps a destroyed view.
        target.tvAllianceOrderDetailOrderState = null;
        target.tvAllianceOrderInfoLogisticsTrack = null;
        target.tvAllianceOrderInfoLogisticsType = null;
        target.ivAllianceOrderInfoGoodsPic = null;
        target.tvAllianceOrderInfoGoodsName = null;
        target.tvAllianceOrderInfoGoodsCount = null;
        target.tvAllianceOrderInfoGoodsPrice = null;
        target.tvAllianceOrderInfoAmountTotal = null;
        target.tvAllianceOrderInfoLogisticsFee = null;
        target.tvAllianceOrderInfoDiscountAmount = null;
        target.tvAllianceOrderInfoPayAmount = null;
        target.tvAllianceOrderInfoReceiveName = null;
        target.tvAllianceOrderInfoReceiveMobile = null;
        target.tvAllianceOrderInfoReceiveAddress = null;
        target.tvAllianceOrderInfoOrderMemberName = null;
        target.tvAllianceOrderInfoOrderTime = null;
        target.tvAllianceOrderInfoPayChannel = null;
        target.tvAllianceOrderInfoOrderChannel = null;
        target.tvAllianceOrderInfoOrderNo = null;
        target.tvAllianceOrderInfoInviteName = null;
        target.tvAllianceOrderInfoRateAmount = null;
        target.clAllianceOrderReceiveInfoLayout = null;
        target.clAllianceOrderGoodsInfoLayout = null;

        // Detaching the listener releases the closure over the fragment that the constructor
        // installed.
        orderNoCopyView.setOnClickListener(null);
        orderNoCopyView = null;
    }
}
