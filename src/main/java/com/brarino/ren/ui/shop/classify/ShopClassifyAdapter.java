/*
 * RecyclerView adapter that shows one text row per category name and reports row taps to a single
 * optional listener. updateItems replaces the whole list and triggers a full rebind. Each bound
 * row's click handler reads the holder's current adapter position at the moment of the tap.
 */
package com.brarino.ren.ui.shop.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopClassifyItem;

import java.util.List;

public class ShopClassifyAdapter extends RecyclerView.Adapter<ShopClassifyAdapter.ShopClassifyViewHolder> {

    /**
     * The list is held by reference, not copied. getItemCount and onBindViewHolder read it
     * directly, so it must never be null.
     */
    private List<ShopClassifyItem> items;
    private LayoutInflater inflater;

    private OnItemClickListener listener;

    ShopClassifyAdapter(Context context, List<ShopClassifyItem> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ShopClassifyViewHolder holder, int i) {
        ShopClassifyItem item = items.get(i);
        holder.tvShopClassifyItem.setText(item.getName());
        // The position is read from the holder when the tap happens, not captured from i. This way
        // a recycled holder reports the row it shows now.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)
                listener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public ShopClassifyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.shop_classify_recycler_item, viewGroup, false);
        return new ShopClassifyViewHolder(view);
    }

    void updateItems(List<ShopClassifyItem> items) {
        this.items = items;
        // notifyDataSetChanged rebinds every visible row, since no per-item difference is
        // computed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ShopClassifyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shop_classify_item)
        TextView tvShopClassifyItem;

        ShopClassifyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
