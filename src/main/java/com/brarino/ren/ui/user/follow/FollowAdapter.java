/*
 * Binds followed goods into swipeable rows. Each row shows an image loaded with Glide, the name
 * and a formatted price, and reports content or unfollow taps by adapter position to a single
 * OnItemActionListener. The list is kept by reference, so changes made to it elsewhere appear
 * after any notify call. The swipe icon opens or closes its own row without telling anyone.
 */
package com.brarino.ren.ui.user.follow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.aldetor.common.utils.FormatUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.FollowGoodsItem;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.FollowViewHolder> {

    private OnItemActionListener itemListener;
    /**
     * The same List object passed to setItems, not a copy; getItemCount and binding read it live.
     */
    private List<FollowGoodsItem> goodsItems;
    private Context context;

    FollowAdapter(Context context, List<FollowGoodsItem> goodsItems) {
        this.goodsItems = goodsItems;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(FollowViewHolder holder, int position) {
        final FollowGoodsItem item = goodsItems.get(position);
        // Placeholder and error use the same drawable, so a failed image load looks the same as
        // one still in progress.
        RequestOptions requestOpt = new RequestOptions()
                .placeholder(R.drawable.glide_loading)
                .error(R.drawable.glide_loading);
        RequestBuilder<Drawable> builder = Glide.with(this.context).load(item.getGoodsFirstPic());
        builder.apply(requestOpt);
        builder.into(holder.ivFollowItemImage);
        holder.tvFollowItemName.setText(item.getGoodsName());
        holder.tvFollowItemPrice.setText(FormatUtils.formatPrice(item.getRealPrice()));
        // The listener receives the position captured at bind time. With no listener set, taps do
        // nothing.
        holder.clFollowItemContentLayout.setOnClickListener(view -> {
            if (itemListener != null) {
                itemListener.onItemClick(view, position);
            }
        });
        holder.ivFollowItemSwipeState.setOnClickListener(v -> {
            // Chooses open or close from the layout's current state, animating either way.
            if (holder.swipeRevealLayout.isOpened()) {
                holder.swipeRevealLayout.close(true);
            } else {
                holder.swipeRevealLayout.open(true);
            }
        });
        holder.tvFollowItemUnFollow.setOnClickListener(view -> {
            if (itemListener != null) {
                itemListener.onUnfollowClick(view, position);
            }
        });
    }

    @Override
    public FollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_list_item, parent, false);
        return new FollowViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return goodsItems.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setItems(List<FollowGoodsItem> list) {
        goodsItems = list;
        notifyDataSetChanged();
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.itemListener = listener;
    }

    /**
     * Both callbacks get the tapped view and the adapter position of its row, which the presenter
     * maps back to an item.
     */
    public interface OnItemActionListener {

        void onUnfollowClick(View view, int position);
        void onItemClick(View view, int position);
    }

    static class FollowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_follow_item_un_follow)
        TextView tvFollowItemUnFollow;
        @BindView(R.id.iv_follow_item_image)
        RadiusImageView ivFollowItemImage;
        @BindView(R.id.tv_follow_item_name)
        TextView tvFollowItemName;
        @BindView(R.id.tv_follow_item_price)
        TextView tvFollowItemPrice;
        @BindView(R.id.iv_follow_item_swipe_state)
        ImageView ivFollowItemSwipeState;
        @BindView(R.id.cl_follow_item_content_layout)
        ConstraintLayout clFollowItemContentLayout;
        @BindView(R.id.swipe_reveal_layout)
        SwipeRevealLayout swipeRevealLayout;

        FollowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
