/*
 * Shows order messages as RecyclerView rows. Each row gets the creation time, product name,
 * description, price, quantity and first product photo. The list reference comes from the
 * constructor or setItems, and the adapter reads it directly without copying, so whoever owns that
 * list can change it and then ask for a redraw. Taps on a row's detail view are passed to the
 * registered listener with the row position.
 */
package com.brarino.ren.ui.im.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.OrderMessage;

import java.util.List;

/**
 * The items list must not be null, because getItemCount and onBindViewHolder read it without
 * checks.
 */
public class OrderMsgAdapter extends RecyclerView.Adapter<OrderMsgAdapter.OrderMsgViewHolder> {
    private final LayoutInflater inflater;
    private Context context;
    private List<OrderMessage.OrderMessageItem> items;
    private OnItemClickListener onItemClickListener;

    OrderMsgAdapter(Context context, List<OrderMessage.OrderMessageItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OrderMsgViewHolder holder, final int position) {
        final OrderMessage.OrderMessageItem item = items.get(position);

        // 订单生成时间
        holder.tvOrderMsgItemTime.setText(DateUtils.formatTimestampString(item.getOcreatetime()));
        // Both time fields show the same order creation timestamp.
        holder.tvOrderMsgItemInTime.setText(DateUtils.formatTimestampString(item.getOcreatetime()));
        holder.tvOrderMsgItemTitle.setText("订单消息");

        holder.tvOrderMsgItemGoodsName.setText(item.getPname());
        String pdesc = item.getPdesc();
        // An empty or null description falls back to fixed placeholder text, so a recycled row
        // never keeps an old description.
        if (!TextUtils.isEmpty(pdesc)) {
            // The description is parsed as HTML, so markup in it is rendered as styled text rather
            // than shown as raw tags.
            holder.tvOrderMsgItemGoodsDesc.setText(Html.fromHtml(pdesc));
        } else {
            holder.tvOrderMsgItemGoodsDesc.setText("暂无商品描述");
        }
        holder.tvOrderMsgItemGoodsPrice.setText("价格:" + DateUtils.formatMoney(item.getOtotal()));
        holder.tvOrderMsgGoodsItemCount.setText("数量：" + item.getOamount());

        String pphoto = item.getPphoto();
        if (!TextUtils.isEmpty(pphoto)) {
            // Only the first comma-separated entry is loaded; "a.jpg,b.jpg" loads "a.jpg". A value
            // of just "," splits into a zero-length array, which this check skips.
            String[] photos = pphoto.split(",");
            if (photos.length > 0) {
                final RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.glide_loading).error(R.drawable.glide_loading);
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(photos[0]);
                requestBuilder.apply(requestOptions);
                requestBuilder.into(holder.ivOrderMsgItemGoods);
            }
        } else {
            // Clearing cancels any load still pending into this recycled view, and setting null
            // removes the previous row's image.
            Glide.with(context).clear(holder.ivOrderMsgItemGoods);
            holder.ivOrderMsgItemGoods.setImageDrawable(null);
        }

        // The lambda captures the position from this bind and does not look it up again at tap
        // time.
        holder.tvOrderMsgItemDetail.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public OrderMsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.order_msg_list_item, parent, false);
        return new OrderMsgViewHolder(view);
    }

    /**
     * The given list replaces the old one as is, and every row is redrawn.
     */
    public void setItems(List<OrderMessage.OrderMessageItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class OrderMsgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_msg_item_time)
        TextView tvOrderMsgItemTime;
        @BindView(R.id.tv_order_msg_item_title)
        TextView tvOrderMsgItemTitle;
        @BindView(R.id.tv_order_msg_item_in_time)
        TextView tvOrderMsgItemInTime;
        @BindView(R.id.iv_order_msg_item_goods)
        ImageView ivOrderMsgItemGoods;
        @BindView(R.id.tv_order_msg_item_goods_name)
        TextView tvOrderMsgItemGoodsName;
        @BindView(R.id.tv_order_msg_item_goods_desc)
        TextView tvOrderMsgItemGoodsDesc;
        @BindView(R.id.tv_order_msg_item_goods_price)
        TextView tvOrderMsgItemGoodsPrice;
        @BindView(R.id.tv_order_msg_goods_item_count)
        TextView tvOrderMsgGoodsItemCount;
        @BindView(R.id.tv_order_msg_item_detail)
        TextView tvOrderMsgItemDetail;

        OrderMsgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
}
