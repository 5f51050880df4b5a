/*
 * RecyclerView adapter that lists MemberCenterTab rows, each with a name, a subtitle and an
 * optional state label. It reports row taps to a single OnItemClickListener along with the row
 * position. setTabs replaces the whole list and redraws every row.
 */
package com.brarino.ren.ui.member.center;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.MemberCenterTab;

import java.util.List;

public class MemberCenterAdapter extends RecyclerView.Adapter<MemberCenterAdapter.MemberCenterViewHolder> {

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    private final LayoutInflater inflater;
    /**
     * Must be non-null, because getItemCount reads its size; the fragment starts it with an empty
     * list.
     */
    private List<MemberCenterTab> tabs;
    private OnItemClickListener listener;

    MemberCenterAdapter(Context context, List<MemberCenterTab> tabs) {
        this.tabs = tabs;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(MemberCenterViewHolder holder, int position) {
        MemberCenterTab tab = tabs.get(position);
        holder.tvMemberCenterListItemName.setText(tab.getName());
        holder.tvMemberCenterListItemDueDate.setText(tab.getSubTitle());
        // Only states 34 and 51 show the label, each with its own text. Any other state, such as
        // 17, sets it to GONE so it takes no space. Holders are recycled, so this hide is needed
        // to clear a label left over from an earlier row.
        if(tab.getState() == 34){
            holder.tvMemberCenterListItemDueState.setVisibility(View.VISIBLE);
            holder.tvMemberCenterListItemDueState.setText("开通");
        }else if(tab.getState() == 51){
            holder.tvMemberCenterListItemDueState.setVisibility(View.VISIBLE);
            holder.tvMemberCenterListItemDueState.setText("续费");
        }else{
            holder.tvMemberCenterListItemDueState.setVisibility(View.GONE);
        }
        // The listener is read at click time, so one set after binding still receives taps; if
        // none is set, taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public MemberCenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.member_center_list_item, parent, false);
        return new MemberCenterViewHolder(itemView);
    }

    public void setTabs(List<MemberCenterTab> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    /**
     * ButterKnife.bind in the constructor uses the generated
     * MemberCenterAdapter$MemberCenterViewHolder_ViewBinding to fill these three fields.
     */
    static class MemberCenterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_member_center_list_item_name)
        TextView tvMemberCenterListItemName;

        @BindView(R.id.tv_member_center_list_item_due_date)
        TextView tvMemberCenterListItemDueDate;

        @BindView(R.id.tv_member_center_list_item_due_state)
        TextView tvMemberCenterListItemDueState;

        MemberCenterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
