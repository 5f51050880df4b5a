/*
 * Shows an editable list of recharge rules, each row holding a recharge amount, a rebate amount
 * and a remove button. The list is the adapter's own data. Text watchers write edits typed into a
 * row straight back into that row's MemberRechargeConfig, so getData returns the current values
 * with no separate save step. Rules are added one at a time with addConfig or as a batch with
 * setData, and each change redraws the whole list.
 */
package com.brarino.ren.ui.member.rebate.config;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.active.MemberRechargeConfig;
import com.gardevex.uilib.dialog.BoughtQuantityDialog.Builder.EmptyTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class MemberRebateRechargeAdapter extends RecyclerView.Adapter<MemberRebateRechargeAdapter.MemberRebateRechargeViewHolder> {
    /**
     * Starts empty. setData replaces it with the caller's list, which the rows' edits and removals
     * then change in place.
     */
    private List<MemberRechargeConfig> data = new ArrayList<>(0);

    public void addConfig(MemberRechargeConfig memberRechargeConfig) {
        data.add(memberRechargeConfig);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MemberRebateRechargeViewHolder holder, int position) {
        // The old watchers are removed before setText; otherwise filling a recycled row would
        // write this item's values into the item the row showed before.
        MemberRechargeConfig item = data.get(position);
        if (holder.rechargeWatcher != null) {
            holder.tvMemberRebateRechargeItemRecharge.removeTextChangedListener(holder.rechargeWatcher);
        }
        if (holder.rebateWatcher != null) {
            holder.tvMemberRebateRechargeItemRebate.removeTextChangedListener(holder.rebateWatcher);
        }
        // An empty recharge or present value clears the field.
        if (StringUtils.isNotEmpty(item.getRecharge())) {
            holder.tvMemberRebateRechargeItemRecharge.setText(item.getRecharge());
        } else {
            holder.tvMemberRebateRechargeItemRecharge.setText("");
        }

        if (StringUtils.isNotEmpty(item.getPresent())) {
            holder.tvMemberRebateRechargeItemRebate.setText(item.getPresent());
        } else {
            holder.tvMemberRebateRechargeItemRebate.setText("");
        }

        // Attached only after the text is set, so filling the field does not itself trigger a
        // write; afterTextChanged is the only method overridden here, and it copies each change
        // into the captured item.
        holder.rechargeWatcher = new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setRecharge(s.toString());
            }
        };
        holder.tvMemberRebateRechargeItemRecharge.addTextChangedListener(holder.rechargeWatcher);

        holder.rebateWatcher = new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setPresent(s.toString());
            }
        };
        holder.tvMemberRebateRechargeItemRebate.addTextChangedListener(holder.rebateWatcher);

        // With a stale position the item is only removed and refreshed if it is still in the list
        holder.ivMemberRebateRechargeItemRemove.setOnClickListener(v -> {
            if (position < data.size() || data.remove(item)) {
                data.remove(item);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public MemberRebateRechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_rebate_recharge_list_item, parent, false);
        return new MemberRebateRechargeViewHolder(view);
    }

    /**
     * A null or empty list is ignored and the current rows stay, so setData cannot be used to
     * clear the list.
     */
    public void setData(List<MemberRechargeConfig> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including edits typed into the rows.
     */
    public List<MemberRechargeConfig> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MemberRebateRechargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_rebate_recharge_item_recharge)
        EditText tvMemberRebateRechargeItemRecharge;
        @BindView(R.id.tv_member_rebate_recharge_item_rebate)
        EditText tvMemberRebateRechargeItemRebate;
        @BindView(R.id.iv_member_rebate_recharge_item_remove)
        ImageView ivMemberRebateRechargeItemRemove;
        /**
         * Kept on the holder so the next bind can detach them.
         */
        EmptyTextWatcher rechargeWatcher;
        EmptyTextWatcher rebateWatcher;

        public MemberRebateRechargeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
