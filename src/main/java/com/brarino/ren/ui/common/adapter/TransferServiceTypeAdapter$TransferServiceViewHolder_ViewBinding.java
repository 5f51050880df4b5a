/*
 * Connects a TransferServiceViewHolder to its row view: the constructor finds the service-name
 * text view in the source view and stores it on the holder, and unbind clears that reference.
 */
package com.brarino.ren.ui.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class TransferServiceTypeAdapter$TransferServiceViewHolder_ViewBinding implements Unbinder {
  private TransferServiceTypeAdapter.TransferServiceViewHolder target;

  public TransferServiceTypeAdapter$TransferServiceViewHolder_ViewBinding(
      TransferServiceTypeAdapter.TransferServiceViewHolder target, View source) {
    this.target = target;

    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferServiceTypeAdapter.TransferServiceViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceType = null;
  }
}
