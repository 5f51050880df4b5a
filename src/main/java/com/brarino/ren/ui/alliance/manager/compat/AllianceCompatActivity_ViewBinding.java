/*
 * Wires the activity's views and back-button click by resource id, and clears them again on
 * unbind. Each lookup requires its view, so a layout that lacks one of these ids fails while
 * binding.
 */
package com.brarino.ren.ui.alliance.manager.compat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceCompatActivity_ViewBinding implements Unbinder {
  private AllianceCompatActivity target;

  private View navigationBackView;

  public AllianceCompatActivity_ViewBinding(final AllianceCompatActivity target, View source) {
    this.target = target;

    View view;
    target.etAllianceCompatSearchValue = Utils.findRequiredViewAsType(source, R.id.et_alliance_compat_search_value, "field 'etAllianceCompatSearchValue'", EditText.class);
    target.btnAllianceCompatSearchSubmit = Utils.findRequiredViewAsType(source, R.id.btn_alliance_compat_search_submit, "field 'btnAllianceCompatSearchSubmit'", Button.class);
    target.rvAllianceCompatTabList = Utils.findRequiredViewAsType(source, R.id.rv_alliance_compat_tab_list, "field 'rvAllianceCompatTabList'", RecyclerView.class);
    // The back button is not stored on the activity; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so finish() is not triggered several
    // times in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AllianceCompatActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAllianceCompatSearchValue = null;
    target.btnAllianceCompatSearchSubmit = null;
    target.rvAllianceCompatTabList = null;

    // Removing the listener drops the click handler's reference to the activity held by the view.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
