/*
 * Shows a list of shop advert items in a RecyclerView, each row with a picture, name, creation
 * time and two action labels. onCreateViewHolder inflates the row and the holder binds its views.
 * onBindViewHolder then fills the text, starts the picture load and attaches click handlers.
 * Clicks go out as positions to one optional listener, which the host sets after construction. The
 * list is held by reference, so a caller that later changes it must call a notify method before
 * the rows follow.
 */
package com.brarino.ren.ui.advert.manager.fragment.up;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopAdsItem;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class AdvertiseManagementUpAdapter extends RecyclerView.Adapter<AdvertiseManagementUpAdapter.AdvertiseManagementUpViewHolder> {
    private Context context;

    /**
     * This is the same list object the caller passes in, and it is read on every bind and count
     * call; nothing here copies it.
     */
    private List<ShopAdsItem> items;

    /**
     * Stays null until setListener runs; every click handler checks it, so clicks before then are
     * ignored.
     */
    private AdvertiseManagementUpItemListener listener = null;
    private LayoutInflater inflater;

    AdvertiseManagementUpAdapter(Context context, List<ShopAdsItem> initItems) {
        this.context = context;
        this.items = initItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AdvertiseManagementUpViewHolder holder, int position) {
        ShopAdsItem item = items.get(position);

        bindInfo(holder, item);
        loadPhoto(holder, item);
        bindClickListeners(holder);
    }

    private void bindInfo(@NonNull AdvertiseManagementUpViewHolder holder, ShopAdsItem item) {
        holder.tvAdvertiseManagementItemName.setText(item.getName());
        // The time comes from the item's create timestamp and is shown after a fixed label prefix.
        holder.tvAdvertiseManagementItemTime.setText("发布时间:" + DateUtils.formatTimestampString(item.getCreateTime()));
    }

    private void bindClickListeners(@NonNull AdvertiseManagementUpViewHolder holder) {
        // The position is read from the holder when the click happens, not captured at bind time,
        // so after removals the click still gives the row's current place in the list.
        holder.tvAdvertiseManagementItemModify.setOnClickListener(v -> {
            if (listener != null) {
                listener.onModifyClick(v, holder.getAdapterPosition());
            }
        });

        holder.tvAdvertiseManagementItemDown.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDownClick(v, holder.getAdapterPosition());
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    private void loadPhoto(@NonNull AdvertiseManagementUpViewHolder holder, ShopAdsItem item) {
        String photo = item.getPhoto();

        // With no photo, no image load is started and any pending load and old image are cleared.
        if (TextUtils.isEmpty(photo)) {
            Glide.with(context).clear(holder.ivAdvertiseManagementItemPicture);
            holder.ivAdvertiseManagementItemPicture.setImageDrawable(null);
            return;
        }

        // Only the first of the comma-separated photo URLs is shown
        String[] urls = photo.split(",");

        // Placeholder and error use the same loading drawable, so a failed load leaves that
        // drawable shown.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.glide_loading)
                .error(R.drawable.glide_loading);

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(urls[0]);
        requestBuilder.apply(options);
        requestBuilder.into(holder.ivAdvertiseManagementItemPicture);
    }

    @NonNull
    @Override
    public AdvertiseManagementUpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params come from it.
        View view = inflater.inflate(R.layout.advertise_management_up_recycler_item, parent, false);

        return new AdvertiseManagementUpViewHolder(view);
    }

    /**
     * Replaces the held list reference and redraws every row, with no per-item diff.
     */
    public void setItems(List<ShopAdsItem> moreItems) {
        this.items = moreItems;
        notifyDataSetChanged();
    }

    public void setListener(AdvertiseManagementUpItemListener listener) {
        this.listener = listener;
    }

    /**
     * ViewHolder
     */
    class AdvertiseManagementUpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_advertise_management_item_picture)
        RadiusImageView ivAdvertiseManagementItemPicture;
        @BindView(R.id.tv_advertise_management_item_name)
        TextView tvAdvertiseManagementItemName;
        @BindView(R.id.tv_advertise_management_item_time)
        TextView tvAdvertiseManagementItemTime;
        @BindView(R.id.tv_advertise_management_item_modify)
        TextView tvAdvertiseManagementItemModify;
        @BindView(R.id.tv_advertise_management_item_down)
        TextView tvAdvertiseManagementItemDown;

        /**
         * ButterKnife.bind fills the annotated fields once per holder, and they are reused each
         * time the holder is recycled.
         */
        AdvertiseManagementUpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each method receives the clicked view and the adapter position of its row.
     */
    public interface AdvertiseManagementUpItemListener {
        void onModifyClick(View view, int position);

        void onDownClick(View view, int position);

        void onItemClick(View view, int position);
    }
}
