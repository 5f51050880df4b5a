/*
 * Shows complaint categories as a list of text rows and reports each tap to a listener by
 * position. setTypes swaps in a whole new list reference and then redraws every row.
 */
package com.brarino.ren.ui.shop.complaint.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;

import java.util.List;

public class ComplaintsTypeAdapter extends RecyclerView.Adapter<ComplaintsTypeAdapter.ComplaintsTypeViewHolder> {

    /**
     * Held by reference, not copied, and it must be non-null because getItemCount reads its size.
     */
    private List<String> types;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    ComplaintsTypeAdapter(Context context, List<String> types){
        this.types = types;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ComplaintsTypeViewHolder holder, int position) {
        String type = types.get(position);
        holder.tvComplaintsTypeItem.setText(type);
        // The position is read at tap time, not at bind time, so a row that moved without being
        // rebound still reports its current index. Taps made before a listener is set are ignored.
        holder.itemView.setOnClickListener(v -> {
            if(null != itemClickListener){
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public ComplaintsTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.complaints_type_list_item, parent, false);
        return new ComplaintsTypeViewHolder(itemView);
    }

    void setTypes(List<String> serverList){
        this.types = serverList;
        // Redraws all rows, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    static class ComplaintsTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_complaints_type_item)
        TextView tvComplaintsTypeItem;

        ComplaintsTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
