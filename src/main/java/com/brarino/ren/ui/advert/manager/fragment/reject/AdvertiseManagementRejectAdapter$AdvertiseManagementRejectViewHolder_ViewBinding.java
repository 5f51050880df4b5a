/*
 * Looks up the five row views by id in an inflated item layout, stores them in the view holder's
 * fields, and nulls them again on unbind. The constructor must run before unbind, and a second
 * unbind throws.
 */
package com.brarino.ren.ui.advert.manager.fragment.reject;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class AdvertiseManagementRejectAdapter$AdvertiseManagementRejectViewHolder_ViewBinding implements Unbinder {
   private AdvertiseManagementRejectAdapter.AdvertiseManagementRejectViewHolder target;

   /**
    * Each lookup passes the holder field's name so that a missing id in source, or a view of a
    * different type, fails with a message that names the field.
    */
   public AdvertiseManagementRejectAdapter$AdvertiseManagementRejectViewHolder_ViewBinding(AdvertiseManagementRejectAdapter.AdvertiseManagementRejectViewHolder target, View source) {
      this.target = target;
      target.ivAdvertiseManagementRejectItemPicture = Utils.findRequiredViewAsType(source, R.id.iv_advertise_management_reject_item_picture, "field 'ivAdvertiseManagementRejectItemPicture'", RadiusImageView.class);
      target.tvAdvertiseManagementRejectItemName = Utils.findRequiredViewAsType(source, R.id.tv_advertise_management_reject_item_name, "field 'tvAdvertiseManagementRejectItemName'", TextView.class);
      target.tvAdvertiseManagementRejectItemTime = Utils.findRequiredViewAsType(source, R.id.tv_advertise_management_reject_item_time, "field 'tvAdvertiseManagementRejectItemTime'", TextView.class);
      target.tvAdvertiseManagementRejectItemReject = Utils.findRequiredViewAsType(source, R.id.tv_advertise_management_reject_item_reject, "field 'tvAdvertiseManagementRejectItemReject'", TextView.class);
      target.tvAdvertiseManagementRejectItemModify = Utils.findRequiredViewAsType(source, R.id.tv_advertise_management_reject_item_modify, "field 'tvAdvertiseManagementRejectItemModify'", TextView.class);
   }

   @Override
   public void unbind() {
      // The target is copied and then the field is nulled, so a repeated unbind finds null and
      // reaches the exception branch instead of clearing twice.
      AdvertiseManagementRejectAdapter.AdvertiseManagementRejectViewHolder target = this.target;
      if (target != null) {
         this.target = null;
         target.ivAdvertiseManagementRejectItemPicture = null;
         target.tvAdvertiseManagementRejectItemName = null;
         target.tvAdvertiseManagementRejectItemTime = null;
         target.tvAdvertiseManagementRejectItemReject = null;
         target.tvAdvertiseManagementRejectItemModify = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
