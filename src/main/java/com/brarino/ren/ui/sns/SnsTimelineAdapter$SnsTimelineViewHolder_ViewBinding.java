package com.brarino.ren.ui.sns;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;
import com.wharton.sudoku.SudokuGridView;

/**
 * Fills the view holder's eleven view fields from its item view and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's type. A missing id
 * or a view of another class therefore fails when the holder is created, not at first use. unbind
 * clears the stored target first, then nulls every field, and throws if it is called a second
 * time.
 */
public class SnsTimelineAdapter$SnsTimelineViewHolder_ViewBinding implements Unbinder {
  private SnsTimelineAdapter.SnsTimelineViewHolder target;

  public SnsTimelineAdapter$SnsTimelineViewHolder_ViewBinding(
      SnsTimelineAdapter.SnsTimelineViewHolder target, View source) {
    this.target = target;

    // Each lookup pairs an id with a description that appears in the error message if the view is
    // absent or of the wrong class.
    target.ivSnsTimelineItemAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sns_timeline_item_avatar, "field 'ivSnsTimelineItemAvatar'", RadiusImageView.class);
    target.tvSnsTimelineItemAdBadge = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_item_ad_badge, "field 'tvSnsTimelineItemAdBadge'", TextView.class);
    target.tvSnsTimelineItemName = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_item_name, "field 'tvSnsTimelineItemName'", TextView.class);
    target.tvSnsTimelineItemTime = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_item_time, "field 'tvSnsTimelineItemTime'", TextView.class);
    target.sgvSnsTimelinePicture = Utils.findRequiredViewAsType(source, R.id.sgv_sns_timeline_picture, "field 'sgvSnsTimelinePicture'", SudokuGridView.class);
    target.tvSnsTimelineItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_item_desc, "field 'tvSnsTimelineItemDesc'", TextView.class);
    target.ivSnsTimelineItemShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sns_timeline_item_shop_avatar, "field 'ivSnsTimelineItemShopAvatar'", RadiusImageView.class);
    target.tvSnsTimelineItemShopName = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_item_shop_name, "field 'tvSnsTimelineItemShopName'", TextView.class);
    target.tvSnsTimelineItemShopDistance = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_item_shop_distance, "field 'tvSnsTimelineItemShopDistance'", TextView.class);
    // The shop block is bound as a ConstraintLayout because the adapter toggles its visibility and
    // attaches the shop click listener to it.
    target.clSnsTimelineItemShop = Utils.findRequiredViewAsType(source, R.id.cl_sns_timeline_item_shop, "field 'clSnsTimelineItemShop'", ConstraintLayout.class);
    target.tvSnsTimelineItemComment = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_item_comment, "field 'tvSnsTimelineItemComment'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local before clearing the field lets the null check and the field
    // clearing act on the same holder.
    SnsTimelineAdapter.SnsTimelineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the views held by a holder that outlives its row.
    target.ivSnsTimelineItemAvatar = null;
    target.tvSnsTimelineItemAdBadge = null;
    target.tvSnsTimelineItemName = null;
    target.tvSnsTimelineItemTime = null;
    target.sgvSnsTimelinePicture = null;
    target.tvSnsTimelineItemDesc = null;
    target.ivSnsTimelineItemShopAvatar = null;
    target.tvSnsTimelineItemShopName = null;
    target.tvSnsTimelineItemShopDistance = null;
    target.clSnsTimelineItemShop = null;
    target.tvSnsTimelineItemComment = null;
  }
}
