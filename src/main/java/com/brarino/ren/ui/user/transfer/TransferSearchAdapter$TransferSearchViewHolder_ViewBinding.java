/*
 * Looks up the logo image, name and distance views of one result row and stores them on the given
 * TransferSearchViewHolder. unbind sets those three fields back to null.
 */
package com.brarino.ren.ui.user.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class TransferSearchAdapter$TransferSearchViewHolder_ViewBinding implements Unbinder {
  private TransferSearchAdapter.TransferSearchViewHolder target;

  public TransferSearchAdapter$TransferSearchViewHolder_ViewBinding(
      TransferSearchAdapter.TransferSearchViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or names a view of another type.
    // The row layout must therefore keep these ids and view types.
    target.ivTransferSearchItem = Utils.findRequiredViewAsType(source, R.id.iv_transfer_search_item, "field 'ivTransferSearchItem'", ImageView.class);
    target.tvTransferSearchItemName = Utils.findRequiredViewAsType(source, R.id.tv_transfer_search_item_name, "field 'tvTransferSearchItemName'", TextView.class);
    target.tvTransferSearchItemDistance = Utils.findRequiredViewAsType(source, R.id.tv_transfer_search_item_distance, "field 'tvTransferSearchItemDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferSearchAdapter.TransferSearchViewHolder target = this.target;
    // A null target means unbind already ran, so any later call throws IllegalStateException
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTransferSearchItem = null;
    target.tvTransferSearchItemName = null;
    target.tvTransferSearchItemDistance = null;
  }
}
