/*
 * Shows goods categories in a RecyclerView, one text row per item, with each item's selected flag
 * driving the row's selected state. Taps are not acted on here. Each row forwards its position to
 * an optional ItemClickListener, and the caller changes the items and then asks for a refresh.
 */
package com.brarino.ren.ui.user.want;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.global.GoodsCategoryItem;

import java.util.List;

public class WantAdapter extends RecyclerView.Adapter<WantAdapter.WantViewHolder> {
    /**
     * The list passed in is stored as is, so changes the caller makes to its items appear on the
     * next bind.
     */
    private List<GoodsCategoryItem> items;
    private ItemClickListener itemClickListener;
    private LayoutInflater layoutInflater;

    WantAdapter(Context context, List<GoodsCategoryItem> items) {
        this.items = items;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(WantViewHolder holder, int position) {
        GoodsCategoryItem item = items.get(position);

        holder.tvWantSettingItem.setText(item.getName());
        // The selected state is set from the item on every bind, so a recycled row never keeps
        // another item's state.
        holder.tvWantSettingItem.setSelected(item.isSelected());

        // A new listener is set on every bind. With no listener registered, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public WantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.want_setting_list_item, parent, false);
        return new WantViewHolder(view);
    }

    public void setItems(List<GoodsCategoryItem> items) {
        this.items = items;
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    static class WantViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_want_setting_item)
        TextView tvWantSettingItem;

        WantViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
