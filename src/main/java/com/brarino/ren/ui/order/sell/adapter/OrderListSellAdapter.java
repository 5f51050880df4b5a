/*
 * Builds and fills RecyclerView rows for a list of sell-side orders, with one layout and holder
 * class per OrderItemDelegate type hook. Type 1 uses shipment, type 2 receiving, type 4 evaluate
 * and type 5 complete, and the fallback hook uses a refund layout. Every bind method writes the
 * same order number, goods name, item count, unit price, total and creation time, then shows
 * either the first goods picture or a fixed placeholder. Clicks go through four optional listener
 * fields set by the setters. The row lambdas read those fields at click time and report the
 * position given at bind time.
 */
package com.brarino.ren.ui.order.sell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.ui.order.OrderItemDelegate;
import com.gardevex.uilib.weight.RadiusImageView;

public class OrderListSellAdapter extends OrderItemDelegate {
    /**
     * Used both to build the inflater and as the Glide request scope for every image load and
     * clear.
     */
    private Context context;
    private LayoutInflater inflater;

    /**
     * All four listeners are optional. Each click lambda checks for null, so a button whose
     * listener is unset does nothing instead of crashing.
     */
    private OnItemClickListener itemClickListener;
    private OnSubmitClickListener submitListener;
    private OnExpressClickListener expressClickListener;
    private OnLogisticsModifyClickListener logisticsModifyListener;

    /**
     * The inflater is built once here and reused by every create method.
     */
    public OrderListSellAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Type 5 rows use the complete layout. The matching bind method casts to
     * OrderListBoughtCompleteViewHolder, so these two must stay paired or binding throws
     * ClassCastException.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolderForType5(ViewGroup parent) {
        View view = inflater.inflate(R.layout.order_list_sell_complete_recycler_item, parent, false);
        return new OrderListBoughtCompleteViewHolder(view);
    }

