/*
 * RecyclerView adapter for the top tab strip. It draws each tab from a caller-owned list of tabs
 * and keeps exactly one tab selected after a tap. A tap updates the selection flags in that shared
 * list, rebinds every row and then notifies the optional listener with the tapped position. The
 * selection is shown by the selected state on the name and guide line and by fake bold text.
 */
package com.brarino.ren.ui.alliance.manager.compat;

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

public class AllianceCompatTabAdapter extends RecyclerView.Adapter<AllianceCompatTabAdapter.AllianceCompatTabViewHolder> {

    /**
     * The list is held by reference, so selection changes made here are visible to the caller that
     * passed it in.
     */
    private List<ManagementTab> tabs;
    private OnTabClickListener listener;

    public AllianceCompatTabAdapter(List<ManagementTab> tabs) {
        this.tabs = tabs;
    }

    /**
     * An index at or beyond the list size is ignored with no change. For example, i = 1 with two
     * tabs sets tab 0 to unselected and tab 1 to selected, then rebinds every row.
     */
    private void selectItem(int i) {
        if (i < tabs.size()) {
            for (int j = 0; j < tabs.size(); j++) {
                tabs.get(j).setSelect(i == j);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public AllianceCompatTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.alliance_compat_tab_list_item, parent, false);
        return new AllianceCompatTabViewHolder(item);
    }

    @Override
    public void onBindViewHolder(AllianceCompatTabViewHolder holder, int i) {
        ManagementTab tab = tabs.get(i);
        holder.tvManagementTabItemName.setText(tab.getName());
        // The same flag drives the selected state of both views, so a state-list drawable or color
        // can highlight the name and the guide line together.
        holder.tvManagementTabItemName.setSelected(tab.isSelect());
        holder.vManagementTabItemGuideLine.setSelected(tab.isSelect());
        // Fake bold changes the paint in place, so it is set on every bind to clear bold from a
        // recycled row.
        holder.tvManagementTabItemName.getPaint().setFakeBoldText(tab.isSelect());
        // The lambda captures the position at bind time. That is still correct here because
        // selectItem rebinds every row and installs fresh listeners.
        holder.itemView.setOnClickListener(view -> {
            selectItem(i);
            // The listener is optional; without one a tap only moves the highlight.
            if (listener != null) {
                listener.onTabClick(view, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /**
     * ButterKnife fills the two fields through the generated binding as soon as the holder is
     * created.
     */
    static class AllianceCompatTabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_management_tab_item_name)
        TextView tvManagementTabItemName;
        @BindView(R.id.v_management_tab_item_guide_line)
        View vManagementTabItemGuideLine;

        AllianceCompatTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(View view, int pos);
    }
}
