/*
 * Feeds a RecyclerView with one image row per ShopIntroduceItem. onCreateViewHolder inflates the
 * row layout and the holder binds its image view. onBindViewHolder then loads either the item's
 * photo or its drawable resource into that view through Glide, using the same loading drawable as
 * placeholder and on error. setItems swaps the list and redraws every row. A click on any row goes
 * to the listener set with setOnItemClickListener, if there is one.
 */
package com.brarino.ren.ui.shop.detail.more;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopIntroduceItem;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class ShopDetailMoreIntroduceAdapter extends RecyclerView.Adapter<ShopDetailMoreIntroduceAdapter.ShopDetailMoreIntroduceViewHolder> {

    static class ShopDetailMoreIntroduceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_detail_more_introduce_item_image)
        RadiusImageView ivShopDetailMoreIntroduceItemImage;

        ShopDetailMoreIntroduceViewHolder(View itemView) {
            super(itemView);
            // Fills ivShopDetailMoreIntroduceItemImage from the row view; the field stays null
            // until this call.
            ButterKnife.bind(this, itemView);
        }
    }

    private Context context;

    private final LayoutInflater inflater;

    private List<ShopIntroduceItem> items;

    private OnItemClickListener listener = null;

    ShopDetailMoreIntroduceAdapter(Context context, List<ShopIntroduceItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps a reference to the caller's list, not a copy. notifyDataSetChanged rebinds every row,
     * which also refreshes the positions captured by the click listeners.
     */
    public void setItems(List<ShopIntroduceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ShopDetailMoreIntroduceViewHolder holder, int position) {
        final ShopIntroduceItem item = items.get(position);
        final RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.glide_loading)
                .error(R.drawable.glide_loading);
        // Items without a photo URL show a local drawable resource instead
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(TextUtils.isEmpty(item.getPhoto()) ? item.getRes() : item.getPhoto());
        requestBuilder.apply(requestOptions);

        requestBuilder.into(holder.ivShopDetailMoreIntroduceItemImage);
        // The listener gets the adapter position from when this row was last bound; with no
        // listener set, clicks do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view, position);
            }
        });
    }

    @Override
    public ShopDetailMoreIntroduceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.shop_detail_more_introduce_list_item, parent, false);
        return new ShopDetailMoreIntroduceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // items must not be null, because the count is read straight from it.
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
