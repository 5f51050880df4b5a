/*
 * Connects the coupon activity detail fragment to its inflated layout. The constructor looks up
 * sixteen views by id and stores them in the fragment's fields. It also attaches click listeners
 * to seven views, and each listener forwards to one of the fragment's handler methods. Each
 * clickable view is also kept in a field here so that unbind can later remove its listener. Unbind
 * nulls every one of these fields and may run only once.
 */
package com.brarino.ren.ui.activity.coupon.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.brarino.ren.R;

public class ActivityCouponDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Unbind sets it to null and then reads that null as the sign that
   * bindings are already cleared.
   */
  private ActivityCouponDetailFragment target;

  /**
   * This and the six View fields below each hold one clickable view so that unbind can remove its
   * listener. The listeners capture the fragment, so leaving them attached would keep it reachable
   * from the view tree.
   */
  private View viewFinishActivity;

  private View viewActivityPreview;

  private View viewActivityShare;

  private View viewActivityModify;

  private View viewShareList;

  private View viewActivityQuestion;

  private View viewCreatePoster;

  /**
   * source is the root view that every lookup searches. Every lookup is required, so a layout
   * missing any of these ids fails here with an exception that quotes the description string,
   * instead of leaving a field null.
   */
  public ActivityCouponDetailFragment_ViewBinding(final ActivityCouponDetailFragment target,
      View source) {
    this.target = target;

    // This variable is reused for each clickable view in turn; only the matching field below keeps
    // each reference.
    View view;
    target.tvActivityCouponDetailTodayVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_today_visitor_num, "field 'tvActivityCouponDetailTodayVisitorNum'", SuperTextView.class);
    target.tvActivityCouponDetailTodayCouponGetNums = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_today_coupon_get_nums, "field 'tvActivityCouponDetailTodayCouponGetNums'", SuperTextView.class);
    target.tvActivityCouponDetailTodayCouponUseNums = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_today_coupon_use_nums, "field 'tvActivityCouponDetailTodayCouponUseNums'", SuperTextView.class);
    target.tvActivityCouponDetailTotalVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_total_visitor_num, "field 'tvActivityCouponDetailTotalVisitorNum'", SuperTextView.class);
    target.tvActivityCouponDetailTotalCouponGetNums = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_total_coupon_get_nums, "field 'tvActivityCouponDetailTotalCouponGetNums'", SuperTextView.class);
    target.tvActivityCouponDetailTotalCouponUseNums = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_total_coupon_use_nums, "field 'tvActivityCouponDetailTotalCouponUseNums'", SuperTextView.class);
    target.rvActivityCouponDetailShareList = Utils.findRequiredViewAsType(source, R.id.rv_activity_coupon_detail_share_list, "field 'rvActivityCouponDetailShareList'", RecyclerView.class);
    target.tvActivityCouponDetailActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_activity_title, "field 'tvActivityCouponDetailActivityTitle'", TextView.class);
    target.tvActivityCouponDetailActivityCouponValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_activity_coupon_value_title, "field 'tvActivityCouponDetailActivityCouponValueTitle'", TextView.class);
    target.tvActivityCouponDetailActivityCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_activity_coupon_value, "field 'tvActivityCouponDetailActivityCouponValue'", TextView.class);
    target.tvActivityCouponDetailActivityCouponMinPoint = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_activity_coupon_min_point, "field 'tvActivityCouponDetailActivityCouponMinPoint'", TextView.class);
    target.tvActivityCouponDetailActivityCouponNums = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_activity_coupon_nums, "field 'tvActivityCouponDetailActivityCouponNums'", TextView.class);
    target.tvActivityCouponDetailActivityCouponExpire = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_activity_coupon_expire, "field 'tvActivityCouponDetailActivityCouponExpire'", TextView.class);
    target.tvActivityCouponDetailActivityCouponNote = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_activity_coupon_note, "field 'tvActivityCouponDetailActivityCouponNote'", TextView.class);
    target.tvActivityCouponDetailActivityCouponLimit = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon_detail_activity_coupon_limit, "field 'tvActivityCouponDetailActivityCouponLimit'", TextView.class);
    // The finish view is the only view that is both a field and a click target. It is found once
    // as a plain View and then cast, and the same reference serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_activity_coupon_detail_finish_activity, "field 'tvActivityCouponDetailFinishActivity' and method 'clickActivityFinish'");
    // castView checks the type and throws if the view with this id is not a Button.
    target.tvActivityCouponDetailFinishActivity = Utils.castView(view, R.id.tv_activity_coupon_detail_finish_activity, "field 'tvActivityCouponDetailFinishActivity'", Button.class);
    viewFinishActivity = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target . clickActivityFinish();
      }
    });
    // Views bound only for clicks, like this one, are not stored in the fragment, so the
    // description string names just the method.
    view = Utils.findRequiredView(source, R.id.tv_activity_coupon_detail_activity_preview, "method 'clickActivityPreview'");
    viewActivityPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target . clickActivityPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_couponn_detail_activity_share, "method 'clickActivityShare'");
    viewActivityShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target . clickActivityShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_coupon_detail_activity_modify, "method 'clickActivityModify'");
    viewActivityModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target . clickActivityModify();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_coupon_detail_share_list, "method 'clickActivityList'");
    viewShareList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target . clickActivityList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_coupon_detail_activity_question, "method 'clickActivityQuestion'");
    viewActivityQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target . clickActivityQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_couponn_detail_create_poster, "method 'clickActivityBigImage'");
    viewCreatePoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target . clickActivityBigImage();
      }
    });
  }

  /**
   * Reverses the constructor. It clears the fragment's view fields and detaches every listener so
   * that neither the fragment nor this object holds the destroyed views.
   */
  @Override
  public void unbind() {
    ActivityCouponDetailFragment target = this.target;
    // A second call throws, because target is already null; callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the rest of the method works through the local copy.
    this.target = null;

    target.tvActivityCouponDetailTodayVisitorNum = null;
    target.tvActivityCouponDetailTodayCouponGetNums = null;
    target.tvActivityCouponDetailTodayCouponUseNums = null;
    target.tvActivityCouponDetailTotalVisitorNum = null;
    target.tvActivityCouponDetailTotalCouponGetNums = null;
    target.tvActivityCouponDetailTotalCouponUseNums = null;
    target.rvActivityCouponDetailShareList = null;
    target.tvActivityCouponDetailActivityTitle = null;
    target.tvActivityCouponDetailActivityCouponValueTitle = null;
    target.tvActivityCouponDetailActivityCouponValue = null;
    target.tvActivityCouponDetailActivityCouponMinPoint = null;
    target.tvActivityCouponDetailActivityCouponNums = null;
    target.tvActivityCouponDetailActivityCouponExpire = null;
    target.tvActivityCouponDetailActivityCouponNote = null;
    target.tvActivityCouponDetailActivityCouponLimit = null;
    target.tvActivityCouponDetailFinishActivity = null;

    // Each listener is set to null before its reference is dropped, because the listener closures
    // hold the fragment and the views may outlive this binding.
    viewFinishActivity.setOnClickListener(null);
    viewFinishActivity = null;
    viewActivityPreview.setOnClickListener(null);
    viewActivityPreview = null;
    viewActivityShare.setOnClickListener(null);
    viewActivityShare = null;
    viewActivityModify.setOnClickListener(null);
    viewActivityModify = null;
    viewShareList.setOnClickListener(null);
    viewShareList = null;
    viewActivityQuestion.setOnClickListener(null);
    viewActivityQuestion = null;
    viewCreatePoster.setOnClickListener(null);
    viewCreatePoster = null;
  }
}
