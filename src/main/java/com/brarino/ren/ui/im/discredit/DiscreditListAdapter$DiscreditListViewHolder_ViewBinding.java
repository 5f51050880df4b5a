/*
 * Fills a DiscreditListViewHolder's two TextView fields from its item view and clears them again
 * on unbind.
 */
package com.brarino.ren.ui.im.discredit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class DiscreditListAdapter$DiscreditListViewHolder_ViewBinding implements Unbinder {

  private DiscreditListAdapter.DiscreditListViewHolder target;

  public DiscreditListAdapter$DiscreditListViewHolder_ViewBinding(
      DiscreditListAdapter.DiscreditListViewHolder target, View source) {
    this.target = target;
    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // TextView.
    target.tvDiscreditListName = Utils
        .findRequiredViewAsType(source, R.id.tv_discredit_list_name, "field 'tvDiscreditListName'", TextView.class);
    target.tvDiscreditListTime = Utils
        .findRequiredViewAsType(source, R.id.tv_discredit_list_time, "field 'tvDiscreditListTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is nulled before the fields, so a repeated unbind hits the null check and throws
    // instead of running twice.
    DiscreditListAdapter.DiscreditListViewHolder boundHolder = target;
    if (boundHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    boundHolder.tvDiscreditListName = null;
    boundHolder.tvDiscreditListTime = null;
  }
}
