/*
 * Renders shop search results as RecyclerView rows. Each bind loads the logo with Glide, fills
 * name, company name, address and distance, and shows the chain and minimum-score labels according
 * to the shop's fields. setShops replaces the held list and appendShops extends it; both redraw
 * every row. A row tap goes to the single registered OnItemClickListener, with the position read
 * at tap time.
 */
package com.brarino.ren.ui.shop.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.aldetor.common.util.DecimalMath;
import com.aldetor.common.util.DistanceFormat;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.HomeShop;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class ShopSearchAdapter extends RecyclerView.Adapter<ShopSearchAdapter.IndexShopViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    /**
     * The list is held by reference, not copied: setShops stores the caller's list and appendShops
     * adds into it, so it must be mutable.
     */
    private List<HomeShop> shops;

    private OnItemClickListener listener = null;

    ShopSearchAdapter(Context context, List<HomeShop> shops) {
        this.context = context;
        this.shops = shops;
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * Adds to the held list in place, so the list last given to setShops or the constructor grows
     * too.
     */
    public void appendShops(List<HomeShop> shops) {
        this.shops.addAll(shops);
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(IndexShopViewHolder holder, int position) {
        HomeShop shop = shops.get(position);


        // The default logo shows while loading and when loading fails. dontAnimate turns off
        // Glide's transition, so a recycled row does not animate in.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .error(R.drawable.shop_logo_default)
                .placeholder(R.drawable.shop_logo_default);

        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(shop.getLogo());
        requestBuilder.apply(options);
        requestBuilder.into(holder.ivShopItemAvatar);


        holder.tvShopItemName.setText(shop.getName());
        holder.tvShopItemRealName.setText(shop.getComName());
        holder.tvShopItemAddress.setText(shop.getLocation());

        // Part "2" marks a chain shop. The presenter uses the same test to open the chain browser
        // instead of shop detail.
        if ("2".equals(shop.getPart())) {
            holder.tvShopItemChain.setVisibility(View.VISIBLE);
        } else {
            holder.tvShopItemChain.setVisibility(View.GONE);
        }

        // The score label is hidden on every bind, so it never shows in this list.
        holder.tvShopItemScore.setVisibility(View.GONE);

        // A limit score of exactly "0" hides the label. Any other value is shown after being
        // divided by 10.0 through DecimalMath.
        if ("0".equals(shop.getLimitScore())) {
            holder.tvShopItemLimitScore.setVisibility(View.GONE);
        } else {
            holder.tvShopItemLimitScore.setVisibility(View.VISIBLE);
            holder.tvShopItemLimitScore.setText("小爱分≥" + DecimalMath.divideString(shop.getLimitScore(), 10.0) + "可消费");
        }

        holder.tvShopItemDistance.setText(DistanceFormat.formatDistance(shop.getDistance()));

        // getAdapterPosition is read when the tap happens, so the reported index follows later
        // inserts rather than the position this row was bound at.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public IndexShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.index_shop_recycler_item, parent, false);
        return new IndexShopViewHolder(view);
    }

    /**
     * Replaces the held list with the given one, which the adapter keeps and appendShops later
     * extends.
     */
    public void setShops(List<HomeShop> shops) {
        this.shops = shops;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class IndexShopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_shop_item_avatar)
        RadiusImageView ivShopItemAvatar;

        @BindView(R.id.tv_shop_item_name)
        TextView tvShopItemName;

        @BindView(R.id.tv_shop_item_chain)
        TextView tvShopItemChain;

        @BindView(R.id.tv_shop_item_score)
        TextView tvShopItemScore;

        @BindView(R.id.tv_shop_item_limit_score)
        TextView tvShopItemLimitScore;

        @BindView(R.id.tv_shop_item_distance)
        TextView tvShopItemDistance;

        @BindView(R.id.tv_shop_item_real_name)
        TextView tvShopItemRealName;

        @BindView(R.id.tv_shop_item_address)
        TextView tvShopItemAddress;

        IndexShopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
