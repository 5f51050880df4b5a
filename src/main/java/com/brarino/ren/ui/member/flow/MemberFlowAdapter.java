/*
 * RecyclerView adapter for the list of member types, one row per FlowMemberType with name, term,
 * price and a badge. Tapping a row marks only that item selected in the shared list, redraws every
 * row, then tells the optional listener the position. Row backgrounds depend on position (first,
 * last, middle), and the selected state drives both the row and its badge.
 */
package com.brarino.ren.ui.member.flow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldetor.common.util.FormatUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.FlowMemberType;

import java.util.List;

public class MemberFlowAdapter extends RecyclerView.Adapter<MemberFlowAdapter.MemberFlowViewHolder> {

  private final LayoutInflater inflater;
  private OnItemClickListener onItemClickListener;
  /**
   * Held by reference, not copied: selection is written into these items, so the caller sees the
   * same flags.
   */
  private List<FlowMemberType> types;

  public interface OnItemClickListener {

    void onItemClick(View v, int position);
  }

  MemberFlowAdapter(Context context, List<FlowMemberType> types) {
    this.types = types;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public MemberFlowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.member_flow_list_item, parent, false);
    return new MemberFlowViewHolder(itemView);
  }

  /**
   * With three items, position 0 gets the first style, 2 gets the last style with its own badge,
   * and 1 gets the normal style; a single item gets only the first style because that branch is
   * checked first.
   */
  private void bindBackground(MemberFlowViewHolder holder, int position) {
    if (position == 0) {
      holder.itemView.setBackgroundResource(R.drawable.member_type_first_selector);
      holder.ivMemberTypeItemBadge.setImageResource(R.drawable.member_type_normal_badge_selector);
    } else if (position == types.size() - 1) {
      holder.itemView.setBackgroundResource(R.drawable.member_type_last_selector);
      holder.ivMemberTypeItemBadge.setImageResource(R.drawable.member_type_last_badge_selector);
    } else {
      holder.itemView.setBackgroundResource(R.drawable.member_type_normal_selector);
      holder.ivMemberTypeItemBadge.setImageResource(R.drawable.member_type_normal_badge_selector);
    }
  }

  @SuppressLint("SetTextI18n")
  private void bindTexts(MemberFlowViewHolder holder, FlowMemberType bean) {
    holder.tvMemberTypeItemName.setText(bean.getName());
    holder.tvMemberTypeItemDesc.setText("服务有效期" + bean.getTerm() + "个月");
    // getCost is a string holding an amount in hundredths, so 9900 becomes 99.0 before FormatUtils
    // formats it; a value Double.parseDouble cannot read throws here.
    holder.tvMemberTypeItemPrice.setText("￥" + FormatUtils.formatMoney(
        Double.parseDouble(bean.getCost()) / 100));
  }

  /**
   * Both the row and the badge get the selected state, so their selector drawables switch
   * together.
   */
  private void bindSelection(MemberFlowViewHolder holder, FlowMemberType item) {
    if (item.isSelected()) {
      holder.itemView.setSelected(true);
      holder.ivMemberTypeItemBadge.setSelected(true);
    } else {
      holder.itemView.setSelected(false);
      holder.ivMemberTypeItemBadge.setSelected(false);
    }
  }

  /**
   * Sets the item at position to selected and all others to not selected, then a full refresh
   * rebinds every row.
   */
  private void selectPosition(int position) {
    for (int i = 0; i < types.size(); i++) {
      FlowMemberType type = types.get(i);
      type.setSelected(i == position);
    }
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(MemberFlowViewHolder holder, final int i) {
    FlowMemberType bean = types.get(i);
    bindBackground(holder, i);
    bindTexts(holder, bean);
    bindSelection(holder, bean);
    // The listener uses the position from this bind; because selectPosition rebinds every row, the
    // stored position is refreshed on each selection.
    holder.itemView.setOnClickListener(v -> {
      selectPosition(i);
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick(v, i);
      }
    });
  }

  @Override
  public int getItemCount() {
    return types.size();
  }

  public void setData(List<FlowMemberType> types) {
    this.types = types;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  static class MemberFlowViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_member_type_item_badge)
    ImageView ivMemberTypeItemBadge;
    @BindView(R.id.tv_member_type_item_desc)
    TextView tvMemberTypeItemDesc;
    @BindView(R.id.tv_member_type_item_name)
    TextView tvMemberTypeItemName;
    @BindView(R.id.tv_member_type_item_price)
    TextView tvMemberTypeItemPrice;

    MemberFlowViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
