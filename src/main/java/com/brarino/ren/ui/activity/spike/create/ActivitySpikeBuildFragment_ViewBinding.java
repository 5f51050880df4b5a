/*
 * Connects an ActivitySpikeBuildFragment to its layout. The constructor finds each required view
 * in source by resource id, stores it in the fragment's matching field, and attaches debounced
 * click listeners that forward to the fragment's click handlers. The four clickable views are also
 * kept here so that unbind can detach their listeners. unbind must run at most once; after it, the
 * fragment's view fields are null and no click reaches the fragment.
 */
package com.brarino.ren.ui.activity.spike.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.brarino.ren.widget.UploadImageView;
import com.gardevex.uilib.weight.SwitchButton;

public class ActivitySpikeBuildFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ActivitySpikeBuildFragment target;

  /**
   * Held only here, because the fragment has no field for the head-image add button; unbind needs
   * this reference to remove the listener.
   */
  private View viewHeadImgAdd;

  private View viewStartTime;

  private View viewEndTime;

  private View viewSubmit;

  public ActivitySpikeBuildFragment_ViewBinding(final ActivitySpikeBuildFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id. The
    // typed form also throws if the view is not of the given class, so a layout mismatch shows up
    // at bind time rather than later as a null field.
    target.ivActiveSpikeBuildHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_active_spike_build_head_img, "field 'ivActiveSpikeBuildHeadImg'", ImageView.class);
    target.etActiveSpikeBuildTitle = Utils.findRequiredViewAsType(source, R.id.et_active_spike_build_title, "field 'etActiveSpikeBuildTitle'", EditText.class);
    // A plain lookup followed by castView lets one view serve as both a field and a click target;
    // the description names both uses, so an error for a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_active_spike_build_start_time, "field 'tvActiveSpikeBuildStartTime' and method 'clickActiveStartTime'");
    target.tvActiveSpikeBuildStartTime = Utils.castView(view, R.id.tv_active_spike_build_start_time, "field 'tvActiveSpikeBuildStartTime'", TextView.class);
    // Saved before view is reassigned below; unbind relies on this reference to clear the
    // listener.
    viewStartTime = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap calls clickActiveStartTime once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActiveStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active_spike_build_end_time, "field 'tvActiveSpikeBuildEndTime' and method 'clickActiveEndTime'");
    target.tvActiveSpikeBuildEndTime = Utils.castView(view, R.id.tv_active_spike_build_end_time, "field 'tvActiveSpikeBuildEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActiveEndTime();
      }
    });
    target.btnActiveSpikeBuildConditionMobile = Utils.findRequiredViewAsType(source, R.id.btn_active_spike_build_condition_mobile, "field 'btnActiveSpikeBuildConditionMobile'", SwitchButton.class);
    target.etActiveSpikeBuildGoodsNum = Utils.findRequiredViewAsType(source, R.id.et_active_spike_build_goods_num, "field 'etActiveSpikeBuildGoodsNum'", EditText.class);
    target.etActiveSpikeBuildOriginalPrice = Utils.findRequiredViewAsType(source, R.id.et_active_spike_build_original_price, "field 'etActiveSpikeBuildOriginalPrice'", EditText.class);
    target.etActiveSpikeBuildSpikePrice = Utils.findRequiredViewAsType(source, R.id.et_active_spike_build_spike_price, "field 'etActiveSpikeBuildSpikePrice'", EditText.class);
    target.etActiveSpikeBuildSpikeLimit = Utils.findRequiredViewAsType(source, R.id.et_active_spike_build_spike_limit, "field 'etActiveSpikeBuildSpikeLimit'", EditText.class);
    target.btnActiveSpikeBuildAllPay = Utils.findRequiredViewAsType(source, R.id.btn_active_spike_build_all_pay, "field 'btnActiveSpikeBuildAllPay'", SwitchButton.class);
    target.etActiveSpikeBuildPrePay = Utils.findRequiredViewAsType(source, R.id.et_active_spike_build_pre_pay, "field 'etActiveSpikeBuildPrePay'", EditText.class);
    target.etActiveSpikeBuildNote = Utils.findRequiredViewAsType(source, R.id.et_active_spike_build_note, "field 'etActiveSpikeBuildNote'", EditText.class);
    target.etActiveSpikeBuildRule = Utils.findRequiredViewAsType(source, R.id.et_active_spike_build_rule, "field 'etActiveSpikeBuildRule'", EditText.class);
    target.uploadActiveSpikeBuildImgIntroduce = Utils.findRequiredViewAsType(source, R.id.upload_active_spike_build_img_introduce, "field 'uploadActiveSpikeBuildImgIntroduce'", UploadImageView.class);
    target.rlActiveSpikeBuildPrePayLayout = Utils.findRequiredViewAsType(source, R.id.rl_active_spike_build_pre_pay_layout, "field 'rlActiveSpikeBuildPrePayLayout'", RelativeLayout.class);
    // Debouncing keeps a double tap on submit from calling clickActiveBuildSubmit twice.
    view = Utils.findRequiredView(source, R.id.btn_active_spike_build_submit, "field 'btnActiveSpikeBuildSubmit' and method 'clickActiveBuildSubmit'");
    target.btnActiveSpikeBuildSubmit = Utils.castView(view, R.id.btn_active_spike_build_submit, "field 'btnActiveSpikeBuildSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActiveBuildSubmit();
      }
    });
    // Only a click target: the description names a method but no field, so the fragment gets no
    // reference to this button.
    view = Utils.findRequiredView(source, R.id.btn_active_spike_build_head_img_add, "method 'clickHeadImageAdd'");
    viewHeadImgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHeadImageAdd();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target before anything else makes a second unbind throw
    // at the null check instead of touching the fields again.
    ActivitySpikeBuildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActiveSpikeBuildHeadImg = null;
    target.etActiveSpikeBuildTitle = null;
    target.tvActiveSpikeBuildStartTime = null;
    target.tvActiveSpikeBuildEndTime = null;
    target.btnActiveSpikeBuildConditionMobile = null;
    target.etActiveSpikeBuildGoodsNum = null;
    target.etActiveSpikeBuildOriginalPrice = null;
    target.etActiveSpikeBuildSpikePrice = null;
    target.etActiveSpikeBuildSpikeLimit = null;
    target.btnActiveSpikeBuildAllPay = null;
    target.etActiveSpikeBuildPrePay = null;
    target.etActiveSpikeBuildNote = null;
    target.etActiveSpikeBuildRule = null;
    target.uploadActiveSpikeBuildImgIntroduce = null;
    target.rlActiveSpikeBuildPrePayLayout = null;
    target.btnActiveSpikeBuildSubmit = null;

    // Listeners are removed as well as references nulled because each anonymous listener captures
    // the fragment. Otherwise a view that outlives the fragment would keep it reachable and could
    // still call its handlers.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewHeadImgAdd.setOnClickListener(null);
    viewHeadImgAdd = null;
  }
}
