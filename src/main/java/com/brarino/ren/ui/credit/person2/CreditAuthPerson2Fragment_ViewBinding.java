/*
 * Connects CreditAuthPerson2Fragment to its inflated layout. The constructor looks up each
 * required view in source, stores the typed views on the fragment's fields, and attaches click
 * listeners that forward to the fragment's handler methods. Four of the clicked views are also
 * kept here so that unbind can detach their listeners. unbind may be called once after
 * construction; it clears every fragment field set here and removes the listeners.
 */
package com.brarino.ren.ui.credit.person2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class CreditAuthPerson2Fragment_ViewBinding implements Unbinder {
  private CreditAuthPerson2Fragment target;

  /**
   * These fields hold the raw views whose listeners are set here. They are kept apart from the
   * fragment's fields because the submit button has no field on the fragment.
   */
  private View viewSendSms;

  private View viewCertFront;

  private View viewCertBack;

  private View viewSubmit;

  public CreditAuthPerson2Fragment_ViewBinding(final CreditAuthPerson2Fragment target, View source) {
    this.target = target;

    View view;
    target.etCreditAuthPersonName = Utils.findRequiredViewAsType(source, R.id.et_credit_auth_person_name, "field 'etCreditAuthPersonName'", EditText.class);
    target.etCreditAuthPersonIdNo = Utils.findRequiredViewAsType(source, R.id.et_credit_auth_person_id_no, "field 'etCreditAuthPersonIdNo'", EditText.class);
    target.etCreditAuthPersonBankPhone = Utils.findRequiredViewAsType(source, R.id.et_credit_auth_person_bank_phone, "field 'etCreditAuthPersonBankPhone'", EditText.class);
    target.etCreditAuthPersonMailbox = Utils.findRequiredViewAsType(source, R.id.et_credit_auth_person_mailbox, "field 'etCreditAuthPersonMailbox'", EditText.class);
    target.etCreditAuthPersonSms = Utils.findRequiredViewAsType(source, R.id.et_credit_auth_person_sms, "field 'etCreditAuthPersonSms'", EditText.class);
    // The view is first fetched untyped so one reference serves both the cast field and the
    // listener. If the id is missing, findRequiredView throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_credit_auth_person_sms, "field 'btnCreditAuthPersonSms' and method 'clickSendSms'");
    target.btnCreditAuthPersonSms = Utils.castView(view, R.id.btn_credit_auth_person_sms, "field 'btnCreditAuthPersonSms'", TextView.class);
    viewSendSms = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap reaches clickSendSms
    // once. The listener captures the final target parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSendSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_credit_auth_person_cert_front, "field 'ivCreditAuthPersonCertFront' and method 'onClickCertFront'");
    target.ivCreditAuthPersonCertFront = Utils.castView(view, R.id.iv_credit_auth_person_cert_front, "field 'ivCreditAuthPersonCertFront'", ImageView.class);
    viewCertFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCertFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_credit_auth_person_cert_back, "field 'ivCreditAuthPersonCertBack' and method 'onClickCertBack'");
    target.ivCreditAuthPersonCertBack = Utils.castView(view, R.id.iv_credit_auth_person_cert_back, "field 'ivCreditAuthPersonCertBack'", ImageView.class);
    viewCertBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCertBack();
      }
    });
    // Only a listener is bound for the submit button; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.btn_credit_auth_person_submit, "method 'clickNext'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNext();
      }
    });
  }

  @Override
  public void unbind() {
    CreditAuthPerson2Fragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCreditAuthPersonName = null;
    target.etCreditAuthPersonIdNo = null;
    target.etCreditAuthPersonBankPhone = null;
    target.etCreditAuthPersonMailbox = null;
    target.etCreditAuthPersonSms = null;
    target.btnCreditAuthPersonSms = null;
    target.ivCreditAuthPersonCertFront = null;
    target.ivCreditAuthPersonCertBack = null;

    // Listeners are removed before the view references are dropped, because each anonymous
    // listener still holds the fragment.
    viewSendSms.setOnClickListener(null);
    viewSendSms = null;
    viewCertFront.setOnClickListener(null);
    viewCertFront = null;
    viewCertBack.setOnClickListener(null);
    viewCertBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
