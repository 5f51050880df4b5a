/*
 * Turns a list of cash order items into list rows, one per item, each showing a fixed label, the
 * amount and a formatted time. The adapter keeps the list it is given rather than a copy, so a
 * caller that appends to that list and then notifies sees the new rows. Row clicks go to an
 * optional listener along with the row's position.
 */
package com.brarino.ren.ui.user.cash.cash.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CashOrderItem;

import java.util.List;

public class MyCashListOrderAdapter extends RecyclerView.Adapter<MyCashListOrderAdapter.MyCashListOrderViewHolder> {

    private LayoutInflater inflater;

    /**
     * Held as given, not copied; getItemCount and binding read it directly, so it must never be
     * null.
     */
    private List<CashOrderItem> items;

    private OnItemClickListener listener;

    MyCashListOrderAdapter(Context context, List<CashOrderItem> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List<CashOrderItem> items) {
        this.items = items;
        // Redraws every row, since nothing tracks which entries changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyCashListOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_cash_list_order_recycler_item, parent, false);
        return new MyCashListOrderViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyCashListOrderViewHolder holder, int position) {
        CashOrderItem item = items.get(position);
        holder.tvMyCashListOrderItemName.setText("获取现金");
        // The stored cash value is divided by 100 before formatting, so a value of 1234 shows as
        // 12.34 with a leading plus and a yuan suffix.
        holder.tvMyCashListOrderItemMoney.setText("+" + DateUtils.formatMoney(DecimalMath.divideString(item.getCash(), 100.0)) + "元");
        holder.tvMyCashListOrderItemTime.setText(DateUtils.formatTimestampString(item.getTime()));
        // The position is captured when the row is bound, while the listener is read at click
        // time, so it may be set after binding; with none set the click does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class MyCashListOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_my_cash_list_order_item_name)
        TextView tvMyCashListOrderItemName;
        @BindView(R.id.tv_my_cash_list_order_item_time)
        TextView tvMyCashListOrderItemTime;
        @BindView(R.id.tv_my_cash_list_order_item_money)
        TextView tvMyCashListOrderItemMoney;

        MyCashListOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
