/*
 * Binds IndexAreaFragment's indexed list layout and search view from its root view. Each lookup
 * throws if the id is missing or the view has a different type. unbind sets both fields to null
 * and throws if the bindings were already cleared.
 */
package com.brarino.ren.ui.common.area;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.indexable.IndexableLayout;

public class IndexAreaFragment_ViewBinding implements Unbinder {
  private IndexAreaFragment target;

  public IndexAreaFragment_ViewBinding(IndexAreaFragment target, View source) {
    this.target = target;

    target.mIndexLayout = Utils.findRequiredViewAsType(source, R.id.index_able_layout, "field 'mIndexLayout'", IndexableLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    IndexAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexLayout = null;
    target.mSearchView = null;
  }
}
