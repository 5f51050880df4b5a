/*
 * Shows the limit options as selectable rows and keeps at most one selected. A click marks the
 * chosen row, redraws every row, and then tells the outside listener its position. The option
 * list's selected flags are the only selection state, shared between binding and clicks.
 */
package com.brarino.ren.ui.limit.loan;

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
import com.brarino.ren.data.bean.LimitLendOption;

import java.util.List;

public class LimitLoanAdapter extends RecyclerView.Adapter<LimitLoanAdapter.LimitLoanViewHolder> {

  /**
   * Rows read and change this list directly; setOptions swaps the reference.
   */
  private List<LimitLendOption> options;

  private final LayoutInflater inflater;

  /**
   * May be null; clicks then only update the selection.
   */
  private OnItemClickListener itemClickListener;

  LimitLoanAdapter(Context context, List<LimitLendOption> options) {
    this.options = options;
    this.inflater = LayoutInflater.from(context);
  }

  /**
   * Example: clicking position 2 of four options gives flags false, false, true, false. Every row
   * is then redrawn, so the earlier selection clears.
   */
  private void selectItem(int position) {
    for (int index = 0; index < options.size(); index++) {
      options.get(index).setSelected(index == position);
    }
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(LimitLoanViewHolder holder, int position) {
    final LimitLendOption item = options.get(position);
    // The selected flag drives the row's selected-state styling.
    holder.tvLimitLendItem.setText(DateUtils.formatMoneyString(item.getLimit()));
    holder.tvLimitLendItem.setSelected(item.isSelected());
    // The listener is set again on each bind and captures this bind's position; the selection
    // changes before the listener is told.
    holder.itemView.setOnClickListener(v -> {
      selectItem(position);
      if (itemClickListener != null) {
        itemClickListener.onItemClick(v, position);
      }
    });
  }

  @Override
  public LimitLoanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = this.inflater.inflate(R.layout.limit_loan_list_item, parent, false);
    return new LimitLoanViewHolder(itemView);
  }

  public void setOptions(List<LimitLendOption> options) {
    this.options = options;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // options must not be null; the fragment seeds an empty list.
    return options.size();
  }

  public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  static class LimitLoanViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_limit_lend_item)
    TextView tvLimitLendItem;

    LimitLoanViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnItemClickListener {

    void onItemClick(View view, int position);
  }
}
