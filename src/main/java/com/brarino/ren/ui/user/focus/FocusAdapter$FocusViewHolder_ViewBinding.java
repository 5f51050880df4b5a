/*
 * Binds the six views of one focus list row into the fields of a FocusAdapter.FocusViewHolder, and
 * clears them again. The constructor fills each field from the row view. Each lookup fails at once
 * if its id is missing from the layout or its view is not of the requested class. unbind nulls the
 * same six fields and throws if it is called a second time.
 */
package com.brarino.ren.ui.user.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class FocusAdapter$FocusViewHolder_ViewBinding implements Unbinder {
  private FocusAdapter.FocusViewHolder target;

  public FocusAdapter$FocusViewHolder_ViewBinding(FocusAdapter.FocusViewHolder target,
      View source) {
    this.target = target;

    target.ivFocusItemAvatar = Utils.findRequiredViewAsType(source, R.id.iv_focus_item_avatar, "field 'ivFocusItemAvatar'", RadiusImageView.class);
    target.tvFocusItemName = Utils.findRequiredViewAsType(source, R.id.tv_focus_item_name, "field 'tvFocusItemName'", TextView.class);
    // findRequiredViewAsType casts to ImageView here, so the view with this id must be an
    // ImageView or a subclass, whatever its id says.
    target.ivFocusItemSwipeState = Utils.findRequiredViewAsType(source, R.id.tv_focus_item_swipe_state, "field 'ivFocusItemSwipeState'", ImageView.class);
    target.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.swipe_reveal_layout, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
    target.tvFocusItemUnFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus_item_un_focus, "field 'tvFocusItemUnFocus'", TextView.class);
    target.rlFocusItemContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_focus_item_content_layout, "field 'rlFocusItemContentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FocusAdapter.FocusViewHolder target = this.target;
    // target is nulled on the first unbind, so this check turns a repeated unbind into an
    // exception instead of a silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFocusItemAvatar = null;
    target.tvFocusItemName = null;
    target.ivFocusItemSwipeState = null;
    target.swipeRevealLayout = null;
    target.tvFocusItemUnFocus = null;
    target.rlFocusItemContentLayout = null;
  }
}
