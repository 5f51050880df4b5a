/*
 * Binds the section title's text view into an IndexTitleViewHolder. The lookup throws when
 * tv_index_able_title_item is missing or is not a TextView, and unbind clears the field, throwing
 * if it is called a second time.
 */
package com.brarino.ren.ui.common.area;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class IndexAreaAdapter$IndexTitleViewHolder_ViewBinding implements Unbinder {
  private IndexAreaAdapter.IndexTitleViewHolder target;

  public IndexAreaAdapter$IndexTitleViewHolder_ViewBinding(
      IndexAreaAdapter.IndexTitleViewHolder target, View source) {
    this.target = target;

    target.tvIndexAbleTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_index_able_title_item, "field 'tvIndexAbleTitleItem'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexAreaAdapter.IndexTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexAbleTitleItem = null;
  }
}
