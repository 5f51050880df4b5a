/*
 * Shows finance detail rows as key/value pairs: each row inflates the list-item layout, and
 * binding sets its two text views from the item's name and value. The list is whatever the
 * constructor gets until updateItems swaps in a whole new one.
 */
package com.brarino.ren.ui.im.finance.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.FinanceDetailItem;

import java.util.List;

public class FinanceDetailAdapter extends RecyclerView.Adapter<FinanceDetailAdapter.FinanceDetailViewHolder> {

    private LayoutInflater inflater;

    private List<FinanceDetailItem> items;

    /**
     * Holds the list by reference; the fragment passes an empty list, so the count stays zero
     * until updateItems runs.
     */
    FinanceDetailAdapter(Context context, List<FinanceDetailItem> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public FinanceDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the item layout's params apply while leaving
        // attachment to the RecyclerView.
        View view = inflater.inflate(R.layout.finance_msg_detail_list_item, parent, false);
        return new FinanceDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FinanceDetailViewHolder holder, int position) {
        FinanceDetailItem item = items.get(position);
        holder.tvImFinanceDetailItemKey.setText(item.getName());
        holder.tvImFinanceDetailItemValue.setText(item.getValue());
    }

    public void updateItems(List<FinanceDetailItem> newItems) {
        this.items = newItems;
        // Redraws every row, since no per-item change is known; the new list's size becomes the
        // item count.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class FinanceDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_im_finance_detail_item_key)
        TextView tvImFinanceDetailItemKey;

        @BindView(R.id.tv_im_finance_detail_item_value)
        TextView tvImFinanceDetailItemValue;

        FinanceDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
