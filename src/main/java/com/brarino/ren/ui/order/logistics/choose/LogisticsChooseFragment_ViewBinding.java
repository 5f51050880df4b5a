/*
 * Looks up the fragment's index_able_layout and search_view in the inflated root and assigns them
 * to its fields. Unbind nulls both fields. This object is the Unbinder the fragment keeps from
 * ButterKnife.bind.
 */
package com.brarino.ren.ui.order.logistics.choose;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.indexable.IndexableLayout;

public class LogisticsChooseFragment_ViewBinding implements Unbinder {
  private LogisticsChooseFragment target;

  public LogisticsChooseFragment_ViewBinding(LogisticsChooseFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or isn't of the given class.
    target.indexAbleLayout = Utils.findRequiredViewAsType(source, R.id.index_able_layout, "field 'indexAbleLayout'", IndexableLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    LogisticsChooseFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexAbleLayout = null;
    target.mSearchView = null;
  }
}
