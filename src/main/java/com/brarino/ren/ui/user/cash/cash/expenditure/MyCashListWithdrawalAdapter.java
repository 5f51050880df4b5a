/*
 * Shows cash withdrawal and payment records in a RecyclerView, one row per CashWithdrawalItem.
 * Rows are inflated from the withdrawal item layout and their views are bound through the nested
 * holder. Each bind turns the item's type and status codes into labels and formats its amount and
 * time. setItems replaces the list reference and redraws every row. A row click is forwarded with
 * its position to the listener set by setOnItemClickListener, if one is set.
 */
package com.brarino.ren.ui.user.cash.cash.expenditure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CashWithdrawalItem;

import java.util.List;

public class MyCashListWithdrawalAdapter extends RecyclerView.Adapter<MyCashListWithdrawalAdapter.MyCashListOrderViewHolder> {

    /**
     * Held by reference, not copied, so items added to this same list elsewhere appear after
     * notifyDataSetChanged.
     */
    private List<CashWithdrawalItem> items;
    private LayoutInflater inflater;
    private MyCashListWithdrawalAdapter.OnItemClickListener onItemClickListener;

    MyCashListWithdrawalAdapter(Context context, List<CashWithdrawalItem> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyCashListOrderViewHolder holder, int i) {
        CashWithdrawalItem item = items.get(i);
        // Type "1" gets the withdrawal label; every other type, including unknown codes, gets the
        // payment label. getType must not return null here.
        if (item.getType().equals("1")) {
            holder.tvMyCashListWithdrawalItemName.setText("提现");
        } else {
            holder.tvMyCashListWithdrawalItemName.setText("支付");
        }
        // Status "1" is success and "2" is rejected; any other value falls through to pending
        // review.
        if (item.getStatus().equals("1")) {
            holder.tvMyCashListWithdrawalItemStatus.setText("成功");
        } else if (item.getStatus().equals("2")) {
            holder.tvMyCashListWithdrawalItemStatus.setText("驳回");
        } else {
            holder.tvMyCashListWithdrawalItemStatus.setText("待审核");
        }
        // The stored amount is divided by 100 with DecimalMath before formatting, then shown with
        // a leading minus sign and a yuan suffix.
        holder.tvMyCashListWithdrawalItemMoney.setText("-" + DateUtils.formatMoney(DecimalMath.divideString(item.getMoney(), 100d)) + "元");
        holder.tvMyCashListWithdrawalItemTime.setText(DateUtils.formatTimestampString(item.getTime()));

        // The listener is read at click time, so one set after binding still receives clicks; the
        // position passed is the index i from this bind.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, i);
            }
        });
    }


    @Override
    public MyCashListOrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.my_cash_list_withdrawal_recycler_item, viewGroup, false);
        return new MyCashListOrderViewHolder(view);
    }


    public void setItems(List<CashWithdrawalItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(MyCashListWithdrawalAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // Throws if items is null; the fragment starts the adapter with an empty list.
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holder whose four TextViews are filled by ButterKnife.bind in the constructor, through the
     * matching _ViewBinding class.
     */
    class MyCashListOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_my_cash_list_withdrawal_item_name)
        TextView tvMyCashListWithdrawalItemName;

        @BindView(R.id.tv_my_cash_list_withdrawal_item_status)
        TextView tvMyCashListWithdrawalItemStatus;

        @BindView(R.id.tv_my_cash_list_withdrawal_item_time)
        TextView tvMyCashListWithdrawalItemTime;

        @BindView(R.id.tv_my_cash_list_withdrawal_item_money)
        TextView tvMyCashListWithdrawalItemMoney;

        MyCashListOrderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

}
