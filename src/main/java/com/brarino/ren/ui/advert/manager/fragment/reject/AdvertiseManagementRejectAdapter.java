/*
 * Shows a list of ad items, each row with a picture, a name, a create time and two buttons.
 * onCreateViewHolder inflates a row and the holder binds its views. onBindViewHolder then fills
 * text and picture and attaches click handlers that report the row's current adapter position to
 * one ItemActionListener. The item list is held by reference, so whoever owns it can add or remove
 * entries and only needs to call notifyDataSetChanged.
 */
package com.brarino.ren.ui.advert.manager.fragment.reject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopAdsItem;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

/**
 * Item data is read at bind time from the shared list. Clicks are handed out through
 * ItemActionListener rather than handled here.
 */
public class AdvertiseManagementRejectAdapter extends RecyclerView.Adapter<AdvertiseManagementRejectAdapter.AdvertiseManagementRejectViewHolder> {
    private Context context;
    private final LayoutInflater inflater;

    /**
     * Must stay non-null because getItemCount calls size() on it. The fragment passes in the
     * presenter's own list, so appends made by the presenter show up after a notify.
     */
    private List<ShopAdsItem> items;
    /**
     * Stays null until setItemListener is called. Until then, taps on the two buttons do nothing.
     */
    private ItemActionListener itemListener = null;

    @SuppressLint({"SetTextI18n"})
    private void bindText(AdvertiseManagementRejectAdapter.AdvertiseManagementRejectViewHolder holder, ShopAdsItem item) {
        holder.tvAdvertiseManagementRejectItemName.setText(item.getName());
        // The label text is followed by the create time after it has been passed through
        // DateUtils.
        String timeText = "发布时间:" + DateUtils.formatTimestampString(item.getCreateTime());
        holder.tvAdvertiseManagementRejectItemTime.setText(timeText);
    }

    /**
     * The listeners are set again on every bind. The position is read when the tap happens, so it
     * reflects the row's current place, or -1 (NO_POSITION) if the holder is no longer bound.
     */
    private void bindClickListeners(final AdvertiseManagementRejectAdapter.AdvertiseManagementRejectViewHolder holder) {
        holder.tvAdvertiseManagementRejectItemModify.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ItemActionListener listener = itemListener;
                if (listener != null) {
                    listener.onModifyClick(view, holder.getAdapterPosition());
                }
            }
        });
        holder.tvAdvertiseManagementRejectItemReject.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ItemActionListener listener = itemListener;
                if (listener != null) {
                    listener.onRejectClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * A null or empty photo clears the image view. For "a.jpg,b.jpg" only "a.jpg" is
     * loaded, with the loading drawable used in both options.
     */
    private void bindPicture(AdvertiseManagementRejectAdapter.AdvertiseManagementRejectViewHolder holder, ShopAdsItem item) {
        final String photo = item.getPhoto();
        if (TextUtils.isEmpty(photo)) {
            // Cancelling any pending Glide request stops a recycled view from later showing the
            // image of a previous row.
            Glide.with(context).clear(holder.ivAdvertiseManagementRejectItemPicture);
            holder.ivAdvertiseManagementRejectItemPicture.setImageDrawable(null);
            return;
        }

        // Only the first of the comma-separated photos is shown.
        String[] urls = photo.split(",");
        RequestOptions options = (new RequestOptions()).placeholder(R.drawable.glide_loading).error(R.drawable.glide_loading);
        RequestBuilder<Drawable> request = Glide.with(context).load(urls[0]);
        request.apply(options);
        request.into(holder.ivAdvertiseManagementRejectItemPicture);
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so it changes as soon as the list owner adds or
        // removes items.
        return items.size();
    }

    @Override
    public void onBindViewHolder(AdvertiseManagementRejectAdapter.AdvertiseManagementRejectViewHolder holder, int position) {
        // Text, picture and listeners are all rebound for each position, so nothing from a
        // recycled holder's previous item survives.
        ShopAdsItem item = items.get(position);
        this.bindText(holder, item);
        this.bindPicture(holder, item);
        this.bindClickListeners(holder);
    }


    @Override
    public AdvertiseManagementRejectAdapter.AdvertiseManagementRejectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params without
        // adding it to the RecyclerView. RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.advertise_management_reject_recycler_item, parent, false);

        return new AdvertiseManagementRejectAdapter.AdvertiseManagementRejectViewHolder(view);
    }

    public final void setItems(List<ShopAdsItem> items) {
        this.items = items;
    }

    public final void setItemListener(ItemActionListener listener) {
        this.itemListener = listener;
    }

    /**
     * The inflater is created once from the same context that Glide uses for loading pictures.
     */
    AdvertiseManagementRejectAdapter(Context context, List<ShopAdsItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * The positions given are adapter positions, so they index the same list the adapter shows.
     */
    public interface ItemActionListener {
        void onModifyClick(View view, int position);

        void onRejectClick(View view, int position);
    }


    /**
     * ButterKnife.bind fills the five fields through the matching ViewBinding class, using the ids
     * in the annotations.
     */
    class AdvertiseManagementRejectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_advertise_management_reject_item_picture)
        RadiusImageView ivAdvertiseManagementRejectItemPicture;
        @BindView(R.id.tv_advertise_management_reject_item_name)
        TextView tvAdvertiseManagementRejectItemName;
        @BindView(R.id.tv_advertise_management_reject_item_time)
        TextView tvAdvertiseManagementRejectItemTime;
        @BindView(R.id.tv_advertise_management_reject_item_reject)
        TextView tvAdvertiseManagementRejectItemReject;
        @BindView(R.id.tv_advertise_management_reject_item_modify)
        TextView tvAdvertiseManagementRejectItemModify;


        AdvertiseManagementRejectViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
