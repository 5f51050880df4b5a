/*
 * Looks up the seven row views of follow_list_item by id, casts each one to its field type and
 * stores it on the FollowViewHolder. unbind nulls them again. FollowViewHolder's constructor
 * creates one of these per row through ButterKnife.bind.
 */
package com.brarino.ren.ui.user.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class FollowAdapter$FollowViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null here means the bindings are already gone.
   */
  private FollowAdapter.FollowViewHolder target;

  public FollowAdapter$FollowViewHolder_ViewBinding(FollowAdapter.FollowViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has a different class, and the
    // message names the field. A mismatch between layout and field types therefore fails when the
    // row is created rather than later on use.
    target.tvFollowItemUnFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow_item_un_follow, "field 'tvFollowItemUnFollow'", TextView.class);
    target.ivFollowItemImage = Utils.findRequiredViewAsType(source, R.id.iv_follow_item_image, "field 'ivFollowItemImage'", RadiusImageView.class);
    target.tvFollowItemName = Utils.findRequiredViewAsType(source, R.id.tv_follow_item_name, "field 'tvFollowItemName'", TextView.class);
    target.tvFollowItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_follow_item_price, "field 'tvFollowItemPrice'", TextView.class);
    target.ivFollowItemSwipeState = Utils.findRequiredViewAsType(source, R.id.iv_follow_item_swipe_state, "field 'ivFollowItemSwipeState'", ImageView.class);
    target.clFollowItemContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_follow_item_content_layout, "field 'clFollowItemContentLayout'", ConstraintLayout.class);
    target.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.swipe_reveal_layout, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
  }

  /**
   * After unbind() all fields are null, so the holder must not be bound again; a second call throws.
   */
  @Override
  public void unbind() {
    FollowAdapter.FollowViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The views stay in the row layout; only the holder's references to them are cleared.
    target.tvFollowItemUnFollow = null;
    target.ivFollowItemImage = null;
    target.tvFollowItemName = null;
    target.tvFollowItemPrice = null;
    target.ivFollowItemSwipeState = null;
    target.clFollowItemContentLayout = null;
    target.swipeRevealLayout = null;
  }
}
