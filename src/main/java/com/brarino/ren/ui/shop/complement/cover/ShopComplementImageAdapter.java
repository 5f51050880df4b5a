/*
 * Shows pictures in a RecyclerView, with an extra add item while there is room under maxCount.
 * setItems copies the given list and appends an empty ImageItem to serve as that item. Each
 * ViewHolder binds either the add icon or a Glide load of the item's path, and reports taps to the
 * listener with the item's index, or -1 for the add item.
 */
package com.brarino.ren.ui.shop.complement.cover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brarino.ren.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ShopComplementImageAdapter extends RecyclerView.Adapter<ShopComplementImageAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<ImageItem> items;
    private Context context;
    /**
     * Largest number of pictures before the add item disappears; the cover screen passes 1.
     */
    private int maxCount;
    /**
     * True when the last entry of items is the appended placeholder rather than a picture.
     */
    private boolean hasAddButton;
    private ItemClickListener itemClickListener;

    ShopComplementImageAdapter(Context context, List<ImageItem> items, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
        setItems(items);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Counts the add item too; for example, no pictures with maxCount 1 gives 1.
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.shop_introduce_head_list_item, parent, false));
    }

    public void setItems(List<ImageItem> items) {
        // Copying keeps the placeholder out of the caller's list; the presenter passes its
        // selectedImages here, and that list must not grow by one.
        this.items = new ArrayList<>(items);
        // Below the limit an empty item is appended as the add button
        if (getItemCount() < maxCount) {
            this.items.add(new ImageItem());
            this.hasAddButton = true;
        } else {
            this.hasAddButton = false;
        }
        // Redraws every row, since the add item can appear or vanish.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {

        void onItemClick(View view, int position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;
        /**
         * The index reported on click, captured at bind time; -1 for the add item.
         */
        private int position;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_picker_item_add);
        }

        public void bind(int position) {
            // The holder is its own listener and reads position at click time, so re-binding only
            // updates that field.
            itemView.setOnClickListener(this);
            ImageItem imageItem = items.get(position);
            if (hasAddButton && position == getItemCount() - 1) {
                // Cancels any load left over from a picture this recycled holder showed, so it
                // cannot replace the add icon later.
                Glide.with(context).clear(imageView);
                imageView.setImageResource(R.drawable.ic_shop_introduce_manager_add);
                this.position = -1;
            } else {
                this.position = position;
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.glide_loading)
                        .error(R.drawable.glide_loading)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context)
                        .load(imageItem.path)
                        .apply(options)
                        .into(imageView);
            }
        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }
    }

}
