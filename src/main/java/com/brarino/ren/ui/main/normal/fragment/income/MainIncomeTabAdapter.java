/*
 * Renders the income tabs as a row of items, each with a name and an indicator that both take the
 * selected state; the selected tab's name is bold. The adapter shares the caller's tab list and
 * changes only the select flags in it. A tap selects the tapped tab, redraws every row and then
 * tells the listener, while selectTab lets the pager drive the same change.
 */
package com.brarino.ren.ui.main.normal.fragment.income;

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

public class MainIncomeTabAdapter extends RecyclerView.Adapter<MainIncomeTabAdapter.MainIncomeTabViewHolder> {

    private List<ManagementTab> tabs;
    private OnTabClickListener listener;

    MainIncomeTabAdapter(List<ManagementTab> tabs) {
        this.tabs = tabs;
    }

    @Override
    public MainIncomeTabAdapter.MainIncomeTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.main_income_tab_list_item, parent, false);
        return new MainIncomeTabViewHolder(view);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /**
     * Leaves exactly the given position selected: in a list of seven, 2 clears tabs 0, 1 and 3 to
     * 6, and a position outside the list clears all of them. Every row is redrawn afterwards.
     */
    void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            final ManagementTab tab = tabs.get(i);
            tab.setSelect(position == i);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MainIncomeTabAdapter.MainIncomeTabViewHolder holder, int position) {
        ManagementTab tab = tabs.get(position);
        holder.tvManagementTabItemName.setText(tab.getName());

        holder.tvManagementTabItemName.setSelected(tab.isSelect());
        holder.vManagementTabItemIndicator.setSelected(tab.isSelect());
        holder.tvManagementTabItemName.getPaint().setFakeBoldText(tab.isSelect());

        // Selection updates before the listener runs, so the tab row is already correct when the
        // pager moves.
        holder.itemView.setOnClickListener(v -> {
            selectTab(position);
            if (listener != null) {
                listener.onTabSelected(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    static class MainIncomeTabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_management_tab_item_name)
        TextView tvManagementTabItemName;
        @BindView(R.id.v_management_tab_item_indicator)
        View vManagementTabItemIndicator;

        MainIncomeTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTabClickListener {
        void onTabSelected(View view, int position);
    }
}
