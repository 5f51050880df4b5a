/*
 * Wires ActivityShareInfoFragment to an inflated layout. The constructor stores twenty-two views
 * on the fragment's fields and gives seven views debounced click listeners, each of which calls
 * one fragment method. The fragment fields are the views the fragment reads later, while the seven
 * private view fields are read only by unbind(). Construction and unbind() pair up one to one: the
 * target field is non-null from the constructor until the first unbind(), and a second unbind()
 * throws.
 */
package com.brarino.ren.ui.activity.share.info;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.brarino.ren.R;

/**
 * Binds the views and click handlers of ActivityShareInfoFragment from the layout in source, and
 * releases all of them again in unbind().
 */
public class ActivityShareInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind(); null here is what marks the bindings
   * as released.
   */
  private ActivityShareInfoFragment target;

  /**
   * This field and the six after it are declared in a different order from the one the constructor
   * fills them in, which has no effect on binding or unbinding.
   */
  private View viewFinishActivity;

  private View viewActivityModify;

  private View viewActivityPreview;

  private View viewShareList;

  private View viewActivityQuestion;

  private View viewCreatePoster;

  private View viewActivityShare;

  /**
   * The listeners capture this final target parameter rather than the field, so clearing the field
   * does not detach them; only the calls to setOnClickListener(null) in unbind() do.
   */
  public ActivityShareInfoFragment_ViewBinding(final ActivityShareInfoFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view in turn; after its listener is attached, the view is copied
    // into its own field before this local is overwritten.
    View view;
    // Each quoted description names the field or method the id is bound for. Every field set here
    // must also be nulled in unbind().
    target.tvFlowStatisticsTodayVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_flow_statistics_today_visitor_num, "field 'tvFlowStatisticsTodayVisitorNum'", SuperTextView.class);
    target.tvFlowStatisticsTodayCouponGetNums = Utils.findRequiredViewAsType(source, R.id.tv_flow_statistics_today_coupon_get_nums, "field 'tvFlowStatisticsTodayCouponGetNums'", SuperTextView.class);
    target.tvFlowStatisticsTodayCouponUseNums = Utils.findRequiredViewAsType(source, R.id.tv_flow_statistics_today_coupon_use_nums, "field 'tvFlowStatisticsTodayCouponUseNums'", SuperTextView.class);
    target.tvFlowStatisticsTotalVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_flow_statistics_total_visitor_num, "field 'tvFlowStatisticsTotalVisitorNum'", SuperTextView.class);
    target.tvFlowStatisticsTotalCouponGetNums = Utils.findRequiredViewAsType(source, R.id.tv_flow_statistics_total_coupon_get_nums, "field 'tvFlowStatisticsTotalCouponGetNums'", SuperTextView.class);
    target.tvFlowStatisticsTotalCouponUseNums = Utils.findRequiredViewAsType(source, R.id.tv_flow_statistics_total_coupon_use_nums, "field 'tvFlowStatisticsTotalCouponUseNums'", SuperTextView.class);
    // The list is bound as a RecyclerView only; its adapter and layout manager are not set here.
    target.rvActivityShareInfoShareList = Utils.findRequiredViewAsType(source, R.id.rv_activity_share_info_share_list, "field 'rvActivityShareInfoShareList'", RecyclerView.class);
    // From here on the activity details use plain TextView, unlike the SuperTextView statistics
    // above; changing a widget type in the layout needs the class here changed to match.
    target.tvActivityShareInfoActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_title, "field 'tvActivityShareInfoActivityTitle'", TextView.class);
    target.tvActivityShareInfoActivityStartTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_start_time, "field 'tvActivityShareInfoActivityStartTime'", TextView.class);
    target.tvActivityShareInfoActivityEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_end_time, "field 'tvActivityShareInfoActivityEndTime'", TextView.class);
    target.tvActivityShareInfoActivityCondition = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_condition, "field 'tvActivityShareInfoActivityCondition'", TextView.class);
    target.tvActivityShareInfoActivityCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_coupon_value, "field 'tvActivityShareInfoActivityCouponValue'", TextView.class);
    target.tvActivityShareInfoActivityCouponMinPoinnt = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_coupon_min_poinnt, "field 'tvActivityShareInfoActivityCouponMinPoinnt'", TextView.class);
    target.tvActivityShareInfoActivityCouponNote = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_coupon_note, "field 'tvActivityShareInfoActivityCouponNote'", TextView.class);
    target.tvActivityShareInfoActivityCouponExpire = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_coupon_expire, "field 'tvActivityShareInfoActivityCouponExpire'", TextView.class);
    target.tvActivityShareInfoActivityCouponNums = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_coupon_nums, "field 'tvActivityShareInfoActivityCouponNums'", TextView.class);
    target.tvActivityShareInfoActivityToCouponNewUserOnly = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_to_coupon_new_user_only, "field 'tvActivityShareInfoActivityToCouponNewUserOnly'", TextView.class);
    target.tvActivityShareInfoActivityToCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_to_coupon_value, "field 'tvActivityShareInfoActivityToCouponValue'", TextView.class);
    target.tvActivityShareInfoActivityCouponToMinPoinnt = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_coupon_to_min_poinnt, "field 'tvActivityShareInfoActivityCouponToMinPoinnt'", TextView.class);
    target.tvActivityShareInfoActivityToCouponNote = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_to_coupon_note, "field 'tvActivityShareInfoActivityToCouponNote'", TextView.class);
    target.tvActivityShareInfoActivityToCouponExpire = Utils.findRequiredViewAsType(source, R.id.tv_activity_share_info_activity_to_coupon_expire, "field 'tvActivityShareInfoActivityToCouponExpire'", TextView.class);
    // The finish view is both a field and a click target, so it is found untyped first and then
    // cast; the description names both uses so a missing-id error points at both.
    view = Utils.findRequiredView(source, R.id.tv_activity_share_info_finish_activity, "field 'tvActivityShareInfoFinishActivity' and method 'clickActivityFinish'");
    // Cast to Button, so the layout element for this id must be a Button or a subclass even though
    // its id starts with tv_.
    target.tvActivityShareInfoFinishActivity = Utils.castView(view, R.id.tv_activity_share_info_finish_activity, "field 'tvActivityShareInfoFinishActivity'", Button.class);
    // Kept so unbind() can remove the click listener. Each clickable view needs its own field for this.
    viewFinishActivity = view;
    // DebouncingOnClickListener drops clicks on any debounced view until a re-enable posted to the
    // main thread has run, so a fast double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the fragment with no check of this binding's state; once unbind() has removed the
        // listener, the view no longer calls it.
        target.clickActivityFinish();
      }
    });
    // This view is bound only for its click handler: the fragment has no field for it, so unbind()
    // removes its listener but nulls nothing on the fragment for it.
    view = Utils.findRequiredView(source, R.id.tv_activity_share_info_share_list, "method 'clickActivityShareList'");
    viewShareList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActivityShareList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_share_info_activity_question, "method 'clickActivityQuestioHelp'");
    viewActivityQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActivityQuestioHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_share_info_activity_modify, "method 'clickActivityModify'");
    viewActivityModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActivityModify();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_share_info_activity_preview, "method 'clickActivityPreview'");
    viewActivityPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActivityPreview();
      }
    });
    // The two btn_ ids are likewise listener-only and typed as plain View, so any clickable widget
    // in the layout works for them.
    view = Utils.findRequiredView(source, R.id.btn_activity_share_info_create_poster, "method 'clickActivityPoster'");
    viewCreatePoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActivityPoster();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_share_info_activity_share, "method 'clickActivityShare'");
    viewActivityShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActivityShare();
      }
    });
  }

  /**
   * Must run before the fragment drops its views, so that neither the fragment fields nor the
   * listeners keep the old view hierarchy and the fragment tied together.
   */
  @Override
  public void unbind() {
    ActivityShareInfoFragment target = this.target;
    // A second call finds the field already null and throws, so the owner has to call unbind()
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a call that stops partway still counts as unbound and a
    // retry throws.
    this.target = null;

    // Nulls the same twenty-two fields the constructor set; a field added to the constructor but
    // left out here keeps pointing at the destroyed view.
    target.tvFlowStatisticsTodayVisitorNum = null;
    target.tvFlowStatisticsTodayCouponGetNums = null;
    target.tvFlowStatisticsTodayCouponUseNums = null;
    target.tvFlowStatisticsTotalVisitorNum = null;
    target.tvFlowStatisticsTotalCouponGetNums = null;
    target.tvFlowStatisticsTotalCouponUseNums = null;
    target.rvActivityShareInfoShareList = null;
    target.tvActivityShareInfoActivityTitle = null;
    target.tvActivityShareInfoActivityStartTime = null;
    target.tvActivityShareInfoActivityEndTime = null;
    target.tvActivityShareInfoActivityCondition = null;
    target.tvActivityShareInfoActivityCouponValue = null;
    target.tvActivityShareInfoActivityCouponMinPoinnt = null;
    target.tvActivityShareInfoActivityCouponNote = null;
    target.tvActivityShareInfoActivityCouponExpire = null;
    target.tvActivityShareInfoActivityCouponNums = null;
    target.tvActivityShareInfoActivityToCouponNewUserOnly = null;
    target.tvActivityShareInfoActivityToCouponValue = null;
    target.tvActivityShareInfoActivityCouponToMinPoinnt = null;
    target.tvActivityShareInfoActivityToCouponNote = null;
    target.tvActivityShareInfoActivityToCouponExpire = null;
    target.tvActivityShareInfoFinishActivity = null;

    // Each listener is an anonymous class holding the fragment, so removing it breaks the link
    // from view to fragment; nulling the private field afterwards drops this binding's own
    // reference to the view.
    viewFinishActivity.setOnClickListener(null);
    viewFinishActivity = null;
    viewShareList.setOnClickListener(null);
    viewShareList = null;
    viewActivityQuestion.setOnClickListener(null);
    viewActivityQuestion = null;
    viewActivityModify.setOnClickListener(null);
    viewActivityModify = null;
    viewActivityPreview.setOnClickListener(null);
    viewActivityPreview = null;
    viewCreatePoster.setOnClickListener(null);
    viewCreatePoster = null;
    viewActivityShare.setOnClickListener(null);
    viewActivityShare = null;
  }
}
