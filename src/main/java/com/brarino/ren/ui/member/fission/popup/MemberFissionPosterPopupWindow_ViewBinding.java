/*
 * ButterKnife binding for MemberFissionPosterPopupWindow. The constructor looks up the QR code
 * image, benefit list and poster container in the popup's content view, assigns them to the
 * target's fields, and wires the save button to clickSaveBitmap. unbind nulls those fields and
 * removes the listener, and may be called only once.
 */
package com.brarino.ren.ui.member.fission.popup;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberFissionPosterPopupWindow_ViewBinding implements Unbinder {
  private MemberFissionPosterPopupWindow target;

  /**
   * Kept so that unbind() can remove the click listener from the same view it was set on.
   */
  private View viewSave;

  public MemberFissionPosterPopupWindow_ViewBinding(final MemberFissionPosterPopupWindow target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of another type, fails here with the quoted
    // field name in the message.
    target.ivMemberFissionPosterQrCode = Utils.findRequiredViewAsType(source, R.id.iv_member_fission_poster_qr_code, "field 'ivMemberFissionPosterQrCode'", CircleImageView.class);
    target.rvMemberFissionPosterCouponList = Utils.findRequiredViewAsType(source, R.id.rv_member_fission_poster_coupon_list, "field 'rvMemberFissionPosterCouponList'", RecyclerView.class);
    target.rlMemberFissionPosterContainerLayout = Utils.findRequiredViewAsType(source, R.id.rl_member_fission_poster_container_layout, "field 'rlMemberFissionPosterContainerLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_fission_poster_poster_save, "method 'clickSaveBitmap'");
    viewSave = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so one fast
    // double tap starts only one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSaveBitmap();
      }
    });
  }

  @Override
  public void unbind() {
    MemberFissionPosterPopupWindow target = this.target;
    // A second unbind throws here instead of failing later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMemberFissionPosterQrCode = null;
    target.rvMemberFissionPosterCouponList = null;
    target.rlMemberFissionPosterContainerLayout = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
