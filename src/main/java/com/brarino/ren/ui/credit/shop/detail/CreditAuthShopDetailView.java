/*
 * The display contract the detail presenter drives: fill in the text fields, show the licence
 * image and name, and open the image preview with transition options.
 */
package com.brarino.ren.ui.credit.shop.detail;

import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface CreditAuthShopDetailView extends ValueCallback<CreditAuthShopDetailPresenter> {

  void showAuthInfo(String licenseId, String legalName, String legalIdNo, String legalPhone,
      String mailbox);

  void showImagePreview(androidx.core.app.ActivityOptionsCompat compat, String imagePath);

  void showLicenseImageAndName(String path, String licenseName);
}
