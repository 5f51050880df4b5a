/*
 * Connects ChainTransferFragment's six view fields and its submit button to the inflated layout,
 * and clears them again on unbind.
 */
package com.brarino.ren.ui.chain.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the fragment's views and the submit click. unbind() undoes the binding exactly once.
 */
public class ChainTransferFragment_ViewBinding implements Unbinder {
  private ChainTransferFragment target;

  private View submitView;

  public ChainTransferFragment_ViewBinding(final ChainTransferFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or has the wrong view type, naming the
    // field. Construction therefore either fills every field or fails.
    target.ivChainTransferShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_chain_transfer_shop_avatar, "field 'ivChainTransferShopAvatar'", CircleImageView.class);
    target.tvChainTransferShopName = Utils.findRequiredViewAsType(source, R.id.tv_chain_transfer_shop_name, "field 'tvChainTransferShopName'", TextView.class);
    target.rlChainTransferShopBackground = Utils.findRequiredViewAsType(source, R.id.rl_chain_transfer_shop_background, "field 'rlChainTransferShopBackground'", RelativeLayout.class);
    target.etChainTransferMoney = Utils.findRequiredViewAsType(source, R.id.et_chain_transfer_money, "field 'etChainTransferMoney'", EditText.class);
    target.etChainTransferRemark = Utils.findRequiredViewAsType(source, R.id.et_chain_transfer_remark, "field 'etChainTransferRemark'", EditText.class);
    target.rvChainTransferServiceType = Utils.findRequiredViewAsType(source, R.id.rv_chain_transfer_service_type, "field 'rvChainTransferServiceType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_chain_transfer_submit, "method 'onChainTransferSubmit'");
    // Kept only so unbind can detach the click listener.
    submitView = view;
    // Clicks go straight to onChainTransferSubmit. The listener is removed in unbind().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main loop, so a quick double tap submits once.
        target.onChainTransferSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ChainTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields from the fragment throws NullPointerException rather
    // than touching a detached view.
    target.ivChainTransferShopAvatar = null;
    target.tvChainTransferShopName = null;
    target.rlChainTransferShopBackground = null;
    target.etChainTransferMoney = null;
    target.etChainTransferRemark = null;
    target.rvChainTransferServiceType = null;

    // Removing the listener drops the button's reference to this binding and, through it, to the
    // fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
