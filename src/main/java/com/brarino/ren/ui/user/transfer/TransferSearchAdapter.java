/*
 * Renders search-result shops as RecyclerView rows. Each row shows the shop logo loaded by Glide,
 * its name and a formatted distance, and reports clicks with the row's current adapter position to
 * an optional listener. Shops whose part is "2" get a rounded tag drawn ahead of the name.
 * updateShops replaces the whole list and redraws all rows.
 */
package com.brarino.ren.ui.user.transfer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.aldetor.common.util.DistanceFormat;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.widget.RoundedTagSpan;

import java.util.List;

public class TransferSearchAdapter extends RecyclerView.Adapter<TransferSearchAdapter.TransferSearchViewHolder> {
    /**
     * The list passed in is held directly and read by getItemCount and onBindViewHolder, so it
     * must never be null; an empty list simply shows no rows.
     */
    private List<HomeShop> shops;
    private Context context;
    private OnItemClickListener itemClickListener = null;
    private LayoutInflater inflater;

    TransferSearchAdapter(Context context, List<HomeShop> shops) {
        this.context = context;
        this.shops = shops;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(TransferSearchViewHolder holder, int position) {
        HomeShop shop = shops.get(position);

        // 店铺logo填充与名字距离填充
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);
        // Placeholder and error use the same default avatar, so a row shows it both while the logo
        // loads and when loading fails.
        RequestBuilder<Drawable> drawableBuilder =
                Glide.with(context).load(shop.getLogo());
        drawableBuilder.apply(options);
        drawableBuilder.into(holder.ivTransferSearchItem);
        // The literal is compared first, so a null part does not throw and falls through to the
        // plain-name branch.
        if ("2".equals(shop.getPart())) {
            // The two leading spaces are replaced by the chain tag span
            String text = "  " + shop.getName();
            SpannableStringBuilder spannableStringBuilder =
                    new SpannableStringBuilder(text);
            RoundedTagSpan roundedTagSpan =
                    new RoundedTagSpan(context, R.color.color_14C0FF, "连锁");

            roundedTagSpan.setSpacing(10);
            // The span covers indices 0 to 2, so it spans only the two spaces. For a three-letter
            // name the text has length 5 and indices 2 to 4 stay plain. EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either edge outside the tag.
            spannableStringBuilder.setSpan(roundedTagSpan, 0,
                    2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvTransferSearchItemName.setText(spannableStringBuilder);
        } else {
            holder.tvTransferSearchItemName.setText(shop.getName());
        }
        holder.tvTransferSearchItemDistance.setText(DistanceFormat.formatDistance(shop.getDistance()));
        // Every bind sets a new listener, replacing the one left by the row's previous shop.
        // getAdapterPosition is read at click time, so it follows later moves of the row; it can
        // be NO_POSITION (-1) while the data is changing.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public TransferSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.transfer_search_recycler_item, parent, false);
        return new TransferSearchViewHolder(view);
    }

    /**
     * notifyDataSetChanged rebinds every visible row and must run on the main thread. The
     * presenter delivers results there.
     */
    public void updateShops(List<HomeShop> shops) {
        this.shops = shops;
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    /**
     * The fields stay non-private so that ButterKnife.bind can assign them.
     */
    class TransferSearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_transfer_search_item)
        ImageView ivTransferSearchItem;
        @BindView(R.id.tv_transfer_search_item_name)
        TextView tvTransferSearchItemName;
        @BindView(R.id.tv_transfer_search_item_distance)
        TextView tvTransferSearchItemDistance;

        TransferSearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
