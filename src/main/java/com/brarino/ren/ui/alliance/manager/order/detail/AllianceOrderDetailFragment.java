/*
 * Shows one alliance order's detail and lets the user copy its order number. The presenter arrives
 * through onValue. onStart asks it to subscribe, initData asks it to load, and the loaded
 * BusUnionOrderDetail comes back through showOrderDetail, which fills the bound views and shows or
 * hides the receiver and goods blocks. onCreateView binds the view fields. onDestroyView first
 * stops the presenter's pending work and then unbinds, so a late result is dropped before the
 * fields are cleared.
 */
package com.brarino.ren.ui.alliance.manager.order.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldetor.common.util.DeviceUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionOrderDetail;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.weight.RadiusImageView;

public class AllianceOrderDetailFragment extends BaseFragment implements AllianceOrderDetailView {

    @BindView(R.id.tv_alliance_order_detail_order_state)
    TextView tvAllianceOrderDetailOrderState;
    @BindView(R.id.tv_alliance_order_info_logistics_track)
    TextView tvAllianceOrderInfoLogisticsTrack;
    @BindView(R.id.tv_alliance_order_info_logistics_type)
    TextView tvAllianceOrderInfoLogisticsType;
    @BindView(R.id.iv_alliance_order_info_goods_pic)
    RadiusImageView ivAllianceOrderInfoGoodsPic;
    @BindView(R.id.tv_alliance_order_info_goods_name)
    TextView tvAllianceOrderInfoGoodsName;
    @BindView(R.id.tv_alliance_order_info_goods_count)
    TextView tvAllianceOrderInfoGoodsCount;
    @BindView(R.id.tv_alliance_order_info_goods_price)
    TextView tvAllianceOrderInfoGoodsPrice;
    @BindView(R.id.tv_alliance_order_info_amount_total)
    TextView tvAllianceOrderInfoAmountTotal;
    @BindView(R.id.tv_alliance_order_info_logistics_fee)
    TextView tvAllianceOrderInfoLogisticsFee;
    @BindView(R.id.tv_alliance_order_info_discount_amount)
    TextView tvAllianceOrderInfoDiscountAmount;
    @BindView(R.id.tv_alliance_order_info_pay_amount)
    TextView tvAllianceOrderInfoPayAmount;
    @BindView(R.id.tv_alliance_order_info_receive_name)
    TextView tvAllianceOrderInfoReceiveName;
    @BindView(R.id.tv_alliance_order_info_receive_mobile)
    TextView tvAllianceOrderInfoReceiveMobile;
    @BindView(R.id.tv_alliance_order_info_receive_address)
    TextView tvAllianceOrderInfoReceiveAddress;
    @BindView(R.id.tv_alliance_order_info_order_member_name)
    TextView tvAllianceOrderInfoOrderMemberName;
    @BindView(R.id.tv_alliance_order_info_order_time)
    TextView tvAllianceOrderInfoOrderTime;
    @BindView(R.id.tv_alliance_order_info_pay_channel)
    TextView tvAllianceOrderInfoPayChannel;
    @BindView(R.id.tv_alliance_order_info_order_channel)
    TextView tvAllianceOrderInfoOrderChannel;
    @BindView(R.id.tv_alliance_order_info_order_no)
    TextView tvAllianceOrderInfoOrderNo;
    @BindView(R.id.tv_alliance_order_info_invite_name)
    TextView tvAllianceOrderInfoInviteName;
    @BindView(R.id.tv_alliance_order_info_rate_amount)
    TextView tvAllianceOrderInfoRateAmount;
    /**
     * Wraps the receiver name, phone and address; showOrderDetail hides it when the order has no
     * receiver data.
     */
    @BindView(R.id.cl_alliance_order_receive_info_layout)
    ConstraintLayout clAllianceOrderReceiveInfoLayout;
    /**
     * Wraps the goods picture, name, count and price; it is shown only for goods orders.
     */
    @BindView(R.id.cl_alliance_order_goods_info_layout)
    ConstraintLayout clAllianceOrderGoodsInfoLayout;


    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the view
     * fields again.
     */
    private Unbinder unbinder;
    /**
     * Set only through onValue, from the presenter's constructor; initData, onStart and
     * onDestroyView all dereference it, so it must be set before those run.
     */
    private AllianceOrderDetailPresenter presenter;

    public static AllianceOrderDetailFragment newInstance() {
        return new AllianceOrderDetailFragment();
    }

