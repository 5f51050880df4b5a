/*
 * Shows UploadTypeItem names in a RecyclerView, one row per item, and reports each tap as the
 * row's current adapter position to an optional listener. setItems replaces the whole list and
 * redraws every row.
 */
package com.brarino.ren.ui.common.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.UploadTypeItem;

import java.util.List;

public class AddClassifyAdapter extends RecyclerView.Adapter<AddClassifyAdapter.AddClassifyViewHolder> {

    static class AddClassifyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cloud_classify_item)
        TextView tvClassifyName;

        AddClassifyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private LayoutInflater inflater;
    /**
     * Must not be null, because getItemCount calls size on it.
     */
    private List<UploadTypeItem> items;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener itemClickListener;

    AddClassifyAdapter(Context context, List<UploadTypeItem> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(AddClassifyViewHolder holder, int position) {
        UploadTypeItem item = items.get(position);

        holder.tvClassifyName.setText(item.getName());
        // A new listener is set on each bind. The position is read at click time through
        // getAdapterPosition, so it reflects rows that moved after binding.
        holder.itemView.setOnClickListener(v -> {
            if (null != itemClickListener) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public AddClassifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot applies the parent's layout parameters while leaving it
        // to RecyclerView to add the view itself.
        return new AddClassifyViewHolder(inflater.inflate(R.layout.add_classify_reycler_item, parent, false));
    }

    public void setItems(List<UploadTypeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
