package com.brarino.ren.ui.custom.detail;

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

/**
 * 客户浏览器的TAB项
 */
public class MemberDetailTabAdapter extends RecyclerView.Adapter<MemberDetailTabAdapter.CustomerDetailBrowserTabViewHolder> {

    private final LayoutInflater inflater;
    /**
     * This is the same list the activity and pager adapter hold. selectTab changes its items in
     * place, so all three see the selection.
     */
    private List<ManagementTab> tabs;

    /**
     * @param context The current context.
     * @param tabs    The tabs to display.
     */
    MemberDetailTabAdapter(Context context, List<ManagementTab> tabs) {
        this.tabs = tabs;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Leaves exactly one tab selected for an in-range position. A position past the end is
     * ignored; a negative one passes the check and deselects every tab.
     */
    private void selectTab(int position) {
        if (position >= tabs.size()) {
            return;
        }

        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelect(position == i);
        }
        // The whole list is refreshed because both the old and new selected rows change.
        notifyDataSetChanged();

    }

    /**
     * Binds the tab at the given position and selects it when clicked.
     *
     * @param holder   The ViewHolder to update.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(CustomerDetailBrowserTabViewHolder holder, final int position) {
        ManagementTab tab = tabs.get(position);
        holder.tvManagementTabItemName.setText(tab.getName());
        holder.tvManagementTabItemName.setSelected(tab.isSelect());
        holder.vManagementTabItemGuideLine.setSelected(tab.isSelect());
        holder.tvManagementTabItemName.getPaint().setFakeBoldText(tab.isSelect());
        // Captures the bind-time position. Selection is updated before the listener runs.
        holder.itemView.setOnClickListener((v) -> {
            selectTab(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Creates a ViewHolder for a tab item.
     *
     * @param parent   The ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder for a tab item.
     */
    @Override
    public CustomerDetailBrowserTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.management_tab_recycler_item, parent, false);
        return new CustomerDetailBrowserTabViewHolder(view);
    }

    /**
     * Sets the listener notified when a tab is clicked.
     *
     * @param onItemClickListener the listener to be installed.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Returns the total number of items in the data set held by the adapter
     */
    @Override
    public int getItemCount() {
        return tabs.size();
    }

    static class CustomerDetailBrowserTabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_management_tab_item_name)
        TextView tvManagementTabItemName;
        @BindView(R.id.v_management_tab_item_guide_line)
        View vManagementTabItemGuideLine;

        CustomerDetailBrowserTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Optional; when null, clicks only change the selection.
     */
    private OnItemClickListener itemClickListener;
}
