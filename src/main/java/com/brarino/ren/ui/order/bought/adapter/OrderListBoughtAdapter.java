/*
 * Shows a buyer's orders in a RecyclerView using five row layouts: row types 1, 2, 4 and 5 each
 * get their own, and a fallback covers everything else. Each create method inflates a layout and
 * wraps it in a holder whose views ButterKnife binds. The bind method of the same type casts back
 * to that holder and fills the shared fields from an OrderItem: order id, goods name, item count,
 * unit price, total, creation time and one image. Every row forwards a whole-row click, and some
 * rows also forward express, submit, notify or more clicks to optional listener fields, passing
 * the position given at bind time. The host installs those listeners through the setters.
 */
package com.brarino.ren.ui.order.bought.adapter;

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
import com.aldetor.common.util.DecimalMath;
import com.aldetor.common.util.ListUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.ui.order.OrderItemDelegate;
import com.gardevex.uilib.weight.RadiusImageView;

public class OrderListBoughtAdapter extends OrderItemDelegate {

    /**
     * Used for every Glide request in the bind methods and to create the inflater once.
     */
    private Context context;
    /**
     * All listener fields are optional. Each click handler reads its field when the click happens,
     * so a setter called after rows are bound still takes effect, and a null field makes the click
     * do nothing.
     */
    private MoreListener moreListener;
    private ExpressListener expressListener;
    private ReceivingSubmitListener receivingSubmitListener;
    private EvaluateSubmitListener evaluateSubmitListener;
    private NotifyListener notifyListener;
    private ItemClickListener itemClickListener;
    /**
     * Created once in the constructor and reused for every row inflation.
     */
    private LayoutInflater inflater;

    public OrderListBoughtAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setExpressListener(ExpressListener expressListener) {
        this.expressListener = expressListener;
    }

