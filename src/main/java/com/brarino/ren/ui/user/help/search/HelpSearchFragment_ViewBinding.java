/*
 * Fills the fragment's view fields from the inflated layout and wires the remove-history view to
 * clickHistoryRemove. unbind reverses both, so the fragment holds no views after its view is
 * destroyed. Binding has to follow inflation, and unbind can run only once.
 */
package com.brarino.ren.ui.user.help.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class HelpSearchFragment_ViewBinding implements Unbinder {
  private HelpSearchFragment target;

  private View historyRemoveView;

  @UiThread
  public HelpSearchFragment_ViewBinding(final HelpSearchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message, so a layout mismatch fails at bind time rather than as a later null.
    target.etHelpSearchKeyword = Utils.findRequiredViewAsType(source, R.id.et_help_search_keyword, "field 'etHelpSearchKeyword'", EditText.class);
    target.tvHelpSearchResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_help_search_result_title, "field 'tvHelpSearchResultTitle'", TextView.class);
    target.rvHelpSearchResultList = Utils.findRequiredViewAsType(source, R.id.rv_help_search_result_list, "field 'rvHelpSearchResultList'", RecyclerView.class);
    target.tvHelpSearchHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_help_search_history_title, "field 'tvHelpSearchHistoryTitle'", TextView.class);
    target.vHelpSearchHistoryLine = Utils.findRequiredView(source, R.id.v_help_search_history_line, "field 'vHelpSearchHistoryLine'");
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and kept so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.tv_help_search_history_remove, "field 'tvHelpSearchRemoveHistory' and method 'clickHistoryRemove'");
    target.tvHelpSearchRemoveHistory = Utils.castView(view, R.id.tv_help_search_history_remove, "field 'tvHelpSearchRemoveHistory'", TextView.class);
    historyRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHistoryRemove();
      }
    });
    target.rvHelpSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_help_search_history_list, "field 'rvHelpSearchHistoryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled; a second call finds
    // null and throws.
    HelpSearchFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etHelpSearchKeyword = null;
    target.tvHelpSearchResultTitle = null;
    target.rvHelpSearchResultList = null;
    target.tvHelpSearchHistoryTitle = null;
    target.vHelpSearchHistoryLine = null;
    target.tvHelpSearchRemoveHistory = null;
    target.rvHelpSearchHistoryList = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    historyRemoveView.setOnClickListener(null);
    historyRemoveView = null;
  }
}
