/*
 * Looks up the picture, name and time views of one audit list row and stores them in the view
 * holder's fields. unbind nulls them and refuses a second call.
 */
package com.brarino.ren.ui.advert.manager.fragment.audit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class AdvertiseManagementAuditAdapter$AdvertiseManagementAuditViewHolder_ViewBinding implements Unbinder {
  private AdvertiseManagementAuditAdapter.AdvertiseManagementAuditViewHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or the view has another type, and the
   * message names the field.
   */
  public AdvertiseManagementAuditAdapter$AdvertiseManagementAuditViewHolder_ViewBinding(AdvertiseManagementAuditAdapter.AdvertiseManagementAuditViewHolder target,
      View source) {
    this.target = target;

    target.ivAdvertiseManagementAuditPicture = Utils.findRequiredViewAsType(source, R.id.iv_advertise_management_audit_picture, "field 'ivAdvertiseManagementAuditPicture'", RadiusImageView.class);
    target.tvAdvertiseManagementAuditItemName = Utils.findRequiredViewAsType(source, R.id.tv_advertise_management_audit_item_name, "field 'tvAdvertiseManagementAuditItemName'", TextView.class);
    target.tvAdvertiseManagementAuditItemTime = Utils.findRequiredViewAsType(source, R.id.tv_advertise_management_audit_item_time, "field 'tvAdvertiseManagementAuditItemTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied into a local so its fields can still be cleared after this.target is
    // reset to null.
    AdvertiseManagementAuditAdapter.AdvertiseManagementAuditViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvertiseManagementAuditPicture = null;
    target.tvAdvertiseManagementAuditItemName = null;
    target.tvAdvertiseManagementAuditItemTime = null;
  }
}
