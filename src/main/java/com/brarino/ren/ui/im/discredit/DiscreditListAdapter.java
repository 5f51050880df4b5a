/*
 * Shows ShopDiscreditItem rows, each with its title and formatted creation time, and reports row
 * taps through OnItemClickListener. The list is held by reference, and updateItems replaces it
 * wholesale and redraws every row. getItemCount reads the list's size, so the list must not be
 * null.
 */
package com.brarino.ren.ui.im.discredit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopDiscreditItem;

import java.util.List;

public class DiscreditListAdapter extends RecyclerView.Adapter<DiscreditListAdapter.DiscreditListViewHolder> {

  private List<ShopDiscreditItem> items;
  private OnItemClickListener onItemClickListener;
  private LayoutInflater inflater;

  DiscreditListAdapter(Context context, List<ShopDiscreditItem> items) {
    this.items = items;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public void onBindViewHolder(DiscreditListAdapter.DiscreditListViewHolder holder, int i) {
    ShopDiscreditItem item = items.get(i);
    holder.tvDiscreditListName.setText(item.getTitle());
    holder.tvDiscreditListTime.setText(DateUtils.formatTimestampString(item.getCreatetime()));
    // The position is read at click time rather than taken from i, so it follows the row if items
    // move after binding; the listener must be set before any tap.
    holder.itemView.setOnClickListener((v) -> onItemClickListener.onItemClick(v, holder.getAdapterPosition()));
  }

  @Override
  public DiscreditListAdapter.DiscreditListViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    View view = inflater.inflate(R.layout.discredit_list_list_item, parent, false);
    return new DiscreditListAdapter.DiscreditListViewHolder(view);
  }

  public void updateItems(List<ShopDiscreditItem> items) {
    // The list is assigned, not copied, so later changes to it by its other holders show after the
    // next notify.
    this.items = items;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public interface OnItemClickListener {

    void onItemClick(View view, int position);
  }

  class DiscreditListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_discredit_list_name)
    TextView tvDiscreditListName;
    @BindView(R.id.tv_discredit_list_time)
    TextView tvDiscreditListTime;

    /**
     * The two TextView fields are bound once per holder, and recycled rows reuse them.
     */
    DiscreditListViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