    /**
     * Runs on the main thread with a loaded order. Amounts get a ￥ prefix and info lines a fixed
     * label, both by string concatenation, so a getter that returns null shows the word null after
     * the prefix.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showOrderDetail(BusUnionOrderDetail orderDetail) {
        tvAllianceOrderDetailOrderState.setText(orderDetail.getStatus());
        tvAllianceOrderInfoLogisticsType.setText(orderDetail.getLogisticsTypeMsg());
        tvAllianceOrderInfoLogisticsTrack.setText(orderDetail.getLogisticsMsg());
        // For a product total whose string form is 88.00, the view reads ￥88.00; the fee, discount
        // and paid total follow the same pattern.
        tvAllianceOrderInfoAmountTotal.setText("￥" + orderDetail.getProductAmountTotal());
        tvAllianceOrderInfoLogisticsFee.setText("￥" + orderDetail.getLogisticsFee());
        tvAllianceOrderInfoDiscountAmount.setText("￥" + orderDetail.getDiscountAmount());
        tvAllianceOrderInfoPayAmount.setText("￥" + orderDetail.getOrderAmountTotal());

        // The labels read buyer nickname, order time, order number, order type and payment method;
        // clickOrderNoCopy strips the order-number label off again, so both strings must match.
        tvAllianceOrderInfoOrderMemberName.setText("买家昵称：" + orderDetail.getMemberName());
        tvAllianceOrderInfoOrderTime.setText("下单时间：" + orderDetail.getCreatedAt());
        tvAllianceOrderInfoOrderNo.setText("订单编号：" + orderDetail.getOrderNo());
        tvAllianceOrderInfoOrderChannel.setText("订单类型：" + orderDetail.getOrderTypeMsg());
        tvAllianceOrderInfoPayChannel.setText("支付方式：" + orderDetail.getPayChannelMsg());
        tvAllianceOrderInfoReceiveName.setText(orderDetail.getReceiveName());
        tvAllianceOrderInfoReceiveMobile.setText(orderDetail.getReceivePhone());
        tvAllianceOrderInfoReceiveAddress.setText(orderDetail.getReceiveAddress());
        // Both branches set visibility, so a later call with a different order shows again a block
        // that an earlier call hid.
        if (orderDetail.isReceiveEmpty()) {
            clAllianceOrderReceiveInfoLayout.setVisibility(View.GONE);
        } else {
            clAllianceOrderReceiveInfoLayout.setVisibility(View.VISIBLE);
        }
        tvAllianceOrderInfoInviteName.setText(orderDetail.getRetailCommissionPeople());
        tvAllianceOrderInfoRateAmount.setText(orderDetail.getRetailCommissionAmount());
        // Only goods orders fill the goods views; for other orders the block is hidden and its
        // views keep whatever they held before.
        if (orderDetail.isGoodsOrder()) {
            ImageLoadUtils.loadWithPlaceholder(getContext(), orderDetail.getPicPath(), ivAllianceOrderInfoGoodsPic);
            tvAllianceOrderInfoGoodsName.setText(orderDetail.getTitle());
            // A buy count of 3 shows as 3件, the suffix being the item counter.
            tvAllianceOrderInfoGoodsCount.setText(orderDetail.getBuyNum() + "件");
            tvAllianceOrderInfoGoodsPrice.setText("￥" + orderDetail.getPrice());
            clAllianceOrderGoodsInfoLayout.setVisibility(View.VISIBLE);
        } else {
            clAllianceOrderGoodsInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the presenter from the AllianceOrderDetailPresenterImpl constructor, which the
     * activity runs after adding or finding this fragment.
     */
    @Override
    public void onValue(AllianceOrderDetailPresenter value) {
        presenter = value;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // loadOrderDetail adds its request to the composite that the presenter's subscribe
        // creates, so subscribe must have run before this call.
        presenter.loadOrderDetail();
    }

    @OnClick
    public void clickOrderNoCopy() {
        // Reads the order number back from the view, so the copied text is whatever
        // showOrderDetail last put there, with the label removed.
        String orderNo = tvAllianceOrderInfoOrderNo.getText().toString().replace("订单编号：", "");
        // Text shown as 订单编号：A1001 becomes A1001 here; replace removes every occurrence of the
        // label, not just a leading one.
        DeviceUtils.copyToClipboard(hostActivity, orderNo);
        // Confirms the copy with a short toast that reads copied.
        Toast.makeText(hostActivity, "已复制", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.alliance_order_detail_fragment, container, false);
        // Fills every @BindView field from root. The fields are null before this runs and again
        // after onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clearing the presenter's requests first drops any pending result before unbind nulls the
        // view fields that showOrderDetail writes to.
        presenter.unSubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, but the presenter creates its composite only once, so a later start
        // reuses the one that onDestroyView cleared.
        presenter.subscribe();
    }
}
