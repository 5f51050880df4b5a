/*
 * Connects the detail fragment to its inflated layout. The constructor looks up fifteen views by
 * id and stores them in the fragment's fields. It also adds a text watcher on the comment input
 * that forwards each finished edit to commentTextChangeListener, and a click listener on the send
 * view that calls clickSendComment. unbind reverses all of this: it nulls every view field,
 * removes the watcher and the click listener, and may run only once.
 */
package com.brarino.ren.ui.sns.detail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wharton.sudoku.SudokuGridView;

public class SnsTimelineDetailFragment_ViewBinding implements Unbinder {
  private SnsTimelineDetailFragment target;

  /**
   * Kept so unbind can remove the watcher from the same view it was added to.
   */
  private View commentView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher commentTextWatcher;

  /**
   * Kept so unbind can clear the send view's click listener.
   */
  private View sendView;

  public SnsTimelineDetailFragment_ViewBinding(final SnsTimelineDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the error
    // names the field.
    target.ivSnsTimelineDetailAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sns_timeline_detail_avatar, "field 'ivSnsTimelineDetailAvatar'", RadiusImageView.class);
    target.tvSnsTimelineDetailName = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_detail_name, "field 'tvSnsTimelineDetailName'", TextView.class);
    target.tvSnsTimelineDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_detail_time, "field 'tvSnsTimelineDetailTime'", TextView.class);
    target.sgvSnsTimelinePicture = Utils.findRequiredViewAsType(source, R.id.sgv_sns_timeline_picture, "field 'sgvSnsTimelinePicture'", SudokuGridView.class);
    target.tvSnsTimelineDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_detail_desc, "field 'tvSnsTimelineDetailDesc'", TextView.class);
    target.ivSnsTimelineDetailShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sns_timeline_detail_shop_avatar, "field 'ivSnsTimelineDetailShopAvatar'", RadiusImageView.class);
    target.tvSnsTimelineDetailShopName = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_detail_shop_name, "field 'tvSnsTimelineDetailShopName'", TextView.class);
    target.tvSnsTimelineDetailShopDistance = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_detail_shop_distance, "field 'tvSnsTimelineDetailShopDistance'", TextView.class);
    target.clSnsTimelineDetailShop = Utils.findRequiredViewAsType(source, R.id.cl_sns_timeline_detail_shop, "field 'clSnsTimelineDetailShop'", ConstraintLayout.class);
    target.tvSnsTimelineDetailCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_sns_timeline_detail_comment_count, "field 'tvSnsTimelineDetailCommentCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The comment input is looked up once and then cast, so one lookup serves both the field and
    // the watcher; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.et_sns_timeline_detail_comment, "field 'etSnsTimelineDetailComment' and method 'commentTextChangeListener'");
    target.etSnsTimelineDetailComment = Utils.castView(view, R.id.et_sns_timeline_detail_comment, "field 'etSnsTimelineDetailComment'", EditText.class);
    commentView = view;
    // Only afterTextChanged forwards anything; the other two callbacks are empty because the
    // fragment's handler is bound to the AFTER_TEXT_CHANGED callback.
    commentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs on every edit, including setText from code, such as clickSendComment clearing the
        // field.
        target.commentTextChangeListener(p0);
      }
    };
    ((TextView) view).addTextChangedListener(commentTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_sns_timeline_detail_comment_send, "field 'tvSnsTimelineDetailCommentSend' and method 'clickSendComment'");
    target.tvSnsTimelineDetailCommentSend = Utils.castView(view, R.id.tv_sns_timeline_detail_comment_send, "field 'tvSnsTimelineDetailCommentSend'", TextView.class);
    sendView = view;
    // The debouncing listener drops a tap that arrives before the previous tap's reset has run on
    // the main thread, so a fast double tap calls clickSendComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendComment();
      }
    });
    // Bound as a field only; no listener is attached to this container.
    target.llSnsTimelineDetailSend = Utils.findRequiredViewAsType(source, R.id.ll_sns_timeline_detail_send, "field 'llSnsTimelineDetailSend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SnsTimelineDetailFragment target = this.target;
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled on the fragment itself, so fragment code that touches views after
    // onDestroyView finds null.
    target.ivSnsTimelineDetailAvatar = null;
    target.tvSnsTimelineDetailName = null;
    target.tvSnsTimelineDetailTime = null;
    target.sgvSnsTimelinePicture = null;
    target.tvSnsTimelineDetailDesc = null;
    target.ivSnsTimelineDetailShopAvatar = null;
    target.tvSnsTimelineDetailShopName = null;
    target.tvSnsTimelineDetailShopDistance = null;
    target.clSnsTimelineDetailShop = null;
    target.tvSnsTimelineDetailCommentCount = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.etSnsTimelineDetailComment = null;
    target.tvSnsTimelineDetailCommentSend = null;
    target.llSnsTimelineDetailSend = null;

    ((TextView) commentView).removeTextChangedListener(commentTextWatcher);
    // These references are dropped only after the watcher has been removed with them just above.
    commentTextWatcher = null;
    commentView = null;

    // Clearing the listener makes the send view stop referencing this binding and, through it, the
    // fragment.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
