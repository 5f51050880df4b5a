/*
 * Shows shops as rows with a logo, a name and a distance, and reports row taps to a listener as
 * positions. It reads the list passed in or set last, without copying it. The fragment relies on
 * this sharing to show appended pages after notifyDataSetChanged.
 */
package com.brarino.ren.ui.timeline.add.binding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.aldetor.common.util.DistanceFormat;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.widget.RoundedTagSpan;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class TimelineBindingAdapter extends RecyclerView.Adapter<TimelineBindingAdapter.TimelineBindingViewHolder> {

    private final LayoutInflater inflater;
    private Context context;
    private List<HomeShop> shops;
    private OnItemClickListener itemClickListener;

    public TimelineBindingAdapter(Context context, List<HomeShop> shops) {
        this.context = context;
        this.shops = shops;
        inflater = LayoutInflater.from(context);
    }

    @Override @SuppressLint("SetTextI18n")
    public void onBindViewHolder(TimelineBindingViewHolder holder, int position) {
        HomeShop shop = shops.get(position);
        // The same default logo is used as the placeholder while the image loads and as the image
        // if loading fails.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().dontAnimate().error(R.drawable.shop_logo_default)
                .placeholder(R.drawable.shop_logo_default);
        com.bumptech.glide.RequestBuilder<Drawable> builder = Glide.with(context).load(shop.getLogo());
        builder.apply(options);
        builder.into(holder.ivTimelineBindingItemAvatar);
        // Shops whose part is "2" get a colored tag drawn in front of the name; all others show
        // the plain name.
        if ("2".equals(shop.getPart())) {
            SpannableStringBuilder taggedName = new SpannableStringBuilder("  " + shop.getName());
            RoundedTagSpan span = new RoundedTagSpan(context, R.color.color_14C0FF, "连锁");
            span.setSpacing(10);
            // The span covers indexes 0 to 2, exclusive of 2, which is exactly the two leading
            // spaces. The name text itself stays unstyled.
            taggedName.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvTimelineBindingItemName.setText(taggedName);
        } else {
            holder.tvTimelineBindingItemName.setText(shop.getName());
        }
        holder.tvTimelineBindingItemDistance.setText("距离:" + DistanceFormat.formatDistance(shop.getDistance()));
        // The listener is checked at click time, so a listener set after rows were bound still
        // receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override public TimelineBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.timeline_binding_list_item, parent, false);
        return new TimelineBindingViewHolder(itemView);
    }

    public void setShops(List<HomeShop> shops) {
        this.shops = shops;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override public int getItemCount() {
        // The fragment starts the adapter with an empty list, so there is something to count
        // before the first page arrives.
        return shops.size();
    }

    static class TimelineBindingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_timeline_binding_item_avatar) RadiusImageView ivTimelineBindingItemAvatar;
        @BindView(R.id.tv_timeline_binding_item_name) TextView tvTimelineBindingItemName;
        @BindView(R.id.tv_timeline_binding_item_distance) TextView tvTimelineBindingItemDistance;


        TimelineBindingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
