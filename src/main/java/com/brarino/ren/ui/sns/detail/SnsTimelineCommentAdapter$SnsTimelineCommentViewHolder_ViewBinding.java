/*
 * Connects a comment row's view holder to the views inside its inflated row: the constructor looks
 * up four views by id and writes them into the holder's fields, and unbind sets those fields back
 * to null. Unbind can run only once per binding.
 */
package com.brarino.ren.ui.sns.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class SnsTimelineCommentAdapter$SnsTimelineCommentViewHolder_ViewBinding implements Unbinder {
  private SnsTimelineCommentAdapter.SnsTimelineCommentViewHolder target;

  public SnsTimelineCommentAdapter$SnsTimelineCommentViewHolder_ViewBinding(SnsTimelineCommentAdapter.SnsTimelineCommentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so a row layout missing any of these four ids fails at bind time instead of
    // later with a null field.
    target.ivSnsTimelineCommentItemAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sns_timeline_comment_item_avatar, "field 'ivSnsTimelineCommentItemAvatar'", RadiusImageView.class);
    target.tvSnsTimelineCommentItemNickname = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_comment_item_nickname, "field 'tvSnsTimelineCommentItemNickname'", TextView.class);
    target.tvSnsTimelineCommentItemContent = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_comment_item_content, "field 'tvSnsTimelineCommentItemContent'", TextView.class);
    target.tvSnsTimelineCommentItemTime = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_comment_item_time, "field 'tvSnsTimelineCommentItemTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SnsTimelineCommentAdapter.SnsTimelineCommentViewHolder target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSnsTimelineCommentItemAvatar = null;
    target.tvSnsTimelineCommentItemNickname = null;
    target.tvSnsTimelineCommentItemContent = null;
    target.tvSnsTimelineCommentItemTime = null;
  }
}
