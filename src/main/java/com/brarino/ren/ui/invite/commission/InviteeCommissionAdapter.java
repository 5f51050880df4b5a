/*
 * Shows commission records in a RecyclerView, one inflated row per record. Each bind turns the
 * record's amount, type, status and timestamp into text and colour on the row's views. The record
 * list is held by reference: replaceItems swaps it out and appendItems adds to the current one,
 * and each then redraws every row.
 */
package com.brarino.ren.ui.invite.commission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CommissionItem;

import java.util.List;

public class InviteeCommissionAdapter extends RecyclerView.Adapter<InviteeCommissionAdapter.InviteeCommissionViewHolder> {

  private final LayoutInflater inflater;

  /**
   * Held by reference, not copied, so appendItems writes into whichever list was stored last, and
   * that list must accept addAll.
   */
  private List<CommissionItem> items;

  InviteeCommissionAdapter(Context context, List<CommissionItem> items) {
    this.items = items;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public InviteeCommissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Create a new view.
    View view = inflater.inflate(R.layout.invite_commission_bill_list_item, parent, false);
    return new InviteeCommissionViewHolder(view);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(InviteeCommissionViewHolder holder, int position) {
    // Get element from your dataset at this position and replace the contents of the view
    // with that element
    CommissionItem commissionItem = items.get(position);

    // The amount string is in hundredths, so "1250" becomes 12.5; a non-numeric string makes
    // parseDouble throw.
    double money = Double.parseDouble(commissionItem.getMoney()) / 100;
    // Type "2" is shown as a withdrawal with a minus sign in blue; every other type, null
    // included, is shown as an earning with a plus sign in orange.
    if ("2".equals(commissionItem.getType())) {
      holder.tvInviteeCommissionItemName.setText("佣金提现");
      holder.tvInviteeCommissionItemMoney
          .setText("-" + DateUtils.formatMoneyString("" + money) + "元");
      holder.tvInviteeCommissionItemMoney.setTextColor(Color.parseColor("#4FA2F8"));
    } else {
      holder.tvInviteeCommissionItemName.setText("获取佣金");
      holder.tvInviteeCommissionItemMoney
          .setText("+" + DateUtils.formatMoneyString("" + money) + "元");
      holder.tvInviteeCommissionItemMoney.setTextColor(Color.parseColor("#FA9F45"));
    }
    // Switching on a null status throws; a status other than "0", "1" or "2" sets no text on the
    // state view.
    switch (commissionItem.getStatus()) {
      case "0":
        holder.tvInviteeCommissionItemState.setText("审核中");
        break;
      case "1":
        holder.tvInviteeCommissionItemState.setText("通过");
        break;
      case "2":
        holder.tvInviteeCommissionItemState.setText("拒绝");
        break;
    }

    holder.tvInviteeCommissionItemTime.setText(DateUtils.formatTimestampString(commissionItem.getTime()));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void replaceItems(List<CommissionItem> items) {
    this.items = items;
    // notifyDataSetChanged redraws all rows, since no changed item ranges are tracked.
    notifyDataSetChanged();
  }

  public void appendItems(List<CommissionItem> items) {
    // Rows from a new page go after the existing ones, so earlier pages stay on screen.
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  /** Provide a reference to the views for each data item. */
  static class InviteeCommissionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_invitee_commission_item_badge)
    ImageView ivInviteeCommissionItemBadge;
    @BindView(R.id.tv_invitee_commission_item_name)
    TextView tvInviteeCommissionItemName;
    @BindView(R.id.tv_invitee_commission_item_time)
    TextView tvInviteeCommissionItemTime;
    @BindView(R.id.tv_invitee_commission_item_money)
    TextView tvInviteeCommissionItemMoney;
    @BindView(R.id.tv_invitee_commission_item_state)
    TextView tvInviteeCommissionItemState;

    InviteeCommissionViewHolder(View itemView) {
      super(itemView);
      // Fills the five annotated fields from itemView before onBindViewHolder reads them.
      ButterKnife.bind(this, itemView);
    }
  }
}
