/*
 * Binds the four views behind FlowShopPayeeFragment's @BindView fields and wires the QR image and
 * the save button to its click methods through debouncing listeners. unbind clears the fields and
 * detaches both listeners.
 */
package com.brarino.ren.ui.flow.payee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FlowShopPayeeFragment_ViewBinding implements Unbinder {
  private FlowShopPayeeFragment target;

  /**
   * Kept only so unbind can remove the listener set on the QR image.
   */
  private View codeImageView;

  /**
   * The save button has no field in the fragment, so this is its only reference.
   */
  private View saveButton;

  public FlowShopPayeeFragment_ViewBinding(final FlowShopPayeeFragment target, View source) {
    this.target = target;

    View view;
    target.ivFlowShopPayeeShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_flow_shop_payee_shop_avatar, "field 'ivFlowShopPayeeShopAvatar'", CircleImageView.class);
    target.tvFlowShopPayeeShopName = Utils.findRequiredViewAsType(source, R.id.tv_flow_shop_payee_shop_name, "field 'tvFlowShopPayeeShopName'", TextView.class);
    // The QR image is both a bound field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_shop_payee_qr_qr_img, "field 'ivShopPayeeQrQrImg' and method 'codeImageClicked'");
    target.ivShopPayeeQrQrImg = Utils.castView(view, R.id.iv_shop_payee_qr_qr_img, "field 'ivShopPayeeQrQrImg'", ImageView.class);
    codeImageView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeImageClicked();
      }
    });
    target.cardFlowShopPayeeQrContentLayout = Utils.findRequiredViewAsType(source, R.id.card_flow_shop_payee_qr_content_layout, "field 'cardFlowShopPayeeQrContentLayout'", CardView.class);
    // Only the click method is bound for this view; the fragment never receives the view itself.
    view = Utils.findRequiredView(source, R.id.tv_flow_shop_payee_qr_save, "method 'codeImageSaveClicked'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeImageSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FlowShopPayeeFragment target = this.target;
    // The first call nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlowShopPayeeShopAvatar = null;
    target.tvFlowShopPayeeShopName = null;
    target.ivShopPayeeQrQrImg = null;
    target.cardFlowShopPayeeQrContentLayout = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    codeImageView.setOnClickListener(null);
    codeImageView = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
