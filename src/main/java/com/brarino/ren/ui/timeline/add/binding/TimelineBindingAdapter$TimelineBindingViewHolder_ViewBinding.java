/*
 * Looks up the avatar, name and distance views of one list row and stores them on the holder.
 * unbind() clears them. findRequiredViewAsType fails if any of the three ids is missing or points
 * to a view of another type.
 */
package com.brarino.ren.ui.timeline.add.binding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class TimelineBindingAdapter$TimelineBindingViewHolder_ViewBinding implements Unbinder {
  private TimelineBindingAdapter.TimelineBindingViewHolder target;

  public TimelineBindingAdapter$TimelineBindingViewHolder_ViewBinding(TimelineBindingAdapter.TimelineBindingViewHolder target,
      View source) {
    this.target = target;

    target.ivTimelineBindingItemAvatar = Utils.findRequiredViewAsType(source, R.id.iv_timeline_binding_item_avatar, "field 'ivTimelineBindingItemAvatar'", RadiusImageView.class);
    target.tvTimelineBindingItemName = Utils.findRequiredViewAsType(source, R.id.tv_timeline_binding_item_name, "field 'tvTimelineBindingItemName'", TextView.class);
    target.tvTimelineBindingItemDistance = Utils.findRequiredViewAsType(source, R.id.tv_timeline_binding_item_distance, "field 'tvTimelineBindingItemDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    TimelineBindingAdapter.TimelineBindingViewHolder target = this.target;
    // Throws on a second unbind, since the target reference was already set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivTimelineBindingItemAvatar = null;
    target.tvTimelineBindingItemName = null;
    target.tvTimelineBindingItemDistance = null;
  }
}