    /**
     * Type 4 rows use the evaluate layout; bindViewHolderForType4 casts to the same holder class.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolderForType4(ViewGroup parent) {
        View view = inflater.inflate(R.layout.order_list_sell_evaluate_recycler_item, parent, false);
        return new OrderListBoughtEvaluateViewHolder(view);
    }

    /**
     * Type 2 rows use the receiving layout, the only one whose holder carries the logistics-modify
     * button.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolderForType2(ViewGroup parent) {
        View view = inflater.inflate(R.layout.order_list_sell_receiving_recycler_item, parent, false);
        return new OrderListBoughtReceivingViewHolder(view);
    }

    /**
     * The fallback hook gets the refund layout, and bindFallbackViewHolder casts to this same
     * holder class.
     */
    @Override
    public RecyclerView.ViewHolder createFallbackViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.order_list_sell_refund_recycler_item, parent, false);
        return new OrderListBoughtRefundViewHolder(view);
    }

    /**
     * Type 1 rows use the shipment layout, whose holder has a submit button but no express button.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolderForType1(ViewGroup parent) {
        View view = inflater.inflate(R.layout.order_list_sell_shipment_recycler_item, parent, false);
        return new OrderListBoughtShipmentViewHolder(view);
    }

    /**
     * Binds a completed order. Only the express button and the row itself get click handlers, and
     * the express button reacts only when a logistics code makes it visible.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolderForType5(RecyclerView.ViewHolder holder, OrderItem orderItem, int position) {
        OrderListBoughtCompleteViewHolder viewHolder = (OrderListBoughtCompleteViewHolder) holder;
        // The id label reads "order number:" followed by the id, and the count line wraps the
        // quantity as "N items in total".
        viewHolder.tvOrderSellItemId.setText("订单号:" + orderItem.getOrderId());
        viewHolder.tvOrderSellItemName.setText(orderItem.getGoodsName());
        viewHolder.tvOrderSellItemCount.setText("共" + orderItem.getOrderNum() + "件商品");
        // The price string is parsed and divided by 100 before formatting, so "2599" becomes
        // 25.99. A null or non-numeric string makes parseDouble throw and aborts the whole bind.
        double price = Double.parseDouble(orderItem.getOrderPrice()) / 100;
        viewHolder.tvOrderSellItemPrice.setText(DateUtils.formatMoney(price));
        // The total goes to formatMoney as returned, without the division by 100 applied to the
        // price above.
        viewHolder.tvOrderSellItemTotal.setText(DateUtils.formatMoney(orderItem.getOrderTotal()));
        viewHolder.tvOrderSellItemTime.setText(DateUtils.formatTimestampString(orderItem.getOrderCreateTime()));
        String goodsPics = orderItem.getGoodsPics();
        // Visibility is set in both branches because holders are reused: a row that hid the button
        // for one order must show it again for the next. A null or empty logistics code hides it.
        if (TextUtils.isEmpty(orderItem.getLogisticsCode())) {
            viewHolder.tvOrderSellItemExpress.setVisibility(View.GONE);
        } else {
            viewHolder.tvOrderSellItemExpress.setVisibility(View.VISIBLE);
        }
        // A missing or empty picture list, or an order goods id of "-1", selects the fixed
        // placeholder image instead of a network load.
        if (TextUtils.isEmpty(goodsPics) || "-1".equals(orderItem.getOrderGoodsId())) {
            // Clearing first cancels any Glide request still pending on this recycled view, which
            // could otherwise finish later and replace the placeholder.
            Glide.with(context).clear(viewHolder.ivOrderSellItemImage);
            viewHolder.ivOrderSellItemImage.setImageResource(R.drawable.img_order_secured);
        } else {
            // Only the first comma-separated entry is shown: "a.jpg,b.jpg" loads "a.jpg".
            String[] pics = goodsPics.split(",");
            // split drops trailing empty strings, so a value made only of commas, such as ",",
            // yields an empty array and falls through to the placeholder branch.
            if (pics.length > 0) {
                // Animation is off, and the same loading drawable serves as the placeholder while
                // loading and as the image shown when the load fails.
                RequestOptions options = new RequestOptions().dontAnimate()
                        .error(R.drawable.glide_loading)
                        .placeholder(R.drawable.glide_loading);
                RequestBuilder<Drawable> requestBuilder =
                        Glide.with(context).load(pics[0]);
                requestBuilder.apply(options);
                requestBuilder.into(viewHolder.ivOrderSellItemImage);
            } else {
                Glide.with(context).clear(viewHolder.ivOrderSellItemImage);
                viewHolder.ivOrderSellItemImage.setImageResource(R.drawable.img_order_secured);
            }
        }

        // The lambda captures the position passed to this bind call. If items shift without a
        // rebind, the listener still receives this older index.
        viewHolder.tvOrderSellItemExpress.setOnClickListener(view -> {
            if (expressClickListener != null) {
                expressClickListener.onClick(view, position);
            }
        });

        // A tap anywhere on the row reports the whole item through itemClickListener.
        viewHolder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    /**
     * Binds an order in the evaluate state with the same field formatting as type 5. Only the
     * express button and the row get click handlers; the holder's submit view is left untouched
     * here.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolderForType4(RecyclerView.ViewHolder holder, OrderItem orderItem, int position) {
        OrderListBoughtEvaluateViewHolder viewHolder = (OrderListBoughtEvaluateViewHolder) holder;
        viewHolder.tvOrderSellItemId.setText("订单号:" + orderItem.getOrderId());
        viewHolder.tvOrderSellItemName.setText(orderItem.getGoodsName());
        viewHolder.tvOrderSellItemCount.setText("共" + orderItem.getOrderNum() + "件商品");
        double price = Double.parseDouble(orderItem.getOrderPrice()) / 100;
        viewHolder.tvOrderSellItemPrice.setText(DateUtils.formatMoney(price));
        viewHolder.tvOrderSellItemTotal.setText(DateUtils.formatMoney(orderItem.getOrderTotal()));
        viewHolder.tvOrderSellItemTime.setText(DateUtils.formatTimestampString(orderItem.getOrderCreateTime()));
        String goodsPics = orderItem.getGoodsPics();
        if (TextUtils.isEmpty(goodsPics) || "-1".equals(orderItem.getOrderGoodsId())) {
            Glide.with(context).clear(viewHolder.ivOrderSellItemImage);
            viewHolder.ivOrderSellItemImage.setImageResource(R.drawable.img_order_secured);
        } else {
            String[] pics = goodsPics.split(",");
            if (pics.length > 0) {
                RequestOptions options = new RequestOptions().dontAnimate()
                        .error(R.drawable.glide_loading)
                        .placeholder(R.drawable.glide_loading);
                RequestBuilder<Drawable> requestBuilder =
                        Glide.with(context).load(pics[0]);
                requestBuilder.apply(options);
                requestBuilder.into(viewHolder.ivOrderSellItemImage);
            } else {
                Glide.with(context).clear(viewHolder.ivOrderSellItemImage);
                viewHolder.ivOrderSellItemImage.setImageResource(R.drawable.img_order_secured);
            }
        }
        if (TextUtils.isEmpty(orderItem.getLogisticsCode())) {
            viewHolder.tvOrderSellItemExpress.setVisibility(View.GONE);
        } else {
            viewHolder.tvOrderSellItemExpress.setVisibility(View.VISIBLE);
        }

        viewHolder.tvOrderSellItemExpress.setOnClickListener(view -> {
            if (expressClickListener != null) {
                expressClickListener.onClick(view, position);
            }
        });

        viewHolder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    /**
     * Binds an order in the receiving state. Besides the row and express handlers, it wires the
     * logistics-modify button, which no other holder has.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolderForType2(RecyclerView.ViewHolder holder, OrderItem orderItem, int position) {
        OrderListBoughtReceivingViewHolder viewHolder = (OrderListBoughtReceivingViewHolder) holder;

        viewHolder.tvOrderSellItemId.setText("订单号:" + orderItem.getOrderId());
        viewHolder.tvOrderSellItemName.setText(orderItem.getGoodsName());
        viewHolder.tvOrderSellItemCount.setText("共" + orderItem.getOrderNum() + "件商品");
        double price = Double.parseDouble(orderItem.getOrderPrice()) / 100;
        viewHolder.tvOrderSellItemPrice.setText(DateUtils.formatMoney(price));
        viewHolder.tvOrderSellItemTotal.setText(DateUtils.formatMoney(orderItem.getOrderTotal()));
        viewHolder.tvOrderSellItemTime.setText(DateUtils.formatTimestampString(orderItem.getOrderCreateTime()));

        String goodsPics = orderItem.getGoodsPics();
        if (TextUtils.isEmpty(goodsPics) || "-1".equals(orderItem.getOrderGoodsId())) {
            Glide.with(context).clear(viewHolder.ivOrderSellItemImage);
            viewHolder.ivOrderSellItemImage.setImageResource(R.drawable.img_order_secured);
        } else {
            String[] pics = goodsPics.split(",");
            if (pics.length > 0) {
                RequestOptions options = new RequestOptions().dontAnimate()
                        .error(R.drawable.glide_loading)
                        .placeholder(R.drawable.glide_loading);
                RequestBuilder<Drawable> requestBuilder =
                        Glide.with(context).load(pics[0]);
                requestBuilder.apply(options);
                requestBuilder.into(viewHolder.ivOrderSellItemImage);
            } else {
                Glide.with(context).clear(viewHolder.ivOrderSellItemImage);
                viewHolder.ivOrderSellItemImage.setImageResource(R.drawable.img_order_secured);
            }
        }
        if (TextUtils.isEmpty(orderItem.getLogisticsCode())) {
            viewHolder.tvOrderSellItemExpress.setVisibility(View.GONE);
        } else {
            viewHolder.tvOrderSellItemExpress.setVisibility(View.VISIBLE);
        }

        viewHolder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });

        viewHolder.tvOrderSellItemExpress.setOnClickListener(view -> {
            if (expressClickListener != null) {
                expressClickListener.onClick(view, position);
            }
        });

        // The only place logisticsModifyListener is used; the callback receives the bind-time
        // position like the other callbacks.
        viewHolder.tvOrderSellItemLogisticsModify.setOnClickListener(view -> {
            if (logisticsModifyListener != null) {
                logisticsModifyListener.onClick(view, position);
            }
        });
    }

    /**
     * Binds the refund layout used for the fallback type. Its holder has no express or submit
     * view, so only the row click is wired and the logistics code is not consulted.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindFallbackViewHolder(RecyclerView.ViewHolder holder, OrderItem orderItem, int position) {
        OrderListBoughtRefundViewHolder viewHolder = (OrderListBoughtRefundViewHolder) holder;
        viewHolder.tvOrderSellItemId.setText("订单号:" + orderItem.getOrderId());
        viewHolder.tvOrderSellItemName.setText(orderItem.getGoodsName());
        viewHolder.tvOrderSellItemCount.setText("共" + orderItem.getOrderNum() + "件商品");
        double price = Double.parseDouble(orderItem.getOrderPrice()) / 100;
        viewHolder.tvOrderSellItemPrice.setText(DateUtils.formatMoney(price));
        viewHolder.tvOrderSellItemTotal.setText(DateUtils.formatMoney(orderItem.getOrderTotal()));
        viewHolder.tvOrderSellItemTime.setText(DateUtils.formatTimestampString(orderItem.getOrderCreateTime()));

        String goodsPics = orderItem.getGoodsPics();
        if (TextUtils.isEmpty(goodsPics) || "-1".equals(orderItem.getOrderGoodsId())) {
            Glide.with(context).clear(viewHolder.ivOrderSellItemImage);
            viewHolder.ivOrderSellItemImage.setImageResource(R.drawable.img_order_secured);
        } else {
            String[] pics = goodsPics.split(",");
            if (pics.length > 0) {
                RequestOptions options = new RequestOptions().dontAnimate()
                        .error(R.drawable.glide_loading)
                        .placeholder(R.drawable.glide_loading);
                RequestBuilder<Drawable> requestBuilder =
                        Glide.with(context).load(pics[0]);
                requestBuilder.apply(options);
                requestBuilder.into(viewHolder.ivOrderSellItemImage);
            } else {
                Glide.with(context).clear(viewHolder.ivOrderSellItemImage);
                viewHolder.ivOrderSellItemImage.setImageResource(R.drawable.img_order_secured);
            }
        }

        viewHolder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    /**
     * Binds an order in the shipment state. There is no express visibility step because this
     * holder has no express view.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolderForType1(RecyclerView.ViewHolder holder, OrderItem orderItem, int position) {
        OrderListBoughtShipmentViewHolder viewHolder = (OrderListBoughtShipmentViewHolder) holder;

        viewHolder.tvOrderSellItemId.setText("订单号:" + orderItem.getOrderId());
        viewHolder.tvOrderSellItemName.setText(orderItem.getGoodsName());
        viewHolder.tvOrderSellItemCount.setText("共" + orderItem.getOrderNum() + "件商品");
        double price = Double.parseDouble(orderItem.getOrderPrice()) / 100;
        viewHolder.tvOrderSellItemPrice.setText(DateUtils.formatMoney(price));
        viewHolder.tvOrderSellItemTotal.setText(DateUtils.formatMoney(orderItem.getOrderTotal()));
        viewHolder.tvOrderSellItemTime.setText(DateUtils.formatTimestampString(orderItem.getOrderCreateTime()));

        String goodsPics = orderItem.getGoodsPics();
        if (TextUtils.isEmpty(goodsPics) || "-1".equals(orderItem.getOrderGoodsId())) {
            Glide.with(context).clear(viewHolder.ivOrderSellItemImage);
            viewHolder.ivOrderSellItemImage.setImageResource(R.drawable.img_order_secured);
        } else {
            String[] pics = goodsPics.split(",");
            if (pics.length > 0) {
                RequestOptions options = new RequestOptions().dontAnimate()
                        .error(R.drawable.glide_loading)
                        .placeholder(R.drawable.glide_loading);
                RequestBuilder<Drawable> requestBuilder =
                        Glide.with(context).load(pics[0]);
                requestBuilder.apply(options);
                requestBuilder.into(viewHolder.ivOrderSellItemImage);
            } else {
                Glide.with(context).clear(viewHolder.ivOrderSellItemImage);
                viewHolder.ivOrderSellItemImage.setImageResource(R.drawable.img_order_secured);
            }
        }

        viewHolder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });

        // The submit button reports through submitListener, and this is the only bind method that
        // uses it.
        viewHolder.tvOrderSellItemSubmit.setOnClickListener(view -> {
            if (submitListener != null) {
                submitListener.onClick(view, position);
            }
        });
    }

    /**
     * The setters may be called before or after rows are bound. The lambdas read the field when
     * clicked, so a later assignment takes effect on existing rows without a rebind.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setExpressClickListener(OnExpressClickListener expressClickListener) {
        this.expressClickListener = expressClickListener;
    }

    public void setSubmitListener(OnSubmitClickListener submitListener) {
        this.submitListener = submitListener;
    }

    public void setLogisticsModifyListener(OnLogisticsModifyClickListener logisticsModifyListener) {
        this.logisticsModifyListener = logisticsModifyListener;
    }

    /**
     * Holder for the type 1 shipment layout. Every annotated id must exist in that layout, or
     * binding throws when the holder is created.
     */
    static class OrderListBoughtShipmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_sell_item_time)
        TextView tvOrderSellItemTime;
        @BindView(R.id.tv_order_sell_item_id)
        TextView tvOrderSellItemId;
        @BindView(R.id.iv_order_sell_item_image)
        RadiusImageView ivOrderSellItemImage;
        @BindView(R.id.tv_order_sell_item_name)
        TextView tvOrderSellItemName;
        @BindView(R.id.tv_order_sell_item_price)
        TextView tvOrderSellItemPrice;
        @BindView(R.id.tv_order_sell_item_count)
        TextView tvOrderSellItemCount;
        @BindView(R.id.tv_order_sell_item_total)
        TextView tvOrderSellItemTotal;
        @BindView(R.id.tv_order_sell_item_submit)
        TextView tvOrderSellItemSubmit;

        OrderListBoughtShipmentViewHolder(View v) {
            super(v);
            // Fills the annotated fields through the matching _ViewBinding class. Without this
            // call the fields stay null and the bind method fails on its first setText.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * 退款中
     */
    static class OrderListBoughtRefundViewHolder extends RecyclerView.ViewHolder {

        /**
         * The refund holder has only the seven common views, so bindFallbackViewHolder cannot use
         * an express, submit or logistics field here.
         */
        @BindView(R.id.tv_order_sell_item_time)
        TextView tvOrderSellItemTime;
        @BindView(R.id.tv_order_sell_item_id)
        TextView tvOrderSellItemId;
        @BindView(R.id.iv_order_sell_item_image)
        RadiusImageView ivOrderSellItemImage;
        @BindView(R.id.tv_order_sell_item_name)
        TextView tvOrderSellItemName;
        @BindView(R.id.tv_order_sell_item_price)
        TextView tvOrderSellItemPrice;
        @BindView(R.id.tv_order_sell_item_count)
        TextView tvOrderSellItemCount;
        @BindView(R.id.tv_order_sell_item_total)
        TextView tvOrderSellItemTotal;

        OrderListBoughtRefundViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for the receiving layout and the widest of the five: on top of the common views it
     * also binds submit, express and logistics-modify views.
     */
    static class OrderListBoughtReceivingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_sell_item_time)
        TextView tvOrderSellItemTime;
        @BindView(R.id.tv_order_sell_item_id)
        TextView tvOrderSellItemId;
        @BindView(R.id.iv_order_sell_item_image)
        RadiusImageView ivOrderSellItemImage;
        @BindView(R.id.tv_order_sell_item_name)
        TextView tvOrderSellItemName;
        @BindView(R.id.tv_order_sell_item_price)
        TextView tvOrderSellItemPrice;
        @BindView(R.id.tv_order_sell_item_count)
        TextView tvOrderSellItemCount;
        @BindView(R.id.tv_order_sell_item_total)
        TextView tvOrderSellItemTotal;
        @BindView(R.id.tv_order_sell_item_submit)
        TextView tvOrderSellItemSubmit;
        @BindView(R.id.tv_order_sell_item_express)
        TextView tvOrderSellItemExpress;

        /**
         * bindViewHolderForType2 attaches logisticsModifyListener to this view.
         */
        @BindView(R.id.tv_order_sell_item_logistics_modify)
        TextView tvOrderSellItemLogisticsModify;

        OrderListBoughtReceivingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for the evaluate layout, with submit and express views added to the common seven.
     */
    static class OrderListBoughtEvaluateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_sell_item_time)
        TextView tvOrderSellItemTime;
        @BindView(R.id.tv_order_sell_item_id)
        TextView tvOrderSellItemId;
        @BindView(R.id.iv_order_sell_item_image)
        RadiusImageView ivOrderSellItemImage;
        @BindView(R.id.tv_order_sell_item_name)
        TextView tvOrderSellItemName;
        @BindView(R.id.tv_order_sell_item_price)
        TextView tvOrderSellItemPrice;
        @BindView(R.id.tv_order_sell_item_count)
        TextView tvOrderSellItemCount;
        @BindView(R.id.tv_order_sell_item_total)
        TextView tvOrderSellItemTotal;
        @BindView(R.id.tv_order_sell_item_submit)
        TextView tvOrderSellItemSubmit;
        @BindView(R.id.tv_order_sell_item_express)
        TextView tvOrderSellItemExpress;

        OrderListBoughtEvaluateViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * 已完成
     */
    static class OrderListBoughtCompleteViewHolder extends RecyclerView.ViewHolder {

        /**
         * The common fields plus the express view, which bindViewHolderForType5 shows or hides for
         * each order.
         */
        @BindView(R.id.tv_order_sell_item_time)
        TextView tvOrderSellItemTime;
        @BindView(R.id.tv_order_sell_item_id)
        TextView tvOrderSellItemId;
        @BindView(R.id.iv_order_sell_item_image)
        RadiusImageView ivOrderSellItemImage;
        @BindView(R.id.tv_order_sell_item_name)
        TextView tvOrderSellItemName;
        @BindView(R.id.tv_order_sell_item_price)
        TextView tvOrderSellItemPrice;
        @BindView(R.id.tv_order_sell_item_count)
        TextView tvOrderSellItemCount;
        @BindView(R.id.tv_order_sell_item_total)
        TextView tvOrderSellItemTotal;
        @BindView(R.id.tv_order_sell_item_express)
        TextView tvOrderSellItemExpress;

        OrderListBoughtCompleteViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Callback for a tap on a whole row; position is the adapter index captured when the row was
     * last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Each onClick interface from here on receives the tapped view and the bind-time position.
     * Which one fires depends on the button the bind method wired.
     */
    public interface OnExpressClickListener {
        void onClick(View view, int position);
    }

    public interface OnSubmitClickListener {
        void onClick(View view, int position);
    }

    public interface OnLogisticsModifyClickListener {
        void onClick(View view, int position);
    }
}
