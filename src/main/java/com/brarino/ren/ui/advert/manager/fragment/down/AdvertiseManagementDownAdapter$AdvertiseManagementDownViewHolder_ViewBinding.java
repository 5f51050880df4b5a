/*
 * Looks up the four views of one advert row in the given root view and stores them in the holder's
 * fields, so the adapter can fill them by field name. Each lookup fails with an exception naming
 * the field if the id is missing or the view has another type. unbind() clears the same fields and
 * can run only once per binding.
 */
package com.brarino.ren.ui.advert.manager.fragment.down;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class AdvertiseManagementDownAdapter$AdvertiseManagementDownViewHolder_ViewBinding implements Unbinder {
  private AdvertiseManagementDownAdapter.AdvertiseManagementDownViewHolder target;

  public AdvertiseManagementDownAdapter$AdvertiseManagementDownViewHolder_ViewBinding(AdvertiseManagementDownAdapter.AdvertiseManagementDownViewHolder target,
      View source) {
    this.target = target;

    target.ivAdvertiseManagementDownItemPicture = Utils.findRequiredViewAsType(source, R.id.iv_advertise_management_down_item_picture, "field 'ivAdvertiseManagementDownItemPicture'", RadiusImageView.class);
    target.tvAdvertiseManagementDownItemName = Utils.findRequiredViewAsType(source, R.id.tv_advertise_management_down_item_name, "field 'tvAdvertiseManagementDownItemName'", TextView.class);
    target.tvAdvertiseManagementDownItemTime = Utils.findRequiredViewAsType(source, R.id.tv_advertise_management_down_item_time, "field 'tvAdvertiseManagementDownItemTime'", TextView.class);
    target.tvAdvertiseManagementDownItemModify = Utils.findRequiredViewAsType(source, R.id.tv_advertise_management_down_item_modify, "field 'tvAdvertiseManagementDownItemModify'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvertiseManagementDownAdapter.AdvertiseManagementDownViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference before clearing its fields lets the holder and its views be
    // collected even while this binding object stays reachable.
    this.target = null;

    target.ivAdvertiseManagementDownItemPicture = null;
    target.tvAdvertiseManagementDownItemName = null;
    target.tvAdvertiseManagementDownItemTime = null;
    target.tvAdvertiseManagementDownItemModify = null;
  }
}
