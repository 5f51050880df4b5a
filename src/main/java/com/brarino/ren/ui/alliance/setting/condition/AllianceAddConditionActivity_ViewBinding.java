/*
 * Binds the condition screen's two check images and submit button into the activity's fields. It
 * attaches debounced click listeners that call the activity's submit, option and back handlers.
 * unbind clears those fields, removes each listener and forgets the target, so the views no longer
 * hold the activity.
 */
package com.brarino.ren.ui.alliance.setting.condition;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceAddConditionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AllianceAddConditionActivity target;

  private View submitView;

  private View noConditionView;

  private View hasConditionView;

  private View navigationBackView;

  public AllianceAddConditionActivity_ViewBinding(final AllianceAddConditionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAllianceAddConditionNoConditionCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_alliance_add_condition_no_condition_check_status, "field 'tvAllianceAddConditionNoConditionCheckStatus'", ImageView.class);
    target.tvAllianceAddConditionHasConditionCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_alliance_add_condition_has_condition_check_status, "field 'tvAllianceAddConditionHasConditionCheckStatus'", ImageView.class);
    // Submit is both a field and a click target, so it is looked up as a plain View for the
    // listener and then cast to Button for the field; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.btn_alliance_add_condition_submit, "field 'btnAllianceAddConditionSubmit' and method 'clickAddConditionSubmit'");
    target.btnAllianceAddConditionSubmit = Utils.castView(view, R.id.btn_alliance_add_condition_submit, "field 'btnAllianceAddConditionSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs the
    // re-enable it posts after the first, so a fast double tap calls clickAddConditionSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddConditionSubmit();
      }
    });
    // The no-condition and has-condition layouts are bound only for clicks; the activity keeps no
    // field for them, so their views are held only here.
    view = Utils.findRequiredView(source, R.id.cl_alliance_condition_no_condition_layout, "method 'clickAllianceAddNoCondition'");
    noConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllianceAddNoCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_alliance_condition_has_condition_layout, "method 'clickAllianceAddHasCondition'");
    hasConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllianceAddHasCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AllianceAddConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllianceAddConditionNoConditionCheckStatus = null;
    target.tvAllianceAddConditionHasConditionCheckStatus = null;
    target.btnAllianceAddConditionSubmit = null;

    // Listeners are removed before the view references are dropped because each anonymous listener
    // captures target and would otherwise keep reaching the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    noConditionView.setOnClickListener(null);
    noConditionView = null;
    hasConditionView.setOnClickListener(null);
    hasConditionView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
