/*
 * Binds InviterAddFragment's code input from the inflated view and nulls it on unbind. The input
 * must exist and be an EditText or binding throws, and unbinding twice throws.
 */
package com.brarino.ren.ui.invite.inviter.add;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class InviterAddFragment_ViewBinding implements Unbinder {
  private InviterAddFragment target;

  public InviterAddFragment_ViewBinding(InviterAddFragment target, View source) {
    this.target = target;

    target.etInviteAdd = Utils.findRequiredViewAsType(source, R.id.et_invite_add, "field 'etInviteAdd'", EditText.class);
  }

  @Override
  public void unbind() {
    InviterAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInviteAdd = null;
  }
}
