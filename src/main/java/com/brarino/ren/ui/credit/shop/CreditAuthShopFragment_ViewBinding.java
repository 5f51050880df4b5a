/*
 * Binds the shop fragment's form views to their fields through ButterKnife. Image taps go to
 * clickAuthImage and submit taps to clickSubmit. Each lookup throws if its view is absent or of
 * the wrong type, so a layout mismatch fails as soon as the fragment's view is bound.
 */
package com.brarino.ren.ui.credit.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * Binds the licence image, the alert, six edit fields and the submit button. unbind() reverses this
 * once and throws on a second call.
 */
public class CreditAuthShopFragment_ViewBinding implements Unbinder {
  private CreditAuthShopFragment target;

  /**
   * Kept so unbind can remove the image's listener; the same view is also the
   * ivCreditShopAuthImage field.
   */
  private View viewAuthImage;

  /**
   * Kept for the same reason for the submit button, which has no field of its own.
   */
  private View viewSubmit;

  public CreditAuthShopFragment_ViewBinding(final CreditAuthShopFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the tap handler; castView then checks that it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_credit_shop_auth_image, "field 'ivCreditShopAuthImage' and method 'clickAuthImage'");
    target.ivCreditShopAuthImage = Utils.castView(view, R.id.iv_credit_shop_auth_image, "field 'ivCreditShopAuthImage'", ImageView.class);
    viewAuthImage = view;
    // Taps arriving before the debouncing listener re-enables are dropped, so a burst calls
    // clickAuthImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAuthImage();
      }
    });
    target.tvCreditAuthShopAlert = Utils.findRequiredViewAsType(source, R.id.tv_credit_auth_shop_alert, "field 'tvCreditAuthShopAlert'", TextView.class);
    target.etCreditShopAuthLicenseName = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_auth_license_name, "field 'etCreditShopAuthLicenseName'", EditText.class);
    target.etCreditShopAuthLicenseId = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_auth_license_id, "field 'etCreditShopAuthLicenseId'", EditText.class);
    target.etCreditShopAuthLegalName = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_auth_legal_name, "field 'etCreditShopAuthLegalName'", EditText.class);
    target.etCreditShopAuthLegalIdNo = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_auth_legal_id_no, "field 'etCreditShopAuthLegalIdNo'", EditText.class);
    target.etCreditShopAuthLegalPhone = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_auth_legal_phone, "field 'etCreditShopAuthLegalPhone'", EditText.class);
    target.etCreditShopAuthMailbox = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_auth_mailbox, "field 'etCreditShopAuthMailbox'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_credit_shop_auth_submit, "method 'clickSubmit'");
    viewSubmit = view;
    // Submit is debounced the same way, so a burst of taps sends the form to the presenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first, so a second unbind throws, while the old
    // target's view fields are still cleared below.
    CreditAuthShopFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivCreditShopAuthImage = null;
    target.tvCreditAuthShopAlert = null;
    target.etCreditShopAuthLicenseName = null;
    target.etCreditShopAuthLicenseId = null;
    target.etCreditShopAuthLegalName = null;
    target.etCreditShopAuthLegalIdNo = null;
    target.etCreditShopAuthLegalPhone = null;
    target.etCreditShopAuthMailbox = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // listeners.
    viewAuthImage.setOnClickListener(null);
    viewAuthImage = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
