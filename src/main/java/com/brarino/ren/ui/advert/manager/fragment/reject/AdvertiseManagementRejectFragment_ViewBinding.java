/*
 * Looks up the refresh layout, list and state layout by id in the fragment's inflated view and
 * assigns them to its fields; unbind nulls them once and throws on a second call.
 */
package com.brarino.ren.ui.advert.manager.fragment.reject;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AdvertiseManagementRejectFragment_ViewBinding implements Unbinder {
   private AdvertiseManagementRejectFragment target;

   /**
    * A missing id or wrong view type fails at once, with a message naming the field.
    */
   public AdvertiseManagementRejectFragment_ViewBinding(AdvertiseManagementRejectFragment target, View source) {
      this.target = target;
      target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
   }

   @Override
   public void unbind() {
      // Nulling the target first makes any later unbind reach the exception branch.
      AdvertiseManagementRejectFragment target = this.target;
      if (target != null) {
         this.target = null;
         target.smartRefreshLayout = null;
         target.recyclerView = null;
         target.stateLayout = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
