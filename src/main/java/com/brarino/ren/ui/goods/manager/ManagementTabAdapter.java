/*
 * Renders the tab strip: each row shows a tab name and a guide line, and the selected state of
 * both, plus the name's bold text, follow the tab's select flag. Clicks are forwarded to a
 * listener with the row position. The presenter uses that position to move the flags, after which
 * notifyDataSetChanged rebinds every row. setTabs swaps the list reference and redraws.
 */
package com.brarino.ren.ui.goods.manager;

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

public class ManagementTabAdapter extends RecyclerView.Adapter<ManagementTabAdapter.GoodsManagerTabViewHolder> {
    private List<ManagementTab> tabs;
    private ManagementTabAdapter.OnTabClickListener listener;
    private final LayoutInflater inflater;

    public ManagementTabAdapter(Context context, List<ManagementTab> tabs) {
        this.tabs = tabs;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ManagementTabAdapter.GoodsManagerTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cellView = inflater.inflate(R.layout.management_tab_recycler_item, parent, false);
        return new ManagementTabAdapter.GoodsManagerTabViewHolder(cellView);
    }

    @Override
    public void onBindViewHolder(ManagementTabAdapter.GoodsManagerTabViewHolder holder, int position) {
        ManagementTab tab = tabs.get(position);
        holder.tvManagementTabItemName.setText(tab.getName());
        // The name and guide line are both marked selected so the row's styling follows one flag;
        // fake bold makes the selected label heavier without another typeface.
        holder.tvManagementTabItemName.setSelected(tab.isSelect());
        holder.vManagementTabItemGuideLine.setSelected(tab.isSelect());
        holder.tvManagementTabItemName.getPaint().setFakeBoldText(tab.isSelect());
        holder.itemView.setOnClickListener(view -> {
            // The listener is read at click time, so one set after binding still receives clicks,
            // and while none is set taps do nothing.
            OnTabClickListener listener = this.listener;
            if (listener != null) {
                listener.onTabClick(view, position);
            }
        });
    }

    public void setTabs(List<ManagementTab> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public static interface OnTabClickListener {
        void onTabClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    class GoodsManagerTabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_management_tab_item_name)
        TextView tvManagementTabItemName;

        @BindView(R.id.v_management_tab_item_guide_line)
        View vManagementTabItemGuideLine;

        /**
         * Binding in the constructor fills both fields once per holder, before onBindViewHolder
         * uses them.
         */
        GoodsManagerTabViewHolder(View cellView) {
            super(cellView);
            ButterKnife.bind(this, cellView);
        }
    }
}
