/*
 * Binds the sort screen's refresh layout and recycler view into the activity's fields and wires
 * the back button to onNavigationBack; unbind undoes all of it.
 */
package com.brarino.ren.ui.alliance.setting.cate.sort;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceShopCateSortActivity_ViewBinding implements Unbinder {
  private AllianceShopCateSortActivity target;

  private View navigationBackView;

  public AllianceShopCateSortActivity_ViewBinding(final AllianceShopCateSortActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AllianceShopCateSortActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listener releases the view's reference to the activity.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
