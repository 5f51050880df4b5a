/*
 * Binds a list of recommended shops to rows that show a logo, name, credit score and distance,
 * with a divider under every row except the last. Rows whose part is "2" get a tag in front of the
 * name. Clicks go to one optional listener with the row's current adapter position. The list is
 * held by reference and replaced as a whole through setItems, so a caller that appends to that
 * same list only has to notify the adapter.
 */
package com.brarino.ren.ui.shop.recommend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.aldetor.common.util.DistanceFormat;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.RecommendShopItem;
import com.brarino.ren.widget.RoundedTagSpan;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class ShopRecommendAdapter extends RecyclerView.Adapter<ShopRecommendAdapter.ShopRecommendViewHolder> {
    private final LayoutInflater inflater;
    private Context context;
    /**
     * This is the caller's own list, not a copy, and the fragment's appendShops depends on the
     * presenter adding to this exact list.
     */
    private List<RecommendShopItem> items;
    private OnItemClickListener listener = null;

    ShopRecommendAdapter(Context context, List<RecommendShopItem> recommendShopItems) {
        this.context = context;
        this.items = recommendShopItems;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * With five items only position 4 counts as last; on an empty list nothing is bound.
     */
    private boolean isLastItem(int position) {
        return position == items.size() - 1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ShopRecommendViewHolder holder, int position) {
        RecommendShopItem item = items.get(position);

        // Both branches are needed because recycled holders keep the visibility set for their
        // previous row.
        if (isLastItem(position)) {
            holder.vShopRecommendItemLine.setVisibility(View.GONE);
        } else {
            holder.vShopRecommendItemLine.setVisibility(View.VISIBLE);
        }

        if ("2".equals(item.getPart())) {
            // Two spaces are prepended and the span covers only indices 0 to 2, which leaves the
            // name outside it; the tag spacing is set to 10.
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder("  " + item.getName());
            RoundedTagSpan span = new RoundedTagSpan(context, R.color.color_14C0FF, "连锁");
            span.setSpacing(10);
            spanBuilder.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvShopRecommendItemName.setText(spanBuilder);

        } else {
            holder.tvShopRecommendItemName.setText(item.getName());
        }

        // The score string is parsed and divided by ten, so "85" shows as 8.5; a non-numeric value
        // throws NumberFormatException.
        double creditScore = Double.parseDouble(item.getCreditScore()) / 10;
        holder.tvShopRecommendItemScore.setText("小爱分 : " + creditScore);
        holder.tvShopRecommendItemDistance.setText("距离:" + DistanceFormat.formatDistanceString(item.getDistance()));

        // The default logo covers both the loading and the failed case; dontAnimate turns off
        // Glide's transition.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.shop_logo_default)
                .error(R.drawable.shop_logo_default);
        RequestBuilder<Drawable> request = Glide.with(context).load(item.getLogo());
        request.apply(options).into(holder.ivShopRecommendItemAvatar);

        // The position is read at click time through getAdapterPosition, so it reflects moves
        // since binding. The listener is also checked at that moment, so a listener set after
        // binding still gets clicks.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public ShopRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.shop_recommend_list_item, parent, false);
        return new ShopRecommendViewHolder(itemView);
    }

    public void setItems(List<RecommendShopItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ShopRecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_recommend_item_avatar)
        RadiusImageView ivShopRecommendItemAvatar;
        @BindView(R.id.tv_shop_recommend_item_name)
        TextView tvShopRecommendItemName;
        @BindView(R.id.tv_shop_recommend_item_score)
        TextView tvShopRecommendItemScore;
        @BindView(R.id.tv_shop_recommend_item_distance)
        TextView tvShopRecommendItemDistance;
        @BindView(R.id.v_shop_recommend_item_line)
        View vShopRecommendItemLine;

        ShopRecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
