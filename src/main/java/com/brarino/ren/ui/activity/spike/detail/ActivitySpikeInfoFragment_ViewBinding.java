/*
 * Connects an ActivitySpikeInfoFragment to its inflated layout. The constructor looks up each
 * required view by id, assigns it to the matching fragment field and attaches click listeners that
 * call the fragment's handler methods, and unbind later reverses both steps. Views that only carry
 * a click handler are kept in this object's own fields so their listeners can be removed. The
 * constructor must run once the layout exists, and unbind may run only once.
 */
package com.brarino.ren.ui.activity.spike.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.brarino.ren.R;

public class ActivitySpikeInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, which also marks this binding
   * as used up.
   */
  private ActivitySpikeInfoFragment target;

  /**
   * This and the following View fields are held here rather than in the fragment so that unbind
   * can detach their click listeners.
   */
  private View finishActivityView;

  private View questionHelpView;

  private View shareListView;

  private View modifyView;

  private View previewView;

  private View shareView;

  private View posterView;

  /**
   * source is the root of the fragment's layout. Each lookup below throws if its id is missing or
   * the view has another type, so a layout change that drops or retypes one of these ids fails at
   * bind time rather than later with a null field.
   */
  public ActivitySpikeInfoFragment_ViewBinding(final ActivitySpikeInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvActivitySpikeInfoTodayVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_today_visitor_num, "field 'tvActivitySpikeInfoTodayVisitorNum'", SuperTextView.class);
    target.tvActivitySpikeInfoTodaySpikeOrderNums = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_today_spike_order_nums, "field 'tvActivitySpikeInfoTodaySpikeOrderNums'", SuperTextView.class);
    target.tvActivitySpikeInfoTodaySpikeUserNums = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_today_spike_user_nums, "field 'tvActivitySpikeInfoTodaySpikeUserNums'", SuperTextView.class);
    target.tvActivitySpikeInfoTotalVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_total_visitor_num, "field 'tvActivitySpikeInfoTotalVisitorNum'", SuperTextView.class);
    target.tvActivitySpikeInfoTotalSpikeOrderNums = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_total_spike_order_nums, "field 'tvActivitySpikeInfoTotalSpikeOrderNums'", SuperTextView.class);
    target.tvActivitySpikeInfoTotalSpikeUserNums = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_total_spike_user_nums, "field 'tvActivitySpikeInfoTotalSpikeUserNums'", SuperTextView.class);
    target.rvActivitySpikeInfoShareList = Utils.findRequiredViewAsType(source, R.id.rv_activity_spike_info_share_list, "field 'rvActivitySpikeInfoShareList'", RecyclerView.class);
    target.tvActivitySpikeInfoActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_activity_title, "field 'tvActivitySpikeInfoActivityTitle'", TextView.class);
    target.tvActivitySpikeInfoActivityStartTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_activity_start_time, "field 'tvActivitySpikeInfoActivityStartTime'", TextView.class);
    target.tvActivitySpikeInfoActivityEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_activity_end_time, "field 'tvActivitySpikeInfoActivityEndTime'", TextView.class);
    target.tvActivitySpikeInfoActivityCondition = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_activity_condition, "field 'tvActivitySpikeInfoActivityCondition'", TextView.class);
    target.tvActivitySpikeInfoGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_goods_stock, "field 'tvActivitySpikeInfoGoodsStock'", TextView.class);
    target.tvActivitySpikeInfoGoodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_goods_original_price, "field 'tvActivitySpikeInfoGoodsOriginalPrice'", TextView.class);
    target.tvActivitySpikeInfoGoodsKillPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_goods_kill_price, "field 'tvActivitySpikeInfoGoodsKillPrice'", TextView.class);
    target.tvActivitySpikeInfoGoodsKillLimit = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_goods_kill_limit, "field 'tvActivitySpikeInfoGoodsKillLimit'", TextView.class);
    target.tvActivitySpikeInfoGoodsAllPay = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_goods_all_pay, "field 'tvActivitySpikeInfoGoodsAllPay'", TextView.class);
    target.tvActivitySpikeInfoGoodsPrePay = Utils.findRequiredViewAsType(source, R.id.tv_activity_spike_info_goods_pre_pay, "field 'tvActivitySpikeInfoGoodsPrePay'", TextView.class);
    // The finish control is both a field and a click target. It is found once as a plain View and
    // then cast to Button for the field, and the same View is kept for listener removal. The
    // description string names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_activity_spike_info_finish_activity, "field 'tvActivitySpikeInfoFinishActivity' and method 'clickActivityFinish'");
    target.tvActivitySpikeInfoFinishActivity = Utils.castView(view, R.id.tv_activity_spike_info_finish_activity, "field 'tvActivitySpikeInfoFinishActivity'", Button.class);
    finishActivityView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been handed
    // on, so a quick double tap calls the handler once. The handler always runs on the fragment
    // captured at construction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActivityFinish();
      }
    });
    // From here on, views are bound only for clicks, and none of them is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_activity_spike_info_activity_question, "method 'clickActivityQuestioHelp'");
    questionHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActivityQuestioHelp();
      }
    });
    // This id is separate from rv_activity_spike_info_share_list bound above. The RecyclerView is
    // a fragment field, while this view only triggers clickActivityShareList.
    view = Utils.findRequiredView(source, R.id.tv_activity_spike_info_share_list, "method 'clickActivityShareList'");
    shareListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActivityShareList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_spike_info_activity_modify, "method 'clickActivityModify'");
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActivityModify();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_spike_info_activity_preview, "method 'clickActivityPreview'");
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActivityPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_spike_info_activity_share, "method 'clickActivityShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActivityShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_spike_info_create_poster, "method 'onActivityPoster'");
    posterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivityPoster();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySpikeInfoFragment target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, fragment code that touches these view fields sees null, and the
    // fragment no longer holds the old view tree through them.
    target.tvActivitySpikeInfoTodayVisitorNum = null;
    target.tvActivitySpikeInfoTodaySpikeOrderNums = null;
    target.tvActivitySpikeInfoTodaySpikeUserNums = null;
    target.tvActivitySpikeInfoTotalVisitorNum = null;
    target.tvActivitySpikeInfoTotalSpikeOrderNums = null;
    target.tvActivitySpikeInfoTotalSpikeUserNums = null;
    target.rvActivitySpikeInfoShareList = null;
    target.tvActivitySpikeInfoActivityTitle = null;
    target.tvActivitySpikeInfoActivityStartTime = null;
    target.tvActivitySpikeInfoActivityEndTime = null;
    target.tvActivitySpikeInfoActivityCondition = null;
    target.tvActivitySpikeInfoGoodsStock = null;
    target.tvActivitySpikeInfoGoodsOriginalPrice = null;
    target.tvActivitySpikeInfoGoodsKillPrice = null;
    target.tvActivitySpikeInfoGoodsKillLimit = null;
    target.tvActivitySpikeInfoGoodsAllPay = null;
    target.tvActivitySpikeInfoGoodsPrePay = null;
    target.tvActivitySpikeInfoFinishActivity = null;

    // Each listener is removed before its reference is dropped, because every listener captures
    // the fragment and would otherwise keep it reachable from the view.
    finishActivityView.setOnClickListener(null);
    finishActivityView = null;
    questionHelpView.setOnClickListener(null);
    questionHelpView = null;
    shareListView.setOnClickListener(null);
    shareListView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    posterView.setOnClickListener(null);
    posterView = null;
  }
}
