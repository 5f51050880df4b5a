/*
 * Each view is found by id in the source view and cast to the type of its activity field, so a
 * missing id or a wrong type fails at bind time, with the description string naming the field or
 * method in the error. The edit texts and buttons are also stored here, because the listeners
 * attached to them have to be removed later from the same view objects.
 */
package com.brarino.ren.ui.alliance.setting.rule;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * Binds five views, two text watchers and two click handlers. unbind() reverses all of them and may run
 * only once.
 */
public class AllianceRuleActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private AllianceRuleActivity target;

  /**
   * The view and its watcher are kept as a pair, so unbind() can remove exactly the watcher that was
   * added.
   */
  private View contentEditText;

  private TextWatcher contentTextWatcher;

  private View ruleEditText;

  private TextWatcher ruleTextWatcher;

  /**
   * The buttons are kept only so that unbind can clear their click listeners.
   */
  private View submitButton;

  private View backButton;

  public AllianceRuleActivity_ViewBinding(final AllianceRuleActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the watcher, so the same EditText object receives the
    // listener that unbind later removes.
    view = Utils.findRequiredView(source, R.id.et_alliance_rule_content, "field 'etAllianceRuleContent' and method 'onAllianceIntroduceTextChanged'");
    target.etAllianceRuleContent = Utils.castView(view, R.id.et_alliance_rule_content, "field 'etAllianceRuleContent'", EditText.class);
    contentEditText = view;
    // Only onTextChanged forwards to the activity. castParam casts the CharSequence to Editable,
    // so the handler receives the EditText's own text buffer.
    contentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onAllianceIntroduceTextChanged(Utils.castParam(s, "onTextChanged", 0, "onAllianceIntroduceTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(contentTextWatcher);
    // The counter labels are bound as fields only and have no handlers.
    target.tvAllianceRuleContentLength = Utils.findRequiredViewAsType(source, R.id.tv_alliance_rule_content_length, "field 'tvAllianceRuleContentLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_alliance_rule_rule, "field 'etAllianceRuleRule' and method 'onAllianceRuleTextChanged'");
    target.etAllianceRuleRule = Utils.castView(view, R.id.et_alliance_rule_rule, "field 'etAllianceRuleRule'", EditText.class);
    ruleEditText = view;
    ruleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onAllianceRuleTextChanged(Utils.castParam(s, "onTextChanged", 0, "onAllianceRuleTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(ruleTextWatcher);
    target.tvAllianceRuleRuleLength = Utils.findRequiredViewAsType(source, R.id.tv_alliance_rule_rule_length, "field 'tvAllianceRuleRuleLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_alliance_rule_submit, "field 'btnAllianceRuleSubmit' and method 'clickAllianceRuleSubmit'");
    // The submit button is both a field, so that the activity can enable it, and a click target.
    target.btnAllianceRuleSubmit = Utils.castView(view, R.id.btn_alliance_rule_submit, "field 'btnAllianceRuleSubmit'", Button.class);
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAllianceRuleSubmit();
      }
    });
    // The back button has no field, only a click handler, so unbind clears its listener but nulls
    // no activity field.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AllianceRuleActivity target = this.target;
    // A second unbind throws rather than running on the nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first so that the activity holds no bound views after unbinding.
    target.etAllianceRuleContent = null;
    target.tvAllianceRuleContentLength = null;
    target.etAllianceRuleRule = null;
    target.tvAllianceRuleRuleLength = null;
    target.btnAllianceRuleSubmit = null;

    ((TextView) contentEditText).removeTextChangedListener(contentTextWatcher);
    contentTextWatcher = null;
    contentEditText = null;
    ((TextView) ruleEditText).removeTextChangedListener(ruleTextWatcher);
    ruleTextWatcher = null;
    ruleEditText = null;
    // Click listeners are cleared before their references are dropped, so the buttons no longer
    // call into the activity.
    submitButton.setOnClickListener(null);
    submitButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
