/*
 * Wires the invite fragment's layout into its fields and click handlers. The constructor looks up
 * each required view by id and casts it to the field's type. For the five tappable views it also
 * attaches a debounced listener that calls the matching fragment method, and keeps those five
 * views in fields of its own. unbind reverses everything: it nulls all fifteen view fields on the
 * fragment, detaches the five listeners, and may run only once.
 */
package com.brarino.ren.ui.invite;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.LimitedViewPager;

public class InviteFriendFragment_ViewBinding implements Unbinder {
  private InviteFriendFragment target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View viewInviteFriendShare;

  private View viewInviteFriendQrCode;

  private View viewInviteFriendRegisterRecord;

  private View viewInviteFriendInvitationCodeClip;

  private View viewInviteFriendCommissionBill;

  /**
   * Every id must exist in the inflated layout. A missing one makes findRequiredView throw
   * IllegalStateException, with a message naming the field or method it was for.
   */
  public InviteFriendFragment_ViewBinding(final InviteFriendFragment target, View source) {
    this.target = target;

    View view;
    target.ivInviteFriendBackground = Utils.findRequiredViewAsType(source, R.id.iv_invite_friend_background, "field 'ivInviteFriendBackground'", ImageView.class);
    // A view that is both a field and a click target is found once. castView then checks its type
    // for the field before the listener is attached, so a wrong type fails here with
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_invite_friend_share, "field 'btnInviteFriendShare' and method 'clickInviteShare'");
    target.btnInviteFriendShare = Utils.castView(view, R.id.btn_invite_friend_share, "field 'btnInviteFriendShare'", Button.class);
    viewInviteFriendShare = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // quick double tap reaches clickInviteShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInviteShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_friend_qr_code, "field 'btnInviteFriendQrCode' and method 'clickInviteCode'");
    target.btnInviteFriendQrCode = Utils.castView(view, R.id.btn_invite_friend_qr_code, "field 'btnInviteFriendQrCode'", Button.class);
    viewInviteFriendQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInviteCode();
      }
    });
    // Plain fields with no click handler are assigned directly and need no saved reference.
    target.tvInviteFriendCommissionTotalWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_commission_total_withdrawal, "field 'tvInviteFriendCommissionTotalWithdrawal'", TextView.class);
    target.tvInviteFriendCommissionAvailableWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_commission_available_withdrawal, "field 'tvInviteFriendCommissionAvailableWithdrawal'", TextView.class);
    target.clInviteFriendCommissionLayout = Utils.findRequiredViewAsType(source, R.id.cl_invite_friend_commission_layout, "field 'clInviteFriendCommissionLayout'", ConstraintLayout.class);
    target.tvInviteFriendInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_invitation_code, "field 'tvInviteFriendInvitationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_friend_invitation_code_clip, "field 'tvInviteFriendInvitationCodeClip' and method 'clickInvitationCodeClip'");
    target.tvInviteFriendInvitationCodeClip = Utils.castView(view, R.id.tv_invite_friend_invitation_code_clip, "field 'tvInviteFriendInvitationCodeClip'", TextView.class);
    viewInviteFriendInvitationCodeClip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInvitationCodeClip();
      }
    });
    target.llInviteFriendCommissionInvitationLayout = Utils.findRequiredViewAsType(source, R.id.ll_invite_friend_commission_invitation_layout, "field 'llInviteFriendCommissionInvitationLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_friend_register_record, "field 'tvInviteFriendRegisterRecord' and method 'clickInvitationRecord'");
    target.tvInviteFriendRegisterRecord = Utils.castView(view, R.id.tv_invite_friend_register_record, "field 'tvInviteFriendRegisterRecord'", TextView.class);
    viewInviteFriendRegisterRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInvitationRecord();
      }
    });
    // The indicator fields are declared as plain View, so they need no cast.
    target.vInviteFriendRegisterRecordIndicate = Utils.findRequiredView(source, R.id.v_invite_friend_register_record_indicate, "field 'vInviteFriendRegisterRecordIndicate'");
    view = Utils.findRequiredView(source, R.id.tv_invite_friend_commission_bill, "field 'tvInviteFriendCommissionBill' and method 'clickInvitationBill'");
    target.tvInviteFriendCommissionBill = Utils.castView(view, R.id.tv_invite_friend_commission_bill, "field 'tvInviteFriendCommissionBill'", TextView.class);
    viewInviteFriendCommissionBill = view;
    // Tapping the commission label reaches clickInvitationBill, which switches the pager to page
    // 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInvitationBill();
      }
    });
    target.vInviteFriendCommissionBillIndicate = Utils.findRequiredView(source, R.id.v_invite_friend_commission_bill_indicate, "field 'vInviteFriendCommissionBillIndicate'");
    target.clInviteFriendInvitationRecordLayout = Utils.findRequiredViewAsType(source, R.id.cl_invite_friend_invitation_record_layout, "field 'clInviteFriendInvitationRecordLayout'", ConstraintLayout.class);
    // The pager is cast to LimitedViewPager, the type the fragment's field declares.
    target.vpInviteInvitationRecordContainer = Utils.findRequiredViewAsType(source, R.id.vp_invite_invitation_record_container, "field 'vpInviteInvitationRecordContainer'", LimitedViewPager.class);
  }

  @Override
  public void unbind() {
    InviteFriendFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment release its views in onDestroyView; the fragment must
    // not touch them afterward.
    target.ivInviteFriendBackground = null;
    target.btnInviteFriendShare = null;
    target.btnInviteFriendQrCode = null;
    target.tvInviteFriendCommissionTotalWithdrawal = null;
    target.tvInviteFriendCommissionAvailableWithdrawal = null;
    target.clInviteFriendCommissionLayout = null;
    target.tvInviteFriendInvitationCode = null;
    target.tvInviteFriendInvitationCodeClip = null;
    target.llInviteFriendCommissionInvitationLayout = null;
    target.tvInviteFriendRegisterRecord = null;
    target.vInviteFriendRegisterRecordIndicate = null;
    target.tvInviteFriendCommissionBill = null;
    target.vInviteFriendCommissionBillIndicate = null;
    target.clInviteFriendInvitationRecordLayout = null;
    target.vpInviteInvitationRecordContainer = null;

    // The listeners are removed so the views no longer hold the fragment through them.
    viewInviteFriendShare.setOnClickListener(null);
    viewInviteFriendShare = null;
    viewInviteFriendQrCode.setOnClickListener(null);
    viewInviteFriendQrCode = null;
    viewInviteFriendInvitationCodeClip.setOnClickListener(null);
    viewInviteFriendInvitationCodeClip = null;
    viewInviteFriendRegisterRecord.setOnClickListener(null);
    viewInviteFriendRegisterRecord = null;
    viewInviteFriendCommissionBill.setOnClickListener(null);
    viewInviteFriendCommissionBill = null;
  }
}
