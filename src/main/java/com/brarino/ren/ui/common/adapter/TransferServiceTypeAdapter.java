/*
 * Shows service types as a single-choice list. Each row displays an item's name and copies its
 * selected flag onto the text view. Tapping a row rewrites the selected flag of every item,
 * refreshes all rows, and then tells the registered listener. The selection is stored on the
 * TransferServiceType objects themselves, so it carries over through setData whenever the same
 * objects are passed back.
 */
package com.brarino.ren.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.TransferServiceType;

import java.util.List;

/**
 * 服务类型列表适配器
 *
 */
public class TransferServiceTypeAdapter extends RecyclerView.Adapter<TransferServiceTypeAdapter.TransferServiceViewHolder> {
    private List<TransferServiceType> items;
    private LayoutInflater inflater;

    private OnItemClickListener listener = null;

    public TransferServiceTypeAdapter(Context context, List<TransferServiceType> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    //设置选中位置，其余项取消选中
    private void setSelectedPosition(int position) {
        for (int i = 0; i < items.size(); i++) {
            TransferServiceType type = items.get(i);
            type.setSelected(position == i);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TransferServiceViewHolder holder, final int position) {
        final TransferServiceType serviceType = items.get(position);
        holder.tvServiceType.setText(serviceType.getName());
        holder.tvServiceType.setSelected(serviceType.isSelected());
        // Uses the position captured when the row was bound. The flags are updated before the
        // listener runs, so the listener already sees the new selection.
        holder.itemView.setOnClickListener(v -> {
            setSelectedPosition(position);
            if (null != listener) {
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public TransferServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.transfer_servise_type_list_item, parent, false);
        return new TransferServiceViewHolder(itemView);
    }

    /**
     * Stores the caller's list reference without copying it, and the list must not be null because
     * getItemCount reads its size.
     */
    public void setData(List<TransferServiceType> items) {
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

    static class TransferServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_service_type)
        TextView tvServiceType;

        TransferServiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
