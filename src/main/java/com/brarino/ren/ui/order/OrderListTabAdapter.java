/*
 * Shows a row of order-list tabs whose look follows each ManagementTab's select flag, and reports
 * taps to a listener. The adapter does not change the flags itself, so the selection shown changes
 * only when the tabs are rebound, for example after setTabs.
 */
package com.brarino.ren.ui.order;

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

public class OrderListTabAdapter extends RecyclerView.Adapter<OrderListTabAdapter.OrderListBoughtTabViewHolder> {
    private List<ManagementTab> tabs;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflater;

    private OnItemClickListener onItemClickListener;

    public OrderListTabAdapter(Context context, List<ManagementTab> tabs) {
        this.tabs = tabs;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void onBindViewHolder(OrderListBoughtTabViewHolder holder, final int position) {
        final ManagementTab tab = tabs.get(position);

        holder.tvManagementTabItemName.setText(tab.getName());
        // The select flag sets the selected state of both the label and the guide line, and turns
        // on fake bold for the label text.
        holder.tvManagementTabItemName.setSelected(tab.isSelect());
        holder.vManagementTabItemGuideLine.setSelected(tab.isSelect());
        holder.tvManagementTabItemName.getPaint().setFakeBoldText(tab.isSelect());

        // The position is the one captured at this bind; with no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public OrderListBoughtTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.management_tab_recycler_item, parent, false);
        return new OrderListBoughtTabViewHolder(view);
    }


    public void setTabs(List<ManagementTab> tabs) {
        // Replaces the list and redraws all rows. The list must not be null, since getItemCount
        // reads its size.
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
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

        OrderListBoughtTabViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
