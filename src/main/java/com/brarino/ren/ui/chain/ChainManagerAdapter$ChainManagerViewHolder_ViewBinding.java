/*
 * Fills the four view fields of a ChainManagerViewHolder from its row layout, and nulls them again
 * on unbind.
 */
package com.brarino.ren.ui.chain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class ChainManagerAdapter$ChainManagerViewHolder_ViewBinding implements Unbinder {
  private ChainManagerAdapter.ChainManagerViewHolder target;

  public ChainManagerAdapter$ChainManagerViewHolder_ViewBinding(
      ChainManagerAdapter.ChainManagerViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id and also checks the view's class. A layout whose avatar is not a
    // RadiusImageView, or whose modify icon is not an ImageView, fails here at bind time rather
    // than later in onBindViewHolder.
    target.ivChainManagerItemAvatar = Utils.findRequiredViewAsType(source, R.id.iv_chain_manager_item_avatar, "field 'ivChainManagerItemAvatar'", RadiusImageView.class);
    target.tvChainManagerItemName = Utils.findRequiredViewAsType(source, R.id.tv_chain_manager_item_name, "field 'tvChainManagerItemName'", TextView.class);
    target.tvChainManagerItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_chain_manager_item_address, "field 'tvChainManagerItemAddress'", TextView.class);
    target.ivChainManagerItemModify = Utils.findRequiredViewAsType(source, R.id.iv_chain_manager_item_modify, "field 'ivChainManagerItemModify'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled. A second unbind throws.
    ChainManagerAdapter.ChainManagerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChainManagerItemAvatar = null;
    target.tvChainManagerItemName = null;
    target.tvChainManagerItemAddress = null;
    target.ivChainManagerItemModify = null;
  }
}