    public void setMoreListener(MoreListener moreListener) {
        this.moreListener = moreListener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForType5(ViewGroup parent) {
        // Passing parent with attachToRoot false lets the layout's size parameters apply while
        // leaving it to RecyclerView to add the view.
        View v = inflater.inflate(R.layout.order_list_bought_complete_recycler_item, parent, false);
        // Must stay paired with bindViewHolderForType5, which casts the holder to this class.
        // Changing one without the other causes a ClassCastException at bind time.
        return new OrderListBoughtCompleteViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForType4(ViewGroup parent) {
        // Pairs with bindViewHolderForType4, which casts to OrderListBoughtEvaluateViewHolder.
        View v = inflater.inflate(R.layout.order_list_bought_evaluate_recycler_item, parent, false);
        return new OrderListBoughtEvaluateViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForType2(ViewGroup parent) {
        // Pairs with bindViewHolderForType2, the only bind method that uses the notify view this
        // layout provides.
        View v = inflater.inflate(R.layout.order_list_bought_receiving_recycler_item, parent, false);
        return new OrderListBoughtReceivingViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder createFallbackViewHolder(ViewGroup parent) {
        // Pairs with bindFallbackViewHolder. This layout has no button views, so that method wires
        // only the whole-row click.
        View v = inflater.inflate(R.layout.order_list_bought_refund_recycler_item, parent, false);
        return new OrderListBoughtRefundViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForType1(ViewGroup parent) {
        // Pairs with bindViewHolderForType1, which needs the more view from this layout.
        View v = inflater.inflate(R.layout.order_list_bought_shipment_recycler_item, parent, false);
        return new OrderListBoughtShipmentViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolderForType5(RecyclerView.ViewHolder holder, OrderItem data, int position) {
        // The cast relies on createViewHolderForType5 having built this holder class.
        OrderListBoughtCompleteViewHolder vh = (OrderListBoughtCompleteViewHolder) holder;

        // SuppressLint on the method silences the lint warning about building setText strings by
        // concatenation with literals.
        vh.tvOrderBoughtItemId.setText("订单号:" + data.getOrderId());
        vh.tvOrderBoughtItemName.setText(data.getGoodsName());
        // The count sits between two literal fragments. For example, orderNum 3 shows as 共3件商品.
        vh.tvOrderBoughtItemCount.setText("共" + data.getOrderNum() + "件商品");
        // Only the unit price is divided by 100 through divideString before formatting; for
        // example, 1999 becomes 19.99. The total on the next line goes to formatMoney unscaled.
        vh.tvOrderBoughtItemPrice.setText(DateUtils.formatMoney(DecimalMath.divideString(data.getOrderPrice(), 100.0)));
        vh.tvOrderBoughtItemTotal.setText(DateUtils.formatMoney(data.getOrderTotal()));
        vh.tvOrderBoughtItemTime.setText(DateUtils.formatTimestampString(data.getOrderCreateTime()));
        // Both branches are needed because holders are recycled. Without the VISIBLE branch, a row
        // reused from an order with no logistics code would keep its express view hidden. isEmpty
        // treats both null and an empty code as absent.
        if (TextUtils.isEmpty(data.getLogisticsCode())) {
            vh.tvOrderBoughtItemExpress.setVisibility(View.GONE);
        } else {
            vh.tvOrderBoughtItemExpress.setVisibility(View.VISIBLE);
        }

        // 担保状态 已担保交易 否则 商品第一张图片
        if (data.isTransferSecure()) {
            // Clearing cancels any Glide load still pending for this recycled view, so a late
            // network image cannot overwrite the static drawable set next.
            Glide.with(context).clear(vh.ivOrderBoughtItemImage);
            vh.ivOrderBoughtItemImage.setImageResource(R.drawable.img_order_secured);
        } else {
            // The same drawable serves as the placeholder while loading and as the error image,
            // for example when the chosen picture cannot be loaded.
            RequestOptions options = new RequestOptions().error(R.drawable.glide_loading)
                    .placeholder(R.drawable.glide_loading);
            // getFirstCsvItem picks the picture to load from the order's goodsPics value.
            RequestBuilder<Drawable> builder = Glide.with(context).load(ListUtils2.getFirstCsvItem(data.getGoodsPics()));
            builder.apply(options);
            builder.into(vh.ivOrderBoughtItemImage);
        }

        // position is the value passed to this bind call. The lambda reports that captured number,
        // not a position looked up at click time.
        vh.itemView.setOnClickListener(v -> {
            if (null != itemClickListener) {
                itemClickListener.onItemClick(v, position);
            }
        });

        // Reaches the express listener only when the express view is visible, which the
        // logistics-code check above decides.
        vh.tvOrderBoughtItemExpress.setOnClickListener(v -> {
            if (expressListener != null) {
                expressListener.onClick(v, position);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolderForType4(RecyclerView.ViewHolder holder, OrderItem data, int position) {
        // Evaluate row: same shared fields as type 5, plus a submit view routed to
        // evaluateSubmitListener.
        OrderListBoughtEvaluateViewHolder vh = (OrderListBoughtEvaluateViewHolder) holder;

        vh.tvOrderBoughtItemId.setText("订单号:" + data.getOrderId());
        vh.tvOrderBoughtItemName.setText(data.getGoodsName());
        vh.tvOrderBoughtItemCount.setText("共" + data.getOrderNum() + "件商品");
        vh.tvOrderBoughtItemPrice.setText(DateUtils.formatMoney(DecimalMath.divideString(data.getOrderPrice(), 100.0)));
        vh.tvOrderBoughtItemTotal.setText(DateUtils.formatMoney(data.getOrderTotal()));
        vh.tvOrderBoughtItemTime.setText(DateUtils.formatTimestampString(data.getOrderCreateTime()));

        // Same image rule as the other rows: secured orders show a fixed drawable after cancelling
        // any pending load, and other orders load one goods picture.
        if (data.isTransferSecure()) {
            Glide.with(context).clear(vh.ivOrderBoughtItemImage);
            vh.ivOrderBoughtItemImage.setImageResource(R.drawable.img_order_secured);
        } else {
            RequestOptions options = new RequestOptions().error(R.drawable.glide_loading)
                    .placeholder(R.drawable.glide_loading);
            RequestBuilder<Drawable> builder = Glide.with(context).load(ListUtils2.getFirstCsvItem(data.getGoodsPics()));
            builder.apply(options);
            builder.into(vh.ivOrderBoughtItemImage);
        }
        // Reset in both directions on every bind, since a recycled holder may carry the previous
        // order's visibility.
        if (TextUtils.isEmpty(data.getLogisticsCode())) {
            vh.tvOrderBoughtItemExpress.setVisibility(View.GONE);
        } else {
            vh.tvOrderBoughtItemExpress.setVisibility(View.VISIBLE);
        }

        vh.tvOrderBoughtItemExpress.setOnClickListener(v -> {
            if (null != expressListener) {
                expressListener.onClick(v, position);
            }
        });

        // The submit view has the same id in the receiving row, but here it goes to the evaluate
        // listener. Which listener a submit click reaches depends on the row type, not the view.
        vh.tvOrderBoughtItemSubmit.setOnClickListener(v -> {
            if (null != evaluateSubmitListener) {
                evaluateSubmitListener.onClick(v, position);
            }
        });

        vh.itemView.setOnClickListener(v -> {
            if (null != itemClickListener) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolderForType2(RecyclerView.ViewHolder holder, OrderItem data, int position) {
        // Receiving row: the only row that wires four click targets, namely the whole row, notify,
        // express and submit.
        OrderListBoughtReceivingViewHolder vh = (OrderListBoughtReceivingViewHolder) holder;

        vh.tvOrderBoughtItemId.setText("订单号:" + data.getOrderId());
        vh.tvOrderBoughtItemName.setText(data.getGoodsName());
        vh.tvOrderBoughtItemCount.setText("共" + data.getOrderNum() + "件商品");
        vh.tvOrderBoughtItemPrice.setText(DateUtils.formatMoney(DecimalMath.divideString(data.getOrderPrice(), 100.0)));
        vh.tvOrderBoughtItemTotal.setText(DateUtils.formatMoney(data.getOrderTotal()));
        vh.tvOrderBoughtItemTime.setText(DateUtils.formatTimestampString(data.getOrderCreateTime()));

        if (data.isTransferSecure()) {
            Glide.with(context).clear(vh.ivOrderBoughtItemImage);
            vh.ivOrderBoughtItemImage.setImageResource(R.drawable.img_order_secured);
        } else {
            RequestOptions options = new RequestOptions().error(R.drawable.glide_loading)
                    .placeholder(R.drawable.glide_loading);
            RequestBuilder<Drawable> builder = Glide.with(context).load(ListUtils2.getFirstCsvItem(data.getGoodsPics()));
            builder.apply(options);
            builder.into(vh.ivOrderBoughtItemImage);
        }
        if (TextUtils.isEmpty(data.getLogisticsCode())) {
            vh.tvOrderBoughtItemExpress.setVisibility(View.GONE);
        } else {
            vh.tvOrderBoughtItemExpress.setVisibility(View.VISIBLE);
        }

        vh.itemView.setOnClickListener(v -> {
            if (null != itemClickListener) {
                itemClickListener.onItemClick(v, position);
            }
        });

        // The notify view exists only in the receiving layout, so notifyListener is only ever
        // called from rows of type 2.
        vh.tvOrderBoughtItemNotify.setOnClickListener(v -> {
            if (null != notifyListener) {
                notifyListener.onClick(v, position);
            }
        });

        vh.tvOrderBoughtItemExpress.setOnClickListener(v -> {
            if (null != expressListener) {
                expressListener.onClick(v, position);
            }
        });

        // Submit in this row goes to receivingSubmitListener, unlike the evaluate row, which sends
        // the same view id to evaluateSubmitListener.
        vh.tvOrderBoughtItemSubmit.setOnClickListener(v -> {
            if (null != receivingSubmitListener) {
                receivingSubmitListener.onClick(v, position);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindFallbackViewHolder(RecyclerView.ViewHolder holder, OrderItem data, int position) {
        // Fallback row: it has no express, submit, notify or more views, so logistics-code
        // visibility is not handled here, and only whole-row clicks are forwarded.
        OrderListBoughtRefundViewHolder vh = (OrderListBoughtRefundViewHolder) holder;

        vh.tvOrderBoughtItemId.setText("订单号:" + data.getOrderId());
        vh.tvOrderBoughtItemName.setText(data.getGoodsName());
        vh.tvOrderBoughtItemCount.setText("共" + data.getOrderNum() + "件商品");
        vh.tvOrderBoughtItemPrice.setText(DateUtils.formatMoney(DecimalMath.divideString(data.getOrderPrice(), 100.0)));
        vh.tvOrderBoughtItemTotal.setText(DateUtils.formatMoney(data.getOrderTotal()));
        vh.tvOrderBoughtItemTime.setText(DateUtils.formatTimestampString(data.getOrderCreateTime()));

        // 担保状态 已担保交易 否则 商品第一张图片
        if (data.isTransferSecure()) {
            Glide.with(context).clear(vh.ivOrderBoughtItemImage);
            vh.ivOrderBoughtItemImage.setImageResource(R.drawable.img_order_secured);
        } else {
            RequestOptions options = new RequestOptions().error(R.drawable.glide_loading)
                    .placeholder(R.drawable.glide_loading);
            RequestBuilder<Drawable> builder = Glide.with(context).load(ListUtils2.getFirstCsvItem(data.getGoodsPics()));
            builder.apply(options);
            builder.into(vh.ivOrderBoughtItemImage);
        }

        vh.itemView.setOnClickListener(v -> {
            if (null != itemClickListener) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolderForType1(RecyclerView.ViewHolder holder, OrderItem data, int position) {
        // Shipment row: its holder has no express or submit fields, so the only extra click target
        // is the more view.
        OrderListBoughtShipmentViewHolder vh = (OrderListBoughtShipmentViewHolder) holder;

        vh.tvOrderBoughtItemId.setText("订单号:" + data.getOrderId());
        vh.tvOrderBoughtItemName.setText(data.getGoodsName());
        vh.tvOrderBoughtItemCount.setText("共" + data.getOrderNum() + "件商品");
        vh.tvOrderBoughtItemPrice.setText(DateUtils.formatMoney(DecimalMath.divideString(data.getOrderPrice(), 100.0)));
        vh.tvOrderBoughtItemTotal.setText(DateUtils.formatMoney(data.getOrderTotal()));
        vh.tvOrderBoughtItemTime.setText(DateUtils.formatTimestampString(data.getOrderCreateTime()));

        // 担保状态 已担保交易 否则 商品第一张图片
        if (data.isTransferSecure()) {
            Glide.with(context).clear(vh.ivOrderBoughtItemImage);
            vh.ivOrderBoughtItemImage.setImageResource(R.drawable.img_order_secured);
        } else {
            RequestOptions options = new RequestOptions().error(R.drawable.glide_loading)
                    .placeholder(R.drawable.glide_loading);
            RequestBuilder<Drawable> builder = Glide.with(context).load(ListUtils2.getFirstCsvItem(data.getGoodsPics()));
            builder.apply(options);
            builder.into(vh.ivOrderBoughtItemImage);
        }

        vh.itemView.setOnClickListener(v -> {
            if (null != itemClickListener) {
                itemClickListener.onItemClick(v, position);
            }
        });

        // The more view exists only in this layout, so moreListener is called only from rows bound
        // by this method.
        vh.tvOrderBoughtItemMore.setOnClickListener(v -> {
            if (moreListener != null) {
                moreListener.onClick(v, position);
            }
        });
    }

	/** 收货 **/
    public void setReceivingSubmitListener(ReceivingSubmitListener l) {
        // Replaces any earlier listener. Passing null silences submit clicks in receiving rows.
        this.receivingSubmitListener = l;
    }
	/** 评价 **/
    public void setEvaluateSubmitListener(EvaluateSubmitListener l) {
        // Replaces any earlier listener. Passing null silences submit clicks in evaluate rows.
        this.evaluateSubmitListener = l;
    }

    public void setNotifyListener(NotifyListener l) {
        // Used only by receiving rows. Passing null makes their notify clicks do nothing.
        this.notifyListener = l;
    }
	/** item 点击 **/
    public void setItemClickListener(ItemClickListener l) {
        // Shared by all five row types, since each bind method forwards whole-row clicks here.
        this.itemClickListener = l;
    }


    /**
     * Seven-view holder for the fallback layout. Its fields are package-private so its ButterKnife
     * binding class can assign and clear them directly.
     */
    static class OrderListBoughtRefundViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_bought_item_time)
        TextView tvOrderBoughtItemTime;
        @BindView(R.id.tv_order_bought_item_id)
        TextView tvOrderBoughtItemId;
        @BindView(R.id.iv_order_bought_item_image)
        RadiusImageView ivOrderBoughtItemImage;
        @BindView(R.id.tv_order_bought_item_name)
        TextView tvOrderBoughtItemName;
        @BindView(R.id.tv_order_bought_item_price)
        TextView tvOrderBoughtItemPrice;
        @BindView(R.id.tv_order_bought_item_count)
        TextView tvOrderBoughtItemCount;
        @BindView(R.id.tv_order_bought_item_total)
        TextView tvOrderBoughtItemTotal;


        OrderListBoughtRefundViewHolder(View v) {
            super(v);
            // Fills the annotated fields from v. Each annotated id must exist in the inflated
            // layout, or construction throws.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 5 rows, with nine views including submit and express. The type 5 bind method
     * wires express but not submit.
     */
    static class OrderListBoughtCompleteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_bought_item_time)
        TextView tvOrderBoughtItemTime;
        @BindView(R.id.tv_order_bought_item_id)
        TextView tvOrderBoughtItemId;
        @BindView(R.id.iv_order_bought_item_image)
        RadiusImageView ivOrderBoughtItemImage;
        @BindView(R.id.tv_order_bought_item_name)
        TextView tvOrderBoughtItemName;
        @BindView(R.id.tv_order_bought_item_price)
        TextView tvOrderBoughtItemPrice;
        @BindView(R.id.tv_order_bought_item_count)
        TextView tvOrderBoughtItemCount;
        @BindView(R.id.tv_order_bought_item_total)
        TextView tvOrderBoughtItemTotal;
        @BindView(R.id.tv_order_bought_item_submit)
        TextView tvOrderBoughtItemSubmit;
        @BindView(R.id.tv_order_bought_item_express)
        TextView tvOrderBoughtItemExpress;


        OrderListBoughtCompleteViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 4 rows. It has the same nine views as the type 5 holder, but both its submit
     * and express views get click handlers.
     */
    static class OrderListBoughtEvaluateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_bought_item_time)
        TextView tvOrderBoughtItemTime;
        @BindView(R.id.tv_order_bought_item_id)
        TextView tvOrderBoughtItemId;
        @BindView(R.id.iv_order_bought_item_image)
        RadiusImageView ivOrderBoughtItemImage;
        @BindView(R.id.tv_order_bought_item_name)
        TextView tvOrderBoughtItemName;
        @BindView(R.id.tv_order_bought_item_price)
        TextView tvOrderBoughtItemPrice;
        @BindView(R.id.tv_order_bought_item_count)
        TextView tvOrderBoughtItemCount;
        @BindView(R.id.tv_order_bought_item_total)
        TextView tvOrderBoughtItemTotal;
        @BindView(R.id.tv_order_bought_item_submit)
        TextView tvOrderBoughtItemSubmit;
        @BindView(R.id.tv_order_bought_item_express)
        TextView tvOrderBoughtItemExpress;


        OrderListBoughtEvaluateViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 2 rows: the nine shared views plus notify, ten in all.
     */
    static class OrderListBoughtReceivingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_bought_item_time)
        TextView tvOrderBoughtItemTime;
        @BindView(R.id.tv_order_bought_item_id)
        TextView tvOrderBoughtItemId;
        @BindView(R.id.iv_order_bought_item_image)
        RadiusImageView ivOrderBoughtItemImage;
        @BindView(R.id.tv_order_bought_item_name)
        TextView tvOrderBoughtItemName;
        @BindView(R.id.tv_order_bought_item_price)
        TextView tvOrderBoughtItemPrice;
        @BindView(R.id.tv_order_bought_item_count)
        TextView tvOrderBoughtItemCount;
        @BindView(R.id.tv_order_bought_item_total)
        TextView tvOrderBoughtItemTotal;
        @BindView(R.id.tv_order_bought_item_submit)
        TextView tvOrderBoughtItemSubmit;
        @BindView(R.id.tv_order_bought_item_express)
        TextView tvOrderBoughtItemExpress;
        @BindView(R.id.tv_order_bought_item_notify)
        TextView tvOrderBoughtItemNotify;


        OrderListBoughtReceivingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 1 rows: the seven order views plus the more view, with no express or submit.
     */
    static class OrderListBoughtShipmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_bought_item_time)
        TextView tvOrderBoughtItemTime;
        @BindView(R.id.tv_order_bought_item_id)
        TextView tvOrderBoughtItemId;
        @BindView(R.id.iv_order_bought_item_image)
        RadiusImageView ivOrderBoughtItemImage;
        @BindView(R.id.tv_order_bought_item_name)
        TextView tvOrderBoughtItemName;
        @BindView(R.id.tv_order_bought_item_price)
        TextView tvOrderBoughtItemPrice;
        @BindView(R.id.tv_order_bought_item_count)
        TextView tvOrderBoughtItemCount;
        @BindView(R.id.tv_order_bought_item_total)
        TextView tvOrderBoughtItemTotal;
        @BindView(R.id.tv_order_bought_item_more)
        TextView tvOrderBoughtItemMore;


        OrderListBoughtShipmentViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Every callback receives the clicked view and the position captured when the row was last
     * bound.
     */
    public interface ExpressListener {
		/** 物流 **/
        void onClick(View v, int position);
    }

    public interface MoreListener {
		/** 更多 **/
        void onClick(View v, int position);
    }

    /**
     * Called with the position of a receiving row whose submit view was clicked.
     */
    public interface ReceivingSubmitListener {
        void onClick(View v, int position);
    }

    /**
     * Called with the position of a receiving row whose notify view was clicked.
     */
    public interface NotifyListener {
        void onClick(View v, int position);
    }

    /**
     * Called with the position of an evaluate row whose submit view was clicked.
     */
    public interface EvaluateSubmitListener {
        void onClick(View v, int position);
    }

    /**
     * Called from every row type when the whole item view is clicked.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }
}
