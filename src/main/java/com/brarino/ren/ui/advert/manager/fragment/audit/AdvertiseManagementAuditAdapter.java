/*
 * Adapter for the audit list. Each row shows an ad's name, a label with its formatted creation
 * time, and the first of its photos, loaded with Glide. The list is held by reference, so items
 * the presenter appends appear after a plain notifyDataSetChanged. setItems swaps in a whole new
 * list.
 */
package com.brarino.ren.ui.advert.manager.fragment.audit;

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

public class AdvertiseManagementAuditAdapter extends RecyclerView.Adapter<AdvertiseManagementAuditAdapter.AdvertiseManagementAuditViewHolder> {

    /**
     * This list is shared with the caller that passed it in, and its size and contents are read on
     * every bind.
     */
    private List<ShopAdsItem> items;
    private LayoutInflater inflater;
    private Context context;

    AdvertiseManagementAuditAdapter(Context context, List<ShopAdsItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }



    @Override
    public AdvertiseManagementAuditAdapter.AdvertiseManagementAuditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent so its layout params apply, but does not attach the row,
        // because RecyclerView adds it itself.
        View itemView = inflater.inflate(R.layout.advertise_management_audit_recycler_item, parent, false);
        return new AdvertiseManagementAuditAdapter.AdvertiseManagementAuditViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdvertiseManagementAuditAdapter.AdvertiseManagementAuditViewHolder holder, int position) {
        // Text is bound first. The picture request then starts and may finish after this method
        // returns.
        ShopAdsItem data = items.get(position);
        bindItemText(holder, data);
        loadPicture(holder,data);
    }

    @SuppressLint("SetTextI18n")
    private void bindItemText(final AdvertiseManagementAuditAdapter.AdvertiseManagementAuditViewHolder holder, final ShopAdsItem data) {
        holder.tvAdvertiseManagementAuditItemName.setText(data.getName());

        // A fixed label is joined to the creation time as formatted by DateUtils.
        holder.tvAdvertiseManagementAuditItemTime.setText("发布时间:"+ DateUtils.formatTimestampString(data.getCreateTime()));
    }

    private void loadPicture(final AdvertiseManagementAuditAdapter.AdvertiseManagementAuditViewHolder holder, final ShopAdsItem data)
    {
        String photo = data.getPhoto();
        // A null or empty photo cancels any earlier load on this view and clears the image before
        // returning.
        if (TextUtils.isEmpty(photo))
        {
            Glide.with(context).clear(holder.ivAdvertiseManagementAuditPicture);
            holder.ivAdvertiseManagementAuditPicture.setImageDrawable(null);
            return;
        }
        // The photo field holds a comma-separated list; only the first one is shown.
        String[] split = photo.split(",");

        // For a photo value of "a.jpg,b.jpg", split holds two entries and only a.jpg is requested.
        // With no comma, the whole string is split[0]. The placeholder and the error image are the
        // same drawable.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.glide_loading)
                .error(R.drawable.glide_loading);
        // Glide ties the request to this target view, so loading into a recycled row replaces the
        // request that row had before.
        RequestBuilder<Drawable> update = Glide.with(context)
                        .load(split[0]);
        update.apply(options);
        update.into(holder.ivAdvertiseManagementAuditPicture);
    }




    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list reference and redraws every row. On a refresh, the presenter passes its
     * own list here.
     */
    public void setItems(List<ShopAdsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife fills these fields in the constructor, so they are set before any bind call.
     */
    class AdvertiseManagementAuditViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_advertise_management_audit_picture)
        RadiusImageView ivAdvertiseManagementAuditPicture;
        @BindView(R.id.tv_advertise_management_audit_item_name)
        TextView tvAdvertiseManagementAuditItemName;
        @BindView(R.id.tv_advertise_management_audit_item_time)
        TextView tvAdvertiseManagementAuditItemTime;

        AdvertiseManagementAuditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
