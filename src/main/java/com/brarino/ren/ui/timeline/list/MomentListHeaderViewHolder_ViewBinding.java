/*
 * Assigns the header's avatar image and nickname text views from the inflated header layout.
 * unbind clears both fields and throws if the bindings were already cleared.
 */
package com.brarino.ren.ui.timeline.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MomentListHeaderViewHolder_ViewBinding implements Unbinder {
  private MomentListHeaderViewHolder target;

  public MomentListHeaderViewHolder_ViewBinding(MomentListHeaderViewHolder target, View source) {
    this.target = target;

    // If either view is missing from the layout or has a different type, construction throws.
    target.ivMomentListAvatar = Utils.findRequiredViewAsType(source, R.id.iv_moment_list_avatar, "field 'ivMomentListAvatar'", ImageView.class);
    target.tvMomentListNickname = Utils.findRequiredViewAsType(source, R.id.tv_moment_list_nickname, "field 'tvMomentListNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentListHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMomentListAvatar = null;
    target.tvMomentListNickname = null;
  }
}
