/*
 * Binds the popup's four views to its fields and routes save-button clicks to saveBimapClicked;
 * unbind reverses both. Every lookup is required, so a layout missing any of these ids fails at
 * bind time with an exception whose message names the field.
 */
package com.brarino.ren.ui.invite.code;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class InvitationCodePopup_ViewBinding implements Unbinder {
  private InvitationCodePopup target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View saveView;

  public InvitationCodePopup_ViewBinding(InvitationCodePopup target, View source) {
    this.target = target;

    target.tvPopupInvitationCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_popup_invitation_code_title, "field \'tvPopupInvitationCodeTitle\'", TextView.class);
    target.ivPopupInvitationCodeQr = Utils.findRequiredViewAsType(source, R.id.iv_popup_invitation_code_qr, "field \'ivPopupInvitationCodeQr\'", ImageView.class);
    target.clPopupInvitationCodeLayout = Utils.findRequiredViewAsType(source, R.id.cl_popup_invitation_code_layout, "field \'clPopupInvitationCodeLayout\'", ConstraintLayout.class);
    View view;
    // The save button is looked up once and used for both the field and the listener, so the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_popup_invitation_code_save, "field \'btnPopupInvitationCodeSave\' and method \'saveBimapClicked\'");
    target.btnPopupInvitationCodeSave = Utils.castView(view, R.id.btn_popup_invitation_code_save, "field \'btnPopupInvitationCodeSave\'", Button.class);
    saveView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveBimapClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvitationCodePopup target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopupInvitationCodeTitle = null;
    target.ivPopupInvitationCodeQr = null;
    target.clPopupInvitationCodeLayout = null;
    target.btnPopupInvitationCodeSave = null;

    // Removing the listener drops its reference to the popup.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
