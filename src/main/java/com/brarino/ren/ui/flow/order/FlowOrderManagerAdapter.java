/*
 * Renders each flow order as a list row. It loads the goods picture with Glide and fills the
 * receiver, quantity, amount, pay time and status texts. The action button reads 去核销 (verify) for
 * self-pickup orders and 去发货 (ship) otherwise. The button shows only when the order reports it is
 * suitable to send. Its taps reach the adapter's child-click listener rather than a handler here.
 */
package com.brarino.ren.ui.flow.order;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.shop.order.OrderStoreOrderItem;

public class FlowOrderManagerAdapter extends BaseQuickAdapter<OrderStoreOrderItem, BaseViewHolder> {
    public FlowOrderManagerAdapter() {
        super(R.layout.flow_shop_order_manager_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderStoreOrderItem item) {
        ImageView ivScanResultPicPath = helper.itemView.findViewById(R.id.iv_flow_order_manager_goods_pic);
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext)
                .load(item.getFixPicPath());
        // The loading drawable serves as both the placeholder and the error image, so a failed
        // load looks the same as one still in progress.
        requestBuilder.apply(new RequestOptions()
                        .placeholder(R.drawable.glide_loading)
                        .error(R.drawable.glide_loading));
        requestBuilder.into(ivScanResultPicPath);
        helper
                .setText(R.id.tv_flow_order_manager_receive_person,"收货人："+item.getMemberName())
                .setText(R.id.tv_flow_order_manager_goods_num, "共" + item.getBuyNum() + "件")
                .setText(R.id.tv_flow_order_manager_amount,"¥"+item.getProductAmountTotal())
                .setText(R.id.tv_flow_order_manager_pay_time,"支付时间："+item.getPayTime())
                .setText(R.id.btn_flow_order_manager_send,item.isSelfHelp() ? "去核销" : "去发货")
                .setText(R.id.tv_flow_order_manager_status,item.getOrderStatusMsg())
                .setVisible(R.id.tv_flow_order_manager_goods_num,item.isGoodsOrder())
                .setVisible(R.id.btn_flow_order_manager_send,item.isSuitableSend())
                .addOnClickListener(R.id.btn_flow_order_manager_send);

    }

}
