/*
 * RecyclerView adapter that shows chain shops as rows, each with a logo, name, address and
 * transfer button. Rows are inflated from shop_chain_browser_list_item and bound from the current
 * list. setItems swaps the whole list and redraws every row. A tap on a row's transfer view goes,
 * with the row position, to the single OnTransferClickListener set from outside, if one is set.
 */
package com.brarino.ren.ui.shop.chainshop;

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
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ChainShopItem;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class ShopChainBrowserAdapter extends RecyclerView.Adapter<ShopChainBrowserAdapter.ShopChainBrowserViewHolder> {
    private Context context;
    /**
     * Must not be null, since getItemCount and onBindViewHolder read it directly; callers pass an
     * empty list instead, as the fragment does at start.
     */
    private List<ChainShopItem> items;
    private LayoutInflater inflater;

    private OnTransferClickListener transferClickListener = null;

    ShopChainBrowserAdapter(Context context, List<ChainShopItem> items) {
        this.context = context;
        this.items = items;

        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ShopChainBrowserViewHolder holder, final int position) {
        ChainShopItem item = items.get(position);

        // The same default logo covers both the loading and failed cases, and dontAnimate shows
        // the loaded image without a transition.
        RequestOptions options = new RequestOptions().dontAnimate()
                .placeholder(R.drawable.shop_logo_default)
                .error(R.drawable.shop_logo_default);

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(item.getSlogo());
        requestBuilder.apply(options);
        requestBuilder.into(holder.ivShopChainBrowserItemAvatar);

        holder.tvShopChainBrowserItemName.setText(item.getSname());
        holder.tvShopChainBrowserItemAddress.setText(item.getSlocation());
        // The position is captured at bind time, but the listener field is read at click time, so
        // a listener set after binding still receives clicks.
        holder.tvShopChainBrowserItemTransfer.setOnClickListener(view -> {
            if (transferClickListener != null) {
                transferClickListener.onTransferClick(view, position);
            }
        });
    }

    @Override
    public ShopChainBrowserAdapter.ShopChainBrowserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.shop_chain_browser_list_item, parent, false);
        return new ShopChainBrowserViewHolder(view);
    }

    public void setItems(List<ChainShopItem> items) {
        this.items = items;
        // Only the reference is replaced, not copied, and every row is rebound against the new
        // list.
        notifyDataSetChanged();
    }

    public void setOnTransferClickListener(OnTransferClickListener listener) {
        this.transferClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * position is the adapter index at bind time; the fragment forwards it to the presenter, which
     * resolves it against its own list.
     */
    public interface OnTransferClickListener {
        void onTransferClick(View view, int position);
    }

    static class ShopChainBrowserViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_chain_browser_item_avatar)
        RadiusImageView ivShopChainBrowserItemAvatar;
        @BindView(R.id.tv_shop_chain_browser_item_name)
        TextView tvShopChainBrowserItemName;
        @BindView(R.id.tv_shop_chain_browser_item_address)
        TextView tvShopChainBrowserItemAddress;
        @BindView(R.id.tv_shop_chain_browser_item_transfer)
        TextView tvShopChainBrowserItemTransfer;

        ShopChainBrowserViewHolder(View view){
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
