/*
 * Shows a list of shop adverts as rows with a picture, a name, a publish time and a modify button.
 * Each bind fills the texts, loads the first photo URL through Glide and wires the modify button
 * to the registered listener. The click reports the holder's current position, and the fragment's
 * listener turns it into an item lookup in the presenter. The item list is supplied by the
 * fragment with setItems and may be the presenter's own list, so in-place changes made there show
 * up after notifyDataSetChanged.
 */
package com.brarino.ren.ui.advert.manager.fragment.down;

import android.annotation.SuppressLint;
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
import com.brarino.ren.data.bean.ShopAdsItem;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class AdvertiseManagementDownAdapter extends RecyclerView.Adapter<AdvertiseManagementDownAdapter.AdvertiseManagementDownViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<ShopAdsItem> items;
    /**
     * Stays null until setOnItemClickListener is called; until then, clicks on the modify button
     * do nothing.
     */
    private OnItemClickListener listener= null;

    AdvertiseManagementDownAdapter(Context context, List<ShopAdsItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Holds the four row views, filled by ButterKnife from the inflated row layout when the holder
     * is built.
     */
    class AdvertiseManagementDownViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_advertise_management_down_item_picture)
        RadiusImageView ivAdvertiseManagementDownItemPicture;
        @BindView(R.id.tv_advertise_management_down_item_name)
        TextView tvAdvertiseManagementDownItemName;
        @BindView(R.id.tv_advertise_management_down_item_time)
        TextView tvAdvertiseManagementDownItemTime;
        @BindView(R.id.tv_advertise_management_down_item_modify)
        TextView tvAdvertiseManagementDownItemModify;
        AdvertiseManagementDownViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

   public interface OnItemClickListener{
        void onItemClick(View view, int position);
   }

    @SuppressLint("SetTextI18n")
    private void bindTexts(AdvertiseManagementDownViewHolder holder, ShopAdsItem item) {
        holder.tvAdvertiseManagementDownItemName.setText(item.getName());
        // The creation timestamp is formatted and shown after a fixed Chinese label.
        holder.tvAdvertiseManagementDownItemTime.setText("发布时间:" + com.aldetor.common.util.DateUtils.formatTimestampString(item.getCreateTime()));
    }

    private void bindModifyClick(AdvertiseManagementDownViewHolder holder) {
        // The listener is set again on every bind, replacing the one from the row's previous item,
        // so a recycled view never keeps a stale callback.
        holder.tvAdvertiseManagementDownItemModify.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time, not captured at bind time, so rows that
                // moved after removals still report the right index; it can be -1 when the row is
                // being removed, which openItem rejects.
                listener.onItemClick(v,holder.getAdapterPosition());
            }
        });
    }

    private void loadPhoto(AdvertiseManagementDownViewHolder holder, ShopAdsItem item) {
        // only the first of the comma-separated photos is shown
        String allPhoto = item.getPhoto();
        String[] photoArray;
        RequestOptions options;
        RequestBuilder<Drawable> drawableTypeRequest;
        // For "a.jpg,b.jpg" the array is ["a.jpg", "b.jpg"] and "a.jpg" is loaded. The array is
        // empty only when the string consists solely of commas, such as ",".
        photoArray = allPhoto.split(",");
        if (photoArray.length > 0) {
            // The same loading drawable serves as both placeholder and error image, so a failed
            // load looks like one still in progress.
            options = new RequestOptions()
                    .placeholder(R.drawable.glide_loading)
                    .error(R.drawable.glide_loading);
            drawableTypeRequest = Glide
                    .with(context)
                    .load(photoArray[0]);
            drawableTypeRequest.apply(options);
            drawableTypeRequest.into(holder.ivAdvertiseManagementDownItemPicture);
        } else {
            // Clearing cancels any load still pending from the row's previous item, so a recycled
            // view does not later show the wrong picture.
            Glide.with(context).clear(holder.ivAdvertiseManagementDownItemPicture);
        }
    }

    @Override
    public void onBindViewHolder(AdvertiseManagementDownViewHolder holder, int position) {
        // The position comes from RecyclerView and is below getItemCount(), so it indexes the
        // current list directly.
        ShopAdsItem item = items.get(position);

        bindTexts(holder, item);
        loadPhoto(holder, item);
        bindModifyClick(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AdvertiseManagementDownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.advertise_management_down_recycler_item, parent, false);
        return new AdvertiseManagementDownViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference rather than copying it, so later in-place edits by the owner of
     * the list become visible after notifyDataSetChanged.
     */
    public void setItems(List<ShopAdsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
