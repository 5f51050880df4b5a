/*
 * Binds the content row's text view into an IndexContentViewHolder. The lookup throws if
 * tv_index_able_content_item is missing or is not a TextView, and unbind clears the field,
 * throwing if it is called again.
 */
package com.brarino.ren.ui.common.area;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class IndexAreaAdapter$IndexContentViewHolder_ViewBinding implements Unbinder {
  private IndexAreaAdapter.IndexContentViewHolder target;

  public IndexAreaAdapter$IndexContentViewHolder_ViewBinding(
      IndexAreaAdapter.IndexContentViewHolder target, View source) {
    this.target = target;

    target.tvIndexAbleContentItem = Utils.findRequiredViewAsType(source, R.id.tv_index_able_content_item, "field 'tvIndexAbleContentItem'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexAreaAdapter.IndexContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexAbleContentItem = null;
  }
}
