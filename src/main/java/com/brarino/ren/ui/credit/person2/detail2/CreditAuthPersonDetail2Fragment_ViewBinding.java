/*
 * Looks up the fragment's four text views in the inflated root and assigns them to its fields. On
 * unbind it sets those fields back to null, so the fragment keeps no views after its view is
 * destroyed.
 */
package com.brarino.ren.ui.credit.person2.detail2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CreditAuthPersonDetail2Fragment_ViewBinding implements Unbinder {
  private CreditAuthPersonDetail2Fragment target;

  public CreditAuthPersonDetail2Fragment_ViewBinding(CreditAuthPersonDetail2Fragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted text
    // names the field in that error.
    target.etCreditAuthPersonName = Utils.findRequiredViewAsType(source, R.id.et_credit_auth_person_name, "field 'etCreditAuthPersonName'", TextView.class);
    target.etCreditAuthPersonIdNo = Utils.findRequiredViewAsType(source, R.id.et_credit_auth_person_id_no, "field 'etCreditAuthPersonIdNo'", TextView.class);
    target.etCreditAuthPersonBankPhone = Utils.findRequiredViewAsType(source, R.id.et_credit_auth_person_bank_phone, "field 'etCreditAuthPersonBankPhone'", TextView.class);
    target.etCreditAuthPersonMailbox = Utils.findRequiredViewAsType(source, R.id.et_credit_auth_person_mailbox, "field 'etCreditAuthPersonMailbox'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled; a second call throws.
    CreditAuthPersonDetail2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCreditAuthPersonName = null;
    target.etCreditAuthPersonIdNo = null;
    target.etCreditAuthPersonBankPhone = null;
    target.etCreditAuthPersonMailbox = null;
  }
}
