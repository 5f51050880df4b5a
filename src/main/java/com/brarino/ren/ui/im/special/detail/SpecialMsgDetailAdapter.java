/*
 * Displays a list of SpecialDetailItem rows, each with goods name, shop name, formatted price and
 * image, and reports row taps to one optional listener by adapter position. The list is held by
 * reference and replaced as a whole through setItems, which redraws every row.
 */
package com.brarino.ren.ui.im.special.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.brarino.ren.data.bean.SpecialDetailItem;

import java.util.List;

public class SpecialMsgDetailAdapter
        extends RecyclerView.Adapter<SpecialMsgDetailAdapter.SpecialMsgDetailViewHolder> {

    private Context context;
    private List<SpecialDetailItem> items;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    /**
     * The context feeds both the inflater created here and later Glide loads; items must not be
     * null, since getItemCount reads its size.
     */
    SpecialMsgDetailAdapter(Context context, List<SpecialDetailItem> items ) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public void onBindViewHolder(SpecialMsgDetailViewHolder holder, int position) {

        SpecialDetailItem item = items.get(position);

        holder.tvSpecialItemGoodName.setText(item.getGname());

        holder.tvSpecialItemShopName.setText(item.getSname());

        holder.tvSpecialItemPrice.setText(DateUtils.formatMoney(item.getSgoods()));

        String goodImg = item.getGimg();
        // The same loading drawable serves as both placeholder and error image, so a failed load
        // looks like one still running.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.glide_loading).error(R.drawable.glide_loading);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(goodImg);
        requestBuilder.apply(options);
        requestBuilder.into(holder.ivSpecialItemGood);
        // The listener is read and the position taken at tap time, not bind time;
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during layout changes, which the
        // receiver must handle.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public SpecialMsgDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.special_msg_detail_list_item, parent, false);
        return new SpecialMsgDetailViewHolder(view);
    }

    public void setItems(List<SpecialDetailItem> items) {
        this.items = items;
        // notifyDataSetChanged rebinds all rows without diffing.
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SpecialMsgDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_special_item_good)
        ImageView ivSpecialItemGood;
        @BindView(R.id.tv_special_item_good_name)
        TextView tvSpecialItemGoodName;
        @BindView(R.id.tv_special_item_shop_name)
        TextView tvSpecialItemShopName;
        @BindView(R.id.tv_special_item_price)
        TextView tvSpecialItemPrice;

        /**
         * ButterKnife.bind fills the four fields through
         * SpecialMsgDetailAdapter$SpecialMsgDetailViewHolder_ViewBinding, so the row layout must
         * contain all four ids.
         */
        SpecialMsgDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
