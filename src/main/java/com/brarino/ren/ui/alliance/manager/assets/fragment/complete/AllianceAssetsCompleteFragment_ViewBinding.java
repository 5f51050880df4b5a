/*
 * Connects the completed-list fragment to its inflated view. The constructor finds each required
 * view by id, assigns it to the fragment's fields and routes the date button's clicks to
 * clickBillDatePick; unbind undoes both.
 */
package com.brarino.ren.ui.alliance.manager.assets.fragment.complete;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceAssetsCompleteFragment_ViewBinding implements Unbinder {
  private AllianceAssetsCompleteFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View viewDatePick;

  public AllianceAssetsCompleteFragment_ViewBinding(final AllianceAssetsCompleteFragment target,
      View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description string is used in the error raised when the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.btn_alliance_assets_complete_date_pick, "field 'btnAllianceAssetsCompleteDatePick' and method 'clickBillDatePick'");
    target.btnAllianceAssetsCompleteDatePick = Utils.castView(view, R.id.btn_alliance_assets_complete_date_pick, "field 'btnAllianceAssetsCompleteDatePick'", Button.class);
    viewDatePick = view;
    // The debouncing listener drops clicks that arrive too close together before it calls the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBillDatePick();
      }
    });
  }

  @Override
  public void unbind() {
    AllianceAssetsCompleteFragment target = this.target;
    // A second call is rejected, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.btnAllianceAssetsCompleteDatePick = null;

    viewDatePick.setOnClickListener(null);
    viewDatePick = null;
  }
}
