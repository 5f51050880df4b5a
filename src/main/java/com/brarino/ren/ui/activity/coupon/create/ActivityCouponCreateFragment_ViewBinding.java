/*
 * Connects an ActivityCouponCreateFragment to its inflated layout: the constructor looks up each
 * view by resource id, stores it in the matching fragment field, and for some views attaches a
 * listener that passes check changes, text edits or clicks on to a fragment method. The class
 * keeps its own reference to every view that got a listener, plus each TextWatcher instance, so
 * unbind can later detach exactly those listeners. The constructor needs a view tree that contains
 * every id listed, and unbind may run only once; after it the fragment's view fields are null and
 * its callbacks no longer fire.
 */
package com.brarino.ren.ui.activity.coupon.create;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.brarino.ren.widget.UploadImageView;
import com.suke.widget.SwitchButton;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold it by that interface and release every
 * binding with one unbind call.
 */
public class ActivityCouponCreateFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null and uses that null as the sign that the bindings
   * were already cleared.
   */
  private ActivityCouponCreateFragment target;

  /**
   * Kept only so unbind can remove viewNoteTextWatcher from this view; the fragment's own field
   * for it is cleared separately.
   */
  private View viewNote;

  /**
   * TextWatchers are stored because addTextChangedListener appends to a list and removal needs the
   * same instance, unlike the check and click listeners, which each view holds one of and which
   * are cleared by passing null.
   */
  private TextWatcher viewNoteTextWatcher;

  /**
   * Radio buttons are kept so unbind can clear their check listeners.
   */
  private View viewTypeAmount;

  private View viewTypeRebate;

  private View viewCouponValue;

  private TextWatcher viewCouponValueTextWatcher;

  private TextWatcher viewCouponMinPointTextWatcher;

  private View viewCouponMinPoint;

  private View viewExpiresSpec;

  private View viewExpiresDay;

  private View viewSpecStart;

  private View viewSpecEnd;

  private View viewCouponDesc;

  private TextWatcher viewCouponDescTextWatcher;

  /**
   * Submit button; its click listener is the last one attached and the last one cleared.
   */
  private View viewSubmit;

  /**
   * Binds the fields in layout order. Each findRequiredView call throws if the id is absent from
   * source, and castView throws if the view has another type, so a layout that lacks any of these
   * ids fails here rather than later with a null field. The quoted description passed with each id
   * is used only in that exception message.
   */
  public ActivityCouponCreateFragment_ViewBinding(final ActivityCouponCreateFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and cast in one step for views that take no listener;
    // this class keeps no reference to them since there is nothing to detach.
    target.etCouponBuildActivityTitle = Utils.findRequiredViewAsType(source, R.id.et_coupon_build_activity_title, "field 'etCouponBuildActivityTitle'", EditText.class);
    target.btnCouponBuildGiftCoupon = Utils.findRequiredViewAsType(source, R.id.btn_coupon_build_gift_coupon, "field 'btnCouponBuildGiftCoupon'", SwitchButton.class);
    target.btnCouponBuildNewMemberCoupon = Utils.findRequiredViewAsType(source, R.id.btn_coupon_build_new_member_coupon, "field 'btnCouponBuildNewMemberCoupon'", SwitchButton.class);
    target.btnCouponBuildGetConditionCoupon = Utils.findRequiredViewAsType(source, R.id.btn_coupon_build_get_condition_coupon, "field 'btnCouponBuildGetConditionCoupon'", SwitchButton.class);
    // The shared local view holds the raw View, so a listener can be attached to it after the
    // fragment field receives the typed cast.
    view = Utils.findRequiredView(source, R.id.rb_coupon_build_type_amount, "field 'rbCouponBuildTypeAmount' and method 'clickAmountCheckedChanged'");
    target.rbCouponBuildTypeAmount = Utils.castView(view, R.id.rb_coupon_build_type_amount, "field 'rbCouponBuildTypeAmount'", RadioButton.class);
    viewTypeAmount = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every change of the checked state, including ones made from code with
        // setChecked, so clickAmountCheckedChanged gets false as well as true and must handle
        // both.
        target.clickAmountCheckedChanged(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_coupon_build_type_rebate, "field 'rbCouponBuildTypeRebate' and method 'clickRebateCheckedChanged'");
    target.rbCouponBuildTypeRebate = Utils.castView(view, R.id.rb_coupon_build_type_rebate, "field 'rbCouponBuildTypeRebate'", RadioButton.class);
    viewTypeRebate = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Same pattern as the amount button: the rebate button's new state, true or false, is
        // passed on unchanged.
        target.clickRebateCheckedChanged(isChecked);
      }
    });
    target.tvCouponBuildCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_build_coupon_value, "field 'tvCouponBuildCouponValue'", TextView.class);
    target.tvCouponBuildCouponValueBadge = Utils.findRequiredViewAsType(source, R.id.tv_coupon_build_coupon_value_badge, "field 'tvCouponBuildCouponValueBadge'", TextView.class);
    target.tvCouponBuildCouponMinPoint = Utils.findRequiredViewAsType(source, R.id.tv_coupon_build_coupon_min_point, "field 'tvCouponBuildCouponMinPoint'", TextView.class);
    target.tvCouponBuildCouponExpires = Utils.findRequiredViewAsType(source, R.id.tv_coupon_build_coupon_expires, "field 'tvCouponBuildCouponExpires'", TextView.class);
    target.tvCouponBuildCouponNote = Utils.findRequiredViewAsType(source, R.id.tv_coupon_build_coupon_note, "field 'tvCouponBuildCouponNote'", TextView.class);
    target.tvCouponBuildCouponValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_build_coupon_value_title, "field 'tvCouponBuildCouponValueTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_coupon_build_coupon_value, "field 'etCouponBuildCouponValue' and method 'onCouponValueChanged'");
    target.etCouponBuildCouponValue = Utils.castView(view, R.id.et_coupon_build_coupon_value, "field 'etCouponBuildCouponValue'", EditText.class);
    viewCouponValue = view;
    // Only afterTextChanged forwards; the other two callbacks are empty. The Editable passed on is
    // the field's live text, so any change the fragment makes to it calls this watcher again.
    viewCouponValueTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCouponValueChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewCouponValueTextWatcher);
    // Minimum-point field gets its own watcher instance so it can be removed on its own in unbind.
    view = Utils.findRequiredView(source, R.id.et_coupon_build_coupon_min_point, "field 'etCouponBuildCouponMinPoint' and method 'onCouponMinPointChanged'");
    target.etCouponBuildCouponMinPoint = Utils.castView(view, R.id.et_coupon_build_coupon_min_point, "field 'etCouponBuildCouponMinPoint'", EditText.class);
    viewCouponMinPoint = view;
    viewCouponMinPointTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Called after each edit to this field, including text set from code.
        target.onCouponMinPointChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewCouponMinPointTextWatcher);
    // This count field has no listener here, so no fragment method runs as it is edited.
    target.etCouponBuildCouponNum = Utils.findRequiredViewAsType(source, R.id.et_coupon_build_coupon_num, "field 'etCouponBuildCouponNum'", EditText.class);
    // The two expiry radio buttons follow the same find, cast, keep and listen steps as the type
    // buttons above.
    view = Utils.findRequiredView(source, R.id.rb_coupon_build_expires_spec, "field 'rbCouponBuildExpiresSpec' and method 'clickExpiresSpecCheckedChanged'");
    target.rbCouponBuildExpiresSpec = Utils.castView(view, R.id.rb_coupon_build_expires_spec, "field 'rbCouponBuildExpiresSpec'", RadioButton.class);
    viewExpiresSpec = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.clickExpiresSpecCheckedChanged(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_coupon_build_expires_day, "field 'rbCouponBuildExpiresDay' and method 'clickExpiresDayCheckedChanged'");
    target.rbCouponBuildExpiresDay = Utils.castView(view, R.id.rb_coupon_build_expires_day, "field 'rbCouponBuildExpiresDay'", RadioButton.class);
    viewExpiresDay = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Receives both checking and unchecking of the day button.
        target.clickExpiresDayCheckedChanged(isChecked);
      }
    });
    // Note field: the watcher below calls onCouponNoteChanged after every edit.
    view = Utils.findRequiredView(source, R.id.et_coupon_build_note, "field 'etCouponBuildNote' and method 'onCouponNoteChanged'");
    target.etCouponBuildNote = Utils.castView(view, R.id.et_coupon_build_note, "field 'etCouponBuildNote'", EditText.class);
    viewNote = view;
    viewNoteTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCouponNoteChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewNoteTextWatcher);
    // Bound as a TextView despite its field name; castView checks only that the view is a
    // TextView, which an EditText also is.
    target.etCouponBuildNoteLength = Utils.findRequiredViewAsType(source, R.id.et_coupon_build_note_length, "field 'etCouponBuildNoteLength'", TextView.class);
    target.etCouponBuildCouponValidity = Utils.findRequiredViewAsType(source, R.id.et_coupon_build_coupon_validity, "field 'etCouponBuildCouponValidity'", EditText.class);
    target.rlCouponBuildCouponValidityLayout = Utils.findRequiredViewAsType(source, R.id.rl_coupon_build_coupon_validity_layout, "field 'rlCouponBuildCouponValidityLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_build_coupon_spec_start, "field 'tvCouponBuildCouponSpecStart' and method 'clickCouponSpecStart'");
    target.tvCouponBuildCouponSpecStart = Utils.castView(view, R.id.tv_coupon_build_coupon_spec_start, "field 'tvCouponBuildCouponSpecStart'", TextView.class);
    viewSpecStart = view;
    // DebouncingOnClickListener sends clicks to doClick and ignores repeat clicks that arrive
    // before it re-enables itself, so a fast double tap calls clickCouponSpecStart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCouponSpecStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_build_coupon_spec_end, "field 'tvCouponBuildCouponSpecEnd' and method 'clickCouponSpecEnd'");
    target.tvCouponBuildCouponSpecEnd = Utils.castView(view, R.id.tv_coupon_build_coupon_spec_end, "field 'tvCouponBuildCouponSpecEnd'", TextView.class);
    viewSpecEnd = view;
    // Same debounced click handling for the end view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCouponSpecEnd();
      }
    });
    // Layout container is bound with no listener, so the fragment can reach it as a plain field.
    target.clCouponBuildCouponSpecLayout = Utils.findRequiredViewAsType(source, R.id.cl_coupon_build_coupon_spec_layout, "field 'clCouponBuildCouponSpecLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.et_coupon_build_coupon_desc, "field 'etCouponBuildCouponDesc' and method 'onCouponDescChanged'");
    target.etCouponBuildCouponDesc = Utils.castView(view, R.id.et_coupon_build_coupon_desc, "field 'etCouponBuildCouponDesc'", EditText.class);
    viewCouponDesc = view;
    // Description watcher, built like the others and removed in unbind through this stored
    // instance.
    viewCouponDescTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCouponDescChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewCouponDescTextWatcher);
    target.tvCouponBuildCouponDescLength = Utils.findRequiredViewAsType(source, R.id.tv_coupon_build_coupon_desc_length, "field 'tvCouponBuildCouponDescLength'", TextView.class);
    // The upload view takes no listener here; the fragment uses it through its field only.
    target.upCouponBuildIntroduceImg = Utils.findRequiredViewAsType(source, R.id.up_coupon_build_introduce_img, "field 'upCouponBuildIntroduceImg'", UploadImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_coupon_build_build_submit, "field 'btnCouponBuildBuildSubmit' and method 'clickCouponBuildSubmit'");
    target.btnCouponBuildBuildSubmit = Utils.castView(view, R.id.btn_coupon_build_build_submit, "field 'btnCouponBuildBuildSubmit'", Button.class);
    viewSubmit = view;
    // Debounced like the date views, so a fast double tap on submit gives a single
    // clickCouponBuildSubmit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCouponBuildSubmit();
      }
    });
  }

  /**
   * Reverses the constructor: it clears the fragment's view fields, then detaches each listener
   * and drops the stored views and watchers, so neither object keeps the other's views reachable.
   * A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a repeat call
    // sees null and throws even if a later step here failed.
    ActivityCouponCreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment view field, including those with no listener.
    target.etCouponBuildActivityTitle = null;
    target.btnCouponBuildGiftCoupon = null;
    target.btnCouponBuildNewMemberCoupon = null;
    target.btnCouponBuildGetConditionCoupon = null;
    target.rbCouponBuildTypeAmount = null;
    target.rbCouponBuildTypeRebate = null;
    target.tvCouponBuildCouponValue = null;
    target.tvCouponBuildCouponValueBadge = null;
    target.tvCouponBuildCouponMinPoint = null;
    target.tvCouponBuildCouponExpires = null;
    target.tvCouponBuildCouponNote = null;
    target.tvCouponBuildCouponValueTitle = null;
    target.etCouponBuildCouponValue = null;
    target.etCouponBuildCouponMinPoint = null;
    target.etCouponBuildCouponNum = null;
    target.rbCouponBuildExpiresSpec = null;
    target.rbCouponBuildExpiresDay = null;
    target.etCouponBuildNote = null;
    target.etCouponBuildNoteLength = null;
    target.etCouponBuildCouponValidity = null;
    target.rlCouponBuildCouponValidityLayout = null;
    target.tvCouponBuildCouponSpecStart = null;
    target.tvCouponBuildCouponSpecEnd = null;
    target.clCouponBuildCouponSpecLayout = null;
    target.etCouponBuildCouponDesc = null;
    target.tvCouponBuildCouponDescLength = null;
    target.upCouponBuildIntroduceImg = null;
    target.btnCouponBuildBuildSubmit = null;

    ((CompoundButton) viewTypeAmount).setOnCheckedChangeListener(null);
    // Passing null is enough because a CompoundButton holds one check listener; the cast is needed
    // since the field stores a plain View.
    viewTypeAmount = null;
    ((CompoundButton) viewTypeRebate).setOnCheckedChangeListener(null);
    viewTypeRebate = null;
    ((TextView) viewCouponValue).removeTextChangedListener(viewCouponValueTextWatcher);
    // The watcher is removed before its field is nulled; in the other order
    // removeTextChangedListener would get null and the real watcher would stay attached.
    viewCouponValueTextWatcher = null;
    viewCouponValue = null;
    ((TextView) viewCouponMinPoint).removeTextChangedListener(viewCouponMinPointTextWatcher);
    viewCouponMinPointTextWatcher = null;
    viewCouponMinPoint = null;
    ((CompoundButton) viewExpiresSpec).setOnCheckedChangeListener(null);
    // Both expiry buttons lose their check listeners, so later state changes from code reach no
    // fragment method.
    viewExpiresSpec = null;
    ((CompoundButton) viewExpiresDay).setOnCheckedChangeListener(null);
    viewExpiresDay = null;
    ((TextView) viewNote).removeTextChangedListener(viewNoteTextWatcher);
    viewNoteTextWatcher = null;
    viewNote = null;
    // Clearing the click listener also drops the debouncing wrapper, which holds a reference to
    // the fragment.
    viewSpecStart.setOnClickListener(null);
    viewSpecStart = null;
    viewSpecEnd.setOnClickListener(null);
    viewSpecEnd = null;
    ((TextView) viewCouponDesc).removeTextChangedListener(viewCouponDescTextWatcher);
    viewCouponDescTextWatcher = null;
    viewCouponDesc = null;
    // Last step; after this the binding holds no views, listeners or fragment.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
