/*
 * Binds the search field, refresh layout and list in the gift fragment's view to its fields, and
 * sends submit-button clicks to clickSearchSubmit. unbind clears all of these.
 */
package com.brarino.ren.ui.activity.share.list.record;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityShareListGiftFragment_ViewBinding implements Unbinder {
  private ActivityShareListGiftFragment target;

  private View clickView;

  public ActivityShareListGiftFragment_ViewBinding(final ActivityShareListGiftFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or mismatched view type throws with the field name in the message, so the pager
    // layout must hold every one of these views.
    target.etActivityShareListSearchValue = Utils.findRequiredViewAsType(source, R.id.et_activity_share_list_search_value, "field 'etActivityShareListSearchValue'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_activity_share_list_search_submit, "method 'clickSearchSubmit'");
    clickView = view;
    // Repeat taps that land before the first click is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityShareListGiftFragment target = this.target;
    // A second unbind throws, since the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etActivityShareListSearchValue = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Clearing the listener drops the button's reference to the fragment.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
