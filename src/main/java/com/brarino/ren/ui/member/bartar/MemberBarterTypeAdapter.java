/*
 * Shows the member types as a list of selectable rows. Each bind picks a background by row
 * position, writes the name, description and price, and mirrors the item's selected flag onto the
 * row and its badge. A tap marks only that row's item selected, refreshes the whole list and then
 * tells the click listener the position; setTypes replaces the list by reference.
 */
package com.brarino.ren.ui.member.bartar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.BaseMemberType;

import java.util.List;

public class MemberBarterTypeAdapter extends RecyclerView.Adapter<MemberBarterTypeAdapter.MemberBarterTypeViewHolder> {

    private final LayoutInflater inflater;

    /**
     * Held by reference, so selection flags written here are visible to whoever passed the list
     * in.
     */
    private List<BaseMemberType> types;

    private OnItemClickListener itemClickListener;

    MemberBarterTypeAdapter(Context context, List<BaseMemberType> types) {
        this.types = types;
        inflater = LayoutInflater.from(context);
    }

    private void applySelectedState(MemberBarterTypeViewHolder holder, BaseMemberType type) {
        if (type.isSelected()) {
            holder.itemView.setSelected(true);
            holder.ivMemberTypeItemBadge.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
            holder.ivMemberTypeItemBadge.setSelected(false);
        }
    }

    private void selectPosition(int pos) {
        for (int i = 0; i < types.size(); i++) {
            BaseMemberType type = types.get(i);
            // When pos is in range exactly one item ends up selected; an out-of-range pos clears
            // every flag.
            type.setSelected(i == pos);
        }

        // The whole list is refreshed because the previously selected row may be anywhere.
        notifyDataSetChanged();
    }

    private void applyItemBackground(MemberBarterTypeViewHolder holder, int pos) {
        // The first row uses the first selector and the last row the last selectors; a list of one
        // takes the first branch because pos 0 is checked first. With three items: row 0 first,
        // row 1 normal, row 2 last.
        if (pos == 0) {
            holder.itemView.setBackgroundResource(R.drawable.member_type_first_selector);
            holder.ivMemberTypeItemBadge.setImageResource(R.drawable.member_type_normal_badge_selector);
        } else if (pos == types.size() - 1) {
            holder.itemView.setBackgroundResource(R.drawable.member_type_last_selector);
            holder.ivMemberTypeItemBadge.setImageResource(R.drawable.member_type_last_badge_selector);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.member_type_normal_selector);
            holder.ivMemberTypeItemBadge.setImageResource(R.drawable.member_type_normal_badge_selector);
        }
    }

    @SuppressLint("SetTextI18n") private void bindItemText(MemberBarterTypeViewHolder holder, BaseMemberType type) {
        holder.tvMemberTypeItemName.setText(type.getName());
        // The rate is divided by 10 for the percentage shown, so a rate of "15" shows 1.5; the
        // term is inserted as given.
        String desc = "服务有效期" + type.getTerm() + "年,交易佣金" + (Double.parseDouble(type.getRate()) / 10) + "%";
        holder.tvMemberTypeItemDesc.setText(desc);
        // The cost is divided by 100 before formatting, so a cost of "9900" is formatted from
        // 99.0.
        holder.tvMemberTypeItemPrice.setText("￥" + DateUtils.formatMoney((Double.parseDouble(type.getCost()) / 100)));
    }

    @Override
    public void onBindViewHolder(MemberBarterTypeViewHolder holder, int pos) {
        BaseMemberType type = types.get(pos);
        applyItemBackground(holder, pos);
        bindItemText(holder, type);
        applySelectedState(holder, type);
        // The click keeps the position given at bind time; the full refresh in selectPosition
        // rebinds every row, which renews these captured positions.
        holder.itemView.setOnClickListener(v -> {
            selectPosition(pos);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public MemberBarterTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.member_barter_type_list_item, parent, false);
        return new MemberBarterTypeViewHolder(view);
    }

    public void setTypes(List<BaseMemberType> types) {
        this.types = types;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    static class MemberBarterTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_type_item_name)
        TextView tvMemberTypeItemName;
        @BindView(R.id.tv_member_type_item_desc)
        TextView tvMemberTypeItemDesc;
        @BindView(R.id.iv_member_type_item_badge)
        ImageView ivMemberTypeItemBadge;
        @BindView(R.id.tv_member_type_item_price)
        TextView tvMemberTypeItemPrice;

        MemberBarterTypeViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
