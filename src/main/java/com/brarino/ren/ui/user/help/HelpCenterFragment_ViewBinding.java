/*
 * Binds the views of the help center fragment. The constructor assigns the tab layout and
 * RecyclerView fields from the inflated view and routes debounced clicks on the search entry to
 * clickQuestionSearch. unbind nulls those fields and detaches the click listener.
 */
package com.brarino.ren.ui.user.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.tab.CommonTabLayout;

public class HelpCenterFragment_ViewBinding implements Unbinder {
  private HelpCenterFragment target;

  private View searchView;

  public HelpCenterFragment_ViewBinding(final HelpCenterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the field name
    // goes into the error message.
    target.tabHelpListLayout = Utils.findRequiredViewAsType(source, R.id.tab_help_list_layout, "field 'tabHelpListLayout'", CommonTabLayout.class);
    target.rvHelpCenterList = Utils.findRequiredViewAsType(source, R.id.rv_help_center_list, "field 'rvHelpCenterList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_help_center_question_search, "method 'clickQuestionSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickQuestionSearch();
      }
    });
  }

  @Override public void unbind() {
    HelpCenterFragment target = this.target;
    // Calling unbind again throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHelpListLayout = null;
    target.rvHelpCenterList = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
