/*
 * Shows chain bills in a RecyclerView, one row per bill with the nickname, formatted creation time
 * and a plus-signed amount. replaceBills swaps in a first page and appendBills adds later pages to
 * the current list, and either one then redraws all rows.
 */
package com.brarino.ren.ui.chain.info.bill;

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
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ChainBill;

import java.util.List;

public class ChainBillAdapter extends RecyclerView.Adapter<ChainBillAdapter.ChainBillViewHolder> {
    /**
     * Held by reference, not copied; appendBills adds into whichever list was last passed in, so
     * that list must allow addAll.
     */
    private List<ChainBill> bills;
    private LayoutInflater inflater;

    ChainBillAdapter(Context context, List<ChainBill> bills) {
        this.bills = bills;
        this.inflater = LayoutInflater.from(context);
    }

    public void appendBills(List<ChainBill> bills) {
        this.bills.addAll(bills);
        // Redraws every row, not only the appended range.
        this.notifyDataSetChanged();
    }

    public void replaceBills(List<ChainBill> bills) {
        this.bills = bills;
        this.notifyDataSetChanged();
    }

    @Override
    public ChainBillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself while the parent still
        // supplies layout params.
        View view = inflater.inflate(R.layout.chain_bill_list_item, parent, false);
        return new ChainBillViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ChainBillViewHolder holder, int position) {
        ChainBill bill = bills.get(position);

        holder.tvChainBillItemName.setText(bill.getNickname());
        holder.tvChainBillItemTime.setText(
                DateUtils.formatTimestampString(bill.getYocreatetime()));
        // The plus sign is prepended whatever formatMoney returns.
        holder.tvChainBillItemMoney.setText("+" + DateUtils.formatMoney(bill.getYototal()));
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    static class ChainBillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chain_bill_item_name)
        TextView tvChainBillItemName;
        @BindView(R.id.tv_chain_bill_item_time)
        TextView tvChainBillItemTime;
        @BindView(R.id.tv_chain_bill_item_money)
        TextView tvChainBillItemMoney;

        ChainBillViewHolder(View itemView) {
            super(itemView);
            // Fills the three TextViews through the generated ChainBillViewHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
