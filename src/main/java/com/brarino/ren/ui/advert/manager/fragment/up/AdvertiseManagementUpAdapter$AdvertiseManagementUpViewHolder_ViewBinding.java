/*
 * Wires the five row views of an advert list item into the matching fields of the adapter's view
 * holder, and later releases them. The constructor finds each view by id in the row layout and
 * casts it to the field's type. Unbind drops the holder reference and nulls every field, and may
 * run only once per binding.
 */
package com.brarino.ren.ui.advert.manager.fragment.up;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class AdvertiseManagementUpAdapter$AdvertiseManagementUpViewHolder_ViewBinding implements Unbinder {
  private AdvertiseManagementUpAdapter.AdvertiseManagementUpViewHolder target;

  public AdvertiseManagementUpAdapter$AdvertiseManagementUpViewHolder_ViewBinding(AdvertiseManagementUpAdapter.AdvertiseManagementUpViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.ivAdvertiseManagementItemPicture = Utils.findRequiredViewAsType(source, R.id.iv_advertise_management_item_picture, "field 'ivAdvertiseManagementItemPicture'", RadiusImageView.class);
    target.tvAdvertiseManagementItemName = Utils.findRequiredViewAsType(source, R.id.tv_advertise_management_item_name, "field 'tvAdvertiseManagementItemName'", TextView.class);
    target.tvAdvertiseManagementItemTime = Utils.findRequiredViewAsType(source, R.id.tv_advertise_management_item_time, "field 'tvAdvertiseManagementItemTime'", TextView.class);
    target.tvAdvertiseManagementItemModify = Utils.findRequiredViewAsType(source, R.id.tv_advertise_management_item_modify, "field 'tvAdvertiseManagementItemModify'", TextView.class);
    target.tvAdvertiseManagementItemDown = Utils.findRequiredViewAsType(source, R.id.tv_advertise_management_item_down, "field 'tvAdvertiseManagementItemDown'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvertiseManagementUpAdapter.AdvertiseManagementUpViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvertiseManagementItemPicture = null;
    target.tvAdvertiseManagementItemName = null;
    target.tvAdvertiseManagementItemTime = null;
    target.tvAdvertiseManagementItemModify = null;
    target.tvAdvertiseManagementItemDown = null;
  }
}
