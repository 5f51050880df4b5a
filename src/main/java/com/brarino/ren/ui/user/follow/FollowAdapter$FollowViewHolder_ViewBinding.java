package com.brarino.ren.ui.user.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.c.c_2;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

/**
 * Wires the seven row views by id; every id must exist in follow_list_item or binding fails for
 * that row.
 */
public class FollowAdapter$FollowViewHolder_ViewBinding implements Unbinder {
  private FollowAdapter.FollowViewHolder target;

  public FollowAdapter$FollowViewHolder_ViewBinding(FollowAdapter.FollowViewHolder target,
      View source) {
    this.target = target;

    target.tvFollowItemUnFollow = c_2.d(source, R.id.tv_follow_item_un_follow, "field 'tvFollowItemUnFollow'", TextView.class);
    target.ivFollowItemImage = c_2.d(source, R.id.iv_follow_item_image, "field 'ivFollowItemImage'", RadiusImageView.class);
    target.tvFollowItemName = c_2.d(source, R.id.tv_follow_item_name, "field 'tvFollowItemName'", TextView.class);
    target.tvFollowItemPrice = c_2.d(source, R.id.tv_follow_item_price, "field 'tvFollowItemPrice'", TextView.class);
    target.ivFollowItemSwipeState = c_2.d(source, R.id.iv_follow_item_swipe_state, "field 'ivFollowItemSwipeState'", ImageView.class);
    target.clFollowItemContentLayout = c_2.d(source, R.id.cl_follow_item_content_layout, "field 'clFollowItemContentLayout'", ConstraintLayout.class);
    target.swipeRevealLayout = c_2.d(source, R.id.swipe_reveal_layout, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
  }

  /**
   * After a() all fields are null, so the holder must not be bound again; a second call throws.
   */
  @Override
  public void a() {
    FollowAdapter.FollowViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvFollowItemUnFollow = null;
    target.ivFollowItemImage = null;
    target.tvFollowItemName = null;
    target.tvFollowItemPrice = null;
    target.ivFollowItemSwipeState = null;
    target.clFollowItemContentLayout = null;
    target.swipeRevealLayout = null;
  }
}
