/*
 * Shows the upgrade tabs in a list and keeps one of them marked as selected. Each bind copies the
 * tab's selected flag onto the title, subtitle and indicator. A tap first rewrites the flags
 * through selectTab and redraws, then tells the optional listener, which the activity uses to
 * switch pages.
 */
package com.brarino.ren.ui.upgrade.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.UpgradeMemberTab;

import java.util.List;

public class UpgradeMemberTabAdapter extends RecyclerView.Adapter<UpgradeMemberTabAdapter.UpgradeMemberTabViewHolder> {

    private final LayoutInflater inflater;
    private List<UpgradeMemberTab> tabs;

    UpgradeMemberTabAdapter(Context context, List<UpgradeMemberTab> tabs) {
        this.tabs = tabs;

        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Marks only the tab at position as selected and clears the rest; for example, position 1 in a
     * two-tab list gives false, true. An out-of-range position clears all of them.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        // A full refresh is needed because both the previously selected row and the newly selected
        // row change.
        notifyDataSetChanged();
    }

    @Override
    public UpgradeMemberTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.member_tab_list_item, parent, false);
        return new UpgradeMemberTabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UpgradeMemberTabViewHolder holder, int position) {
        final UpgradeMemberTab tab = tabs.get(position);
        // title
        holder.tvMemberTypeItemTitle.setText(tab.getTitle());
        holder.tvMemberTypeItemTitle.setSelected(tab.isSelected());

        // sub title
        holder.tvMemberTypeItemSubTitle.setText(tab.getSubTitle());
        holder.tvMemberTypeItemSubTitle.setSelected(tab.isSelected());

        // indicate
        holder.tvMemberTypeItemIndicate.setVisibility(tab.isSelected() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(view -> {
            selectTab(position);

            // Without a listener a tap still changes the selection but does nothing else.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    public void setTabs(List<UpgradeMemberTab> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    static class UpgradeMemberTabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_type_item_indicate)
        View tvMemberTypeItemIndicate;
        @BindView(R.id.tv_member_type_item_sub_title)
        TextView tvMemberTypeItemSubTitle;
        @BindView(R.id.tv_member_type_item_title)
        TextView tvMemberTypeItemTitle;

        UpgradeMemberTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
