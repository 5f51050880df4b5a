/*
 * Renders shop rows for the browsing list from a list it holds by reference, not by copy: setShops
 * swaps in the caller's list and getItemCount reads its size live, so items appended to that list
 * appear after notifyDataSetChanged. Each bound row loads the logo with Glide, shows names,
 * address and distance, toggles the chain badge and the minimum-score line, and reports taps with
 * the bound position.
 */
package com.brarino.ren.ui.shop.aggregate;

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

/**
 * 店铺内容适配器。
 */
public class ShopContentAdapter extends RecyclerView.Adapter<ShopContentAdapter.ShopContentViewHolder> {

    private final LayoutInflater inflater;

    private Context context;

    private List<HomeShop> shops;

    private OnItemClickListener itemClickListener;

    public ShopContentAdapter(Context context, List<HomeShop> shops) {
        this.context = context;
        this.shops = shops;
        // The inflater is taken from the context once and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @SuppressLint("SetTextI18n")
    @Override public void onBindViewHolder(ShopContentViewHolder holder, final int position) {
        HomeShop shop = shops.get(position);

        // The default logo is shown while loading and again if the load fails; dontAnimate turns
        // off the transition on recycled rows.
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

        // 连锁门店标识
        if ("2".equals(shop.getPart())) {
            // The badge is shown only when part equals "2"; null or any other value takes the else
            // branch and hides it.
            holder.tvShopItemChain.setVisibility(View.VISIBLE);
        } else {
            holder.tvShopItemChain.setVisibility(View.GONE);
        }
        // 评分
        holder.tvShopItemScore.setVisibility(View.GONE);
        // 消费所需的最低分数
        if ("0".equals(shop.getLimitScore())) {
            // A limit score of exactly "0" hides the line; any other string, null included, takes
            // the other branch.
            holder.tvShopItemLimitScore.setVisibility(View.GONE);
        } else {
            holder.tvShopItemLimitScore.setVisibility(View.VISIBLE);
            // The raw limit score is divided by 10 before it is displayed.
            String standard = String.valueOf(DecimalMath.divideString(shop.getLimitScore(), 10.0));
            holder.tvShopItemLimitScore.setText("小爱分≥" + standard + "可消费");
        }

        holder.tvShopItemDistance.setText(DistanceFormat.formatDistance(shop.getDistance()));
        // The listener captures the position at bind time. This stays correct because list changes
        // here go through notifyDataSetChanged, which rebinds the rows.
        holder.itemView.setOnClickListener(view -> {
            // Taps made before a listener is set are ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override public ShopContentAdapter.ShopContentViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType)
    {
        View view = inflater.inflate(R.layout.index_shop_recycler_item, parent, false);
        return new ShopContentViewHolder(view);
    }

    public void setShops(List<HomeShop> shops) {
        // The list is not copied, so later changes by its owner reach the adapter; callers must
        // notify after such changes, as appendShops does.
        this.shops = shops;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override public int getItemCount() {
        // The fragment constructs the adapter with an empty list, so the count is 0 until the
        // first page arrives.
        return shops.size();
    }

    public interface OnItemClickListener {
        /**
         * 回调。
         *
         * @param v        view
         * @param position position
         */
        void onItemClick(View v, int position);
    }

    static class ShopContentViewHolder extends RecyclerView.ViewHolder {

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

        ShopContentViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills all eight row views once per holder, before any
            // bind call.
            ButterKnife.bind(this, itemView);
        }
    }
}
