/*
 * Connects a coupon-building fragment to its inflated layout and then disconnects it. The
 * constructor looks up each required view by id, stores it in the fragment's fields, and attaches
 * listeners. Text watchers, check listeners and click listeners each forward to one fragment
 * method. Each listener-bearing view and its watcher is also kept in this binder so that unbind
 * can detach exactly those instances and null every fragment field. Construction must come first,
 * and unbind may be called only once afterwards.
 */
package com.brarino.ren.ui.alliance.shop.coupon.build;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * Holds the fragment and every view that has a listener attached. unbind can then reverse the
 * wiring done in the constructor without searching the layout again.
 */
public class AllianceCouponBuildFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the binding as already
   * released, and a second unbind call throws.
   */
  private AllianceCouponBuildFragment target;

  /**
   * Each view/watcher pair is stored together because removeTextChangedListener needs the same
   * watcher instance that was added. A newly built watcher would not be removed.
   */
  private View viewCouponValue;

  private TextWatcher couponValueTextWatcher;

  private View viewCouponThreshold;

  private TextWatcher couponThresholdTextWatcher;

  private View viewCouponValidity;

  private TextWatcher couponValidityTextWatcher;

  private View viewCouponLimit;

  private TextWatcher couponLimitTextWatcher;

  private View viewSpecStart;

  private TextWatcher specStartTextWatcher;

  private View viewSpecEnd;

  private TextWatcher specEndTextWatcher;

  private View viewCouponNote;

  private TextWatcher couponNoteTextWatcher;

  /**
   * These views carry only a check-change listener, so no watcher field is paired with them.
   */
  private View viewTypeAmount;

  private View viewTypeRebate;

  private View viewTypeExchange;

  private View viewSpecMode;

  private View viewValidityMode;

  /**
   * Kept only so unbind can clear its click listener.
   */
  private View viewBuildSubmit;

  /**
   * Every lookup is "required": a missing id or a view of the wrong class makes the constructor
   * throw, and the quoted description names the fragment field or method in that error. The
   * listeners capture the final parameter target, not the field. Nulling this.target later does
   * not stop callbacks; only removing the listeners does.
   */
  public AllianceCouponBuildFragment_ViewBinding(final AllianceCouponBuildFragment target,
      View source) {
    this.target = target;

    View view;
    // Finds and casts in one step, for views that only fill a fragment field and get no listener.
    target.tvAllianceCouponBuildCouponValue = Utils.findRequiredViewAsType(
        source, R.id.tv_alliance_coupon_build_coupon_value, "field 'tvAllianceCouponBuildCouponValue'", TextView.class);
    target.tvAllianceCouponBuildCouponValueBadge = Utils.findRequiredViewAsType(
        source, R.id.tv_alliance_coupon_build_coupon_value_badge, "field 'tvAllianceCouponBuildCouponValueBadge'", TextView.class);
    target.tvAllianceCouponBuildCouponThreshold = Utils.findRequiredViewAsType(
        source, R.id.tv_alliance_coupon_build_coupon_threshold, "field 'tvAllianceCouponBuildCouponThreshold'", TextView.class);
    target.tvAllianceCouponBuildCouponValidity = Utils.findRequiredViewAsType(
        source, R.id.tv_alliance_coupon_build_coupon_validity, "field 'tvAllianceCouponBuildCouponValidity'", TextView.class);
    target.tvAllianceCouponBuildCouponLimit = Utils.findRequiredViewAsType(
        source, R.id.tv_alliance_coupon_build_coupon_limit, "field 'tvAllianceCouponBuildCouponLimit'", TextView.class);
    target.tvAllianceCouponBuildCouponNote = Utils.findRequiredViewAsType(
        source, R.id.tv_alliance_coupon_build_coupon_note, "field 'tvAllianceCouponBuildCouponNote'", TextView.class);
    target.tvAllianceCouponBuildCouponValueTitle = Utils.findRequiredViewAsType(
        source, R.id.tv_alliance_coupon_build_coupon_value_title, "field 'tvAllianceCouponBuildCouponValueTitle'", TextView.class);
    // Uses a separate find and cast because the same view both fills a field and receives a
    // watcher. The description string therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.et_alliance_coupon_build_coupon_value, "field 'etAllianceCouponBuildCouponValue' and method 'onCouponValueChanged'");
    target.etAllianceCouponBuildCouponValue = Utils.castView(
        view, R.id.et_alliance_coupon_build_coupon_value, "field 'etAllianceCouponBuildCouponValue'", EditText.class);
    // Keeps the uncast view so unbind can remove the watcher after the fragment field has been
    // nulled.
    viewCouponValue = view;
    // Only afterTextChanged forwards; the other two callbacks are left empty. The fragment
    // receives the live Editable, so it sees the complete text after each change.
    couponValueTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Runs after every change, typed or set in code. Empty text still arrives here as an empty
        // Editable, not null.
        target.onCouponValueChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(couponValueTextWatcher);
    // Same pattern as the value field: a field cast, a stored view and a watcher that forwards
    // afterTextChanged.
    view = Utils.findRequiredView(source, R.id.et_alliance_coupon_build_coupon_threshold, "field 'etAllianceCouponBuildCouponThreshold' and method 'onCouponThresholdChanged'");
    target.etAllianceCouponBuildCouponThreshold = Utils.castView(
        view, R.id.et_alliance_coupon_build_coupon_threshold, "field 'etAllianceCouponBuildCouponThreshold'", EditText.class);
    viewCouponThreshold = view;
    couponThresholdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCouponThresholdChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(couponThresholdTextWatcher);
    // The container around the threshold input, bound only as a field with no listener.
    target.rlAllianceCouponBuildCouponThresholdLayout = Utils.findRequiredViewAsType(
        source, R.id.rl_alliance_coupon_build_coupon_threshold_layout, "field 'rlAllianceCouponBuildCouponThresholdLayout'", RelativeLayout.class);
    // Validity input, wired like the value and threshold inputs.
    view = Utils.findRequiredView(source, R.id.et_alliance_coupon_build_coupon_validity, "field 'etAllianceCouponBuildCouponValidity' and method 'onCouponValidityChanged'");
    target.etAllianceCouponBuildCouponValidity = Utils.castView(
        view, R.id.et_alliance_coupon_build_coupon_validity, "field 'etAllianceCouponBuildCouponValidity'", EditText.class);
    viewCouponValidity = view;
    couponValidityTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCouponValidityChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(couponValidityTextWatcher);
    target.rlAllianceCouponBuildCouponValidityLayout = Utils.findRequiredViewAsType(
        source, R.id.rl_alliance_coupon_build_coupon_validity_layout, "field 'rlAllianceCouponBuildCouponValidityLayout'", RelativeLayout.class);
    // Limit input, with the same find, cast, store and watch sequence.
    view = Utils.findRequiredView(source, R.id.et_alliance_coupon_build_coupon_limit, "field 'etAllianceCouponBuildCouponLimit' and method 'onCouponLimitChanged'");
    target.etAllianceCouponBuildCouponLimit = Utils.castView(
        view, R.id.et_alliance_coupon_build_coupon_limit, "field 'etAllianceCouponBuildCouponLimit'", EditText.class);
    viewCouponLimit = view;
    couponLimitTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCouponLimitChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(couponLimitTextWatcher);
    // A plain TextView, not an EditText, that gets both a click listener and a text watcher.
    // Tapping it calls clickSpecModeStart, and any later change to its displayed text calls
    // onCouponSpecStartChanged, whatever sets that text.
    view = Utils.findRequiredView(source, R.id.tv_alliance_coupon_build_coupon_spec_start, "field 'tvAllianceCouponBuildCouponSpecifiedStart', method 'clickSpecModeStart', and method 'onCouponSpecStartChanged'");
    target.tvAllianceCouponBuildCouponSpecifiedStart = Utils.castView(
        view, R.id.tv_alliance_coupon_build_coupon_spec_start, "field 'tvAllianceCouponBuildCouponSpecifiedStart'", TextView.class);
    viewSpecStart = view;
    // ButterKnife's debouncing listener drops a further click that arrives before its re-enable
    // runnable has run. A fast double tap therefore reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSpecModeStart();
      }
    });
    specStartTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCouponSpecStartChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(specStartTextWatcher);
    // End-of-range view, wired exactly like the start view with both a click listener and a
    // watcher.
    view = Utils.findRequiredView(source, R.id.tv_alliance_coupon_build_coupon_spec_end, "field 'tvAllianceCouponBuildCouponSpecifiedEnd', method 'clickSpecModeEnd', and method 'onCouponSpecEndChanged'");
    target.tvAllianceCouponBuildCouponSpecifiedEnd = Utils.castView(
        view, R.id.tv_alliance_coupon_build_coupon_spec_end, "field 'tvAllianceCouponBuildCouponSpecifiedEnd'", TextView.class);
    viewSpecEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSpecModeEnd();
      }
    });
    specEndTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCouponSpecEndChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(specEndTextWatcher);
    // Container for the start and end views, bound as a field only.
    target.clAllianceCouponBuildCouponSpecLayout = Utils.findRequiredViewAsType(
        source, R.id.cl_alliance_coupon_build_coupon_spec_layout, "field 'clAllianceCouponBuildCouponSpecLayout'", ConstraintLayout.class);
    // Note input, the last text field given a watcher.
    view = Utils.findRequiredView(source, R.id.et_alliance_coupon_build_coupon_note, "field 'etAllianceCouponBuildCouponNote' and method 'onCouponNoteChanged'");
    target.etAllianceCouponBuildCouponNote = Utils.castView(
        view, R.id.et_alliance_coupon_build_coupon_note, "field 'etAllianceCouponBuildCouponNote'", EditText.class);
    viewCouponNote = view;
    couponNoteTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(couponNoteTextWatcher);
    // These lookups fill no fragment field. The view is cast to CompoundButton to attach the
    // listener, so the layout element with this id must be a CompoundButton subclass or a
    // ClassCastException is thrown.
    view = Utils.findRequiredView(source, R.id.rg_alliance_coupon_build_coupon_type_amount, "method 'onCouponAmountCheckedChanged'");
    viewTypeAmount = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes only the new checked state. The fragment gets a call for both true and false, so
        // it must check the flag rather than treat every call as a selection.
        target.onCouponAmountCheckedChanged(isChecked);
      }
    });
    // Second type option, forwarding its checked state the same way.
    view = Utils.findRequiredView(source, R.id.rg_alliance_coupon_build_coupon_type_rebate, "method 'onCouponRebateCheckedChanged'");
    viewTypeRebate = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCouponRebateCheckedChanged(isChecked);
      }
    });
    // Third type option, wired like the other two.
    view = Utils.findRequiredView(source, R.id.rg_alliance_coupon_build_coupon_type_exchange, "method 'onCouponExchangedCheckedChanged'");
    viewTypeExchange = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCouponExchangedCheckedChanged(isChecked);
      }
    });
    // Mode switches for the specified-range and validity sections, each forwarding its boolean to
    // its own fragment method.
    view = Utils.findRequiredView(source, R.id.rb_alliance_coupon_build_coupon_spec_mode, "method 'onCouponSpecCheckedChanged'");
    viewSpecMode = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCouponSpecCheckedChanged(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_alliance_coupon_build_coupon_validity_mode, "method 'onCouponValidityCheckedChanged'");
    viewValidityMode = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCouponValidityCheckedChanged(isChecked);
      }
    });
    // Submit button, bound for its click only and debounced like the start and end views.
    view = Utils.findRequiredView(source, R.id.btn_alliance_coupon_build_submit, "method 'clickBuildSubmit'");
    viewBuildSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBuildSubmit();
      }
    });
  }

  /**
   * Reverses the constructor: it nulls the fragment's view fields, then removes every listener and
   * drops this binder's own view and watcher references. Without the removals, the views would
   * keep calling the fragment through the captured target.
   */
  @Override
  public void unbind() {
    // Copies the field to a local so the field can be cleared at once while the fragment is still
    // reachable for the nulling below.
    AllianceCouponBuildFragment target = this.target;
    // A second call, or any call after clearing, fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment stop referencing views from a layout that is being
    // discarded.
    target.tvAllianceCouponBuildCouponValue = null;
    target.tvAllianceCouponBuildCouponValueBadge = null;
    target.tvAllianceCouponBuildCouponThreshold = null;
    target.tvAllianceCouponBuildCouponValidity = null;
    target.tvAllianceCouponBuildCouponLimit = null;
    target.tvAllianceCouponBuildCouponNote = null;
    target.tvAllianceCouponBuildCouponValueTitle = null;
    target.etAllianceCouponBuildCouponValue = null;
    target.etAllianceCouponBuildCouponThreshold = null;
    target.rlAllianceCouponBuildCouponThresholdLayout = null;
    target.etAllianceCouponBuildCouponValidity = null;
    target.rlAllianceCouponBuildCouponValidityLayout = null;
    target.etAllianceCouponBuildCouponLimit = null;
    target.tvAllianceCouponBuildCouponSpecifiedStart = null;
    target.tvAllianceCouponBuildCouponSpecifiedEnd = null;
    target.clAllianceCouponBuildCouponSpecLayout = null;
    target.etAllianceCouponBuildCouponNote = null;

    ((TextView) viewCouponValue).removeTextChangedListener(couponValueTextWatcher);
    couponValueTextWatcher = null;
    viewCouponValue = null
    ;
    ((TextView) viewCouponThreshold).removeTextChangedListener(couponThresholdTextWatcher);
    couponThresholdTextWatcher = null;
    viewCouponThreshold = null
    ;
    ((TextView) viewCouponValidity).removeTextChangedListener(couponValidityTextWatcher);
    couponValidityTextWatcher = null;
    viewCouponValidity = null
    ;
    ((TextView) viewCouponLimit).removeTextChangedListener(couponLimitTextWatcher);
    couponLimitTextWatcher = null;
    viewCouponLimit = null
    ;
    // The start and end views had two listeners added, so both the click listener and the watcher
    // are cleared here.
    viewSpecStart.setOnClickListener(null);
    ((TextView) viewSpecStart).removeTextChangedListener(specStartTextWatcher);
    specStartTextWatcher = null;
    viewSpecStart = null
    ;
    viewSpecEnd.setOnClickListener(null);
    ((TextView) viewSpecEnd).removeTextChangedListener(specEndTextWatcher);
    specEndTextWatcher = null;
    viewSpecEnd = null
    ;
    ((TextView) viewCouponNote).removeTextChangedListener(couponNoteTextWatcher);
    couponNoteTextWatcher = null;
    viewCouponNote = null
    ;
    ((CompoundButton) viewTypeAmount).setOnCheckedChangeListener(null);
    viewTypeAmount = null
    ;
    ((CompoundButton) viewTypeRebate).setOnCheckedChangeListener(null);
    viewTypeRebate = null
    ;
    ((CompoundButton) viewTypeExchange).setOnCheckedChangeListener(null);
    viewTypeExchange = null
    ;
    ((CompoundButton) viewSpecMode).setOnCheckedChangeListener(null);
    viewSpecMode = null
    ;
    ((CompoundButton) viewValidityMode).setOnCheckedChangeListener(null);
    viewValidityMode = null
    ;
    // Clears the last listener; after this line, no view wired in the constructor can call the
    // fragment.
    viewBuildSubmit.setOnClickListener(null);
    viewBuildSubmit = null
    ;
  }
}
