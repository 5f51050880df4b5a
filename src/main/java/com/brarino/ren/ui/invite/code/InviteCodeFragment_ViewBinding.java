/*
 * Fills the fragment's name, QR and card fields from its inflated view and nulls them on unbind;
 * onCreateView keeps the returned Unbinder for that purpose. Every lookup is required, so a
 * missing id fails binding with the field named in the message.
 */
package com.brarino.ren.ui.invite.code;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class InviteCodeFragment_ViewBinding implements Unbinder {
  private InviteCodeFragment target;

  public InviteCodeFragment_ViewBinding(InviteCodeFragment target, View source) {
    this.target = target;

    target.tvInviteCodeName = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_name, "field \'tvInviteCodeName\'", TextView.class);
    target.ivInviteCodeQr = Utils.findRequiredViewAsType(source, R.id.iv_invite_code_qr, "field \'ivInviteCodeQr\'", ImageView.class);
    target.cardInviteCode = Utils.findRequiredViewAsType(source, R.id.card_invite_code, "field \'cardInviteCode\'", CardView.class);
  }

  @Override
  public void unbind() {
    InviteCodeFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteCodeName = null;
    target.ivInviteCodeQr = null;
    target.cardInviteCode = null;
  }
}
