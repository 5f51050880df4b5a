/*
 * Renders classify tabs in a RecyclerView with single selection kept in the items' own selected
 * flags. A click rewrites every flag through selectTab, rebinds all rows, then reports the
 * position to an optional listener. Each row's styling follows its item's flag.
 */
package com.brarino.ren.ui.main.normal.fragment.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.coupon.FlowTempClassify;

import java.util.List;

public class MainFlowTabAdapter extends RecyclerView.Adapter<MainFlowTabAdapter.FlowTabViewHolder> {

    private OnTabClickListener listener;
    private List<FlowTempClassify> classifies;
    private final LayoutInflater inflater;

    public MainFlowTabAdapter(Context context, List<FlowTempClassify> classifies) {
        this.classifies = classifies;
        this.inflater = LayoutInflater.from(context);
    }


    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sets exactly one flag true when i is in range; for example, i=1 over three items gives
     * false, true, false. An out-of-range i clears them all. The full rebind restyles both the old
     * and the new selection.
     */
    void selectTab(int i) {
        for (int index = 0; index < classifies.size(); index++) {
            classifies.get(index).setSelected(i == index);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FlowTabViewHolder holder, int i) {
        FlowTempClassify classify = classifies.get(i);
        holder.tvManagementTabItemName.setText(classify.getCate_name());
        holder.tvManagementTabItemName.setSelected(classify.isSelected());
        holder.tvManagementTabItemName.getPaint().setFakeBoldText(classify.isSelected());
        // Selected text is 18sp and bold, and the others are 16sp and regular; setTextSize(float)
        // takes sp.
        holder.tvManagementTabItemName.setTextSize(classify.isSelected() ? 18 : 16);
        // The listener captures the bound position i. This stays correct because every change here
        // goes through notifyDataSetChanged, which rebinds all rows.
        holder.itemView.setOnClickListener(view -> {
            selectTab(i);
            if (listener != null) {
                listener.onTabClick(view, i);
            }
        });
    }

    @Override
    public FlowTabViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.flow_home_tab_recycler_item, viewGroup, false);
        return new FlowTabViewHolder(view);
    }

    /**
     * Replaces the list reference, and selection then comes from the new items' flags. The list
     * must be non-null, since getItemCount reads its size.
     */
    public void setClassifies(List<FlowTempClassify> classifies) {
        this.classifies = classifies;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return classifies.size();
    }

    static class FlowTabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_name)
        TextView tvManagementTabItemName;

        FlowTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(View v, int position);
    }
}
