/*
 * Shows a list of HomeGoodsItem rows, one goods_detail_recycler_item each. Each row has a Glide
 * image, the name, the selling price, a struck-through market price and an optional score
 * requirement. setItems replaces the list and redraws all rows. A row click reports the holder's
 * current adapter position to the single OnItemClickListener, if one is set.
 */
package com.brarino.ren.ui.goods.detail;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import com.brarino.ren.data.bean.HomeGoodsItem;

import java.util.List;

public class GoodsDetailAdapter extends RecyclerView.Adapter<GoodsDetailAdapter.GoodsDetailViewHolder> {
    private Context context;
    /**
     * Must be non-null, since getItemCount calls size() on it directly.
     */
    private List<HomeGoodsItem> items;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener = null;

    GoodsDetailAdapter(Context context, List<HomeGoodsItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public GoodsDetailAdapter.GoodsDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.goods_detail_recycler_item, parent, false);
        return new GoodsDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsDetailAdapter.GoodsDetailViewHolder holder, int position) {
        HomeGoodsItem homeGoodsItem = items.get(position);
        holder.tvGoodsDetailItemName.setText(homeGoodsItem.getName());
        // Prices are stored as strings in hundredths and divided by 100 before formatting. For
        // example, "1999" becomes 19.99. A null or non-numeric price makes parseDouble throw
        // during binding.
        String itemPrice = DateUtils.formatMoney(Double.parseDouble(homeGoodsItem.getPrice()) / 100f);
        holder.tvGoodsDetailItemPrice.setText("BOSS卖价:" + itemPrice);
        // The same drawable serves as both placeholder and error image, so a failed load looks
        // like one still in progress.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.glide_loading)
                .error(R.drawable.glide_loading);
        RequestBuilder<Drawable> request = Glide.with(context).load(homeGoodsItem.getPic());
        request.apply(options);
        request.into(holder.ivGoodsDetailItem);
        String marketPrice = homeGoodsItem.getMarketPrice();
        // OR-ing keeps the paint's other flags. It runs on every bind, so recycled rows always
        // show the strike-through.
        holder.tvGoodsDetailItemMarketPrice.getPaint().setFlags(holder.tvGoodsDetailItemMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Fall back to the selling price when no market price is set
        if (TextUtils.isEmpty(marketPrice) || "0".equals(marketPrice)) {
            holder.tvGoodsDetailItemMarketPrice.setText("门市价:" + itemPrice);
        } else {
            // For example, "25000" becomes 250.0 before formatting.
            double marketPriceValue = Double.parseDouble(marketPrice) / 100f;
            holder.tvGoodsDetailItemMarketPrice.setText("门市价:" + DateUtils.formatMoney(marketPriceValue));
        }
        // "0" hides the label. Any other value is divided by 10 using integer division, so "655"
        // shows 65. getLimitScore must be non-null and numeric.
        if (homeGoodsItem.getLimitScore().equals("0")) {
            holder.tvGoodsDetailItemLimitScore.setVisibility(View.GONE);
        } else {
            holder.tvGoodsDetailItemLimitScore.setVisibility(View.VISIBLE);
            int score = Integer.parseInt(homeGoodsItem.getLimitScore()) / 10;
            holder.tvGoodsDetailItemLimitScore.setText("小爱分≥" + score + "可消费");
        }
        // The position is read at click time rather than taken from this bind, so it stays right
        // after rows move. It can be NO_POSITION (-1) if the row was removed.
        holder.itemView.setOnClickListener((view) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    public void setItems(List<HomeGoodsItem> items) {
        this.items = items;
        // There is no diffing: every row is rebound after the list is swapped.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class GoodsDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_detail_item)
        ImageView ivGoodsDetailItem;

        @BindView(R.id.tv_goods_detail_item_limit_score)
        TextView tvGoodsDetailItemLimitScore;

        @BindView(R.id.tv_goods_detail_item_name)
        TextView tvGoodsDetailItemName;

        @BindView(R.id.tv_goods_detail_item_price)
        TextView tvGoodsDetailItemPrice;

        @BindView(R.id.tv_goods_detail_item_market_price)
        TextView tvGoodsDetailItemMarketPrice;

        GoodsDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
