/*
 * Finds the detail fragment's image and six text views in the inflated layout, assigns them to its
 * fields, and sends image taps to onClickImage. Unbind nulls those fields and removes the click
 * listener.
 */
package com.brarino.ren.ui.credit.shop.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class CreditAuthShopDetailFragment_ViewBinding implements Unbinder {
  private CreditAuthShopDetailFragment target;

  private View authImageView;

  public CreditAuthShopDetailFragment_ViewBinding(final CreditAuthShopDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // The image view is looked up once and used both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.iv_credit_shop_auth_image, "field 'ivCreditShopAuthImage' and method 'onClickImage'");
    target.ivCreditShopAuthImage = Utils.castView(view, R.id.iv_credit_shop_auth_image, "field 'ivCreditShopAuthImage'", RadiusImageView.class);
    authImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so onClickImage reads its size for the transition.
        target.onClickImage(clicked);
      }
    });
    // findRequiredViewAsType throws if a view is missing or is not a TextView.
    target.etCreditShopAuthLicenseName = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_auth_license_name, "field 'etCreditShopAuthLicenseName'", TextView.class);
    target.etCreditShopAuthLicenseId = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_auth_license_id, "field 'etCreditShopAuthLicenseId'", TextView.class);
    target.etCreditShopAuthLegalName = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_auth_legal_name, "field 'etCreditShopAuthLegalName'", TextView.class);
    target.etCreditShopAuthLegalIdNo = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_auth_legal_id_no, "field 'etCreditShopAuthLegalIdNo'", TextView.class);
    target.etCreditShopAuthLegalPhone = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_auth_legal_phone, "field 'etCreditShopAuthLegalPhone'", TextView.class);
    target.etCreditShopAuthMailbox = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_auth_mailbox, "field 'etCreditShopAuthMailbox'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditAuthShopDetailFragment target = this.target;
    // Nulling target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no view references from the destroyed layout.
    target.ivCreditShopAuthImage = null;
    target.etCreditShopAuthLicenseName = null;
    target.etCreditShopAuthLicenseId = null;
    target.etCreditShopAuthLegalName = null;
    target.etCreditShopAuthLegalIdNo = null;
    target.etCreditShopAuthLegalPhone = null;
    target.etCreditShopAuthMailbox = null;

    authImageView.setOnClickListener(null);
    authImageView = null;
  }
}
