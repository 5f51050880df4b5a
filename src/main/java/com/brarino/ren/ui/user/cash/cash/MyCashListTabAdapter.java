/*
 * Renders the cash list tabs as rows whose look follows each tab's select flag, and reports taps
 * through an optional listener. The adapter holds the list by reference, so the presenter's flag
 * changes appear once notifyDataSetChanged runs.
 */
package com.brarino.ren.ui.user.cash.cash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.ManagementTab;

import java.util.List;

public class MyCashListTabAdapter extends RecyclerView.Adapter<MyCashListTabAdapter.OrderListBoughtTabViewHolder> {
    private List<ManagementTab> tabs;
    private final LayoutInflater inflater;

    private OnItemClickListener onItemClickListener;
    public MyCashListTabAdapter(Context mContext, List<ManagementTab> tabTitleWrappers) {
        this.tabs = tabTitleWrappers;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(OrderListBoughtTabViewHolder viewHolder, final int position) {
        ManagementTab tab = tabs.get(position);
        viewHolder.tvManagementTabItemName.setText(tab.getName());
        // One flag drives the selected state of both the text and the guide line, as well as the
        // fake bold text.
        viewHolder.tvManagementTabItemName.setSelected(tab.isSelect());
        viewHolder.vManagementTabItemGuideLine.setSelected(tab.isSelect());
        viewHolder.tvManagementTabItemName.getPaint().setFakeBoldText(tab.isSelect());
        // The click listener captures the position from this bind. Every tab change calls
        // notifyDataSetChanged, so rows are rebound and the captured index stays current. With no
        // listener set, taps are ignored.
        viewHolder.itemView.setOnClickListener((v)->{
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public OrderListBoughtTabViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.management_tab_recycler_item, viewGroup, false);
        return new OrderListBoughtTabViewHolder(view);
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void setTabs(List<ManagementTab> tabTitleWrappers) {
        this.tabs = tabTitleWrappers;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.onItemClickListener = mListener;
    }

    @Override
    public int getItemCount() {
        // The count follows the current list, so an empty list shows no tabs.
        return tabs.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class OrderListBoughtTabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_management_tab_item_name)
        TextView tvManagementTabItemName;
        @BindView(R.id.v_management_tab_item_guide_line)
        View vManagementTabItemGuideLine;
        OrderListBoughtTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
