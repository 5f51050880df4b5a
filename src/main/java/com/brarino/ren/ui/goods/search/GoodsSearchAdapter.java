/*
 * RecyclerView adapter for search results: each GoodsItem becomes a row with a picture, name,
 * price and struck-through market price, and a row tap reports the row's current adapter position
 * to an optional listener. The list is held by reference, so the presenter can append to that same
 * list and only ask for a redraw, while setGoodsList swaps in a new list after a refresh.
 */
package com.brarino.ren.ui.goods.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.ListUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.image.ImageLoadUtils;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class GoodsSearchAdapter extends RecyclerView.Adapter<GoodsSearchAdapter.ShopGoodsViewHolder> {

    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener = null;
    private Context context;
    /**
     * The constructor and setGoodsList store the caller's list itself; no copy is made.
     */
    private List<GoodsItem> goodsList;

    GoodsSearchAdapter(Context context, List<GoodsItem> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
        inflater = LayoutInflater.from(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ShopGoodsViewHolder holder, int position) {
        GoodsItem item = goodsList.get(position);
        // The picture URI is the first CSV item taken from getPics, loaded with a placeholder.
        String imageUri = ListUtils2.getFirstCsvItem(item.getPics());
        ImageLoadUtils.loadWithPlaceholder(context, imageUri, holder.ivGoodsSearchItemPicture);

        holder.tvGoodsSearchItemName.setText(item.getName());
        holder.tvGoodsSearchItemPrice.setText(DateUtils.formatMoney(item.getPrice()));
        // OR-ing keeps the paint's other flags; recycled holders reuse the same TextView, so
        // setting the flag again on each bind changes nothing.
        holder.tvGoodsSearchItemMarketPrice.getPaint().setFlags(holder.tvGoodsSearchItemMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvGoodsSearchItemMarketPrice.setText("门市价:" + DateUtils.formatMoney(item.getFixMarketPrice()));

        // A new listener replaces the old one on every bind; the position is read at click time,
        // so it follows moved rows and may be NO_POSITION (-1), which openGoodsDetail rejects.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public ShopGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.goods_search_recycler_item, parent, false);
        return new ShopGoodsViewHolder(view);
    }

    /**
     * Replaces the list and redraws every row; used after a refresh, when the presenter passes its
     * new list.
     */
    public void setGoodsList(List<GoodsItem> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ShopGoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_search_item_picture)
        RadiusImageView ivGoodsSearchItemPicture;
        @BindView(R.id.tv_goods_search_item_name)
        TextView tvGoodsSearchItemName;
        @BindView(R.id.tv_goods_search_item_price)
        TextView tvGoodsSearchItemPrice;
        @BindView(R.id.tv_goods_search_item_market_price)
        TextView tvGoodsSearchItemMarketPrice;
        @BindView(R.id.tv_goods_search_item_divide_line)
        View tvGoodsSearchItemDivideLine;

        ShopGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
