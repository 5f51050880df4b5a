/*
 * Presents a single credit authorisation record received at construction: it pushes the licence
 * image, name and text fields to the view, and it supplies the image path when a preview is
 * requested. Lifecycle calls create and clear a disposable container.
 */
package com.brarino.ren.ui.credit.shop.detail;

import com.brarino.ren.data.bean.CreditAuth;

import io.reactivex.disposables.CompositeDisposable;

public class CreditAuthShopDetailPresenterImpl implements CreditAuthShopDetailPresenter {

  private CreditAuth creditAuth;
  private CreditAuthShopDetailView view;

  /**
   * Registers itself with the view immediately, so the view must be non-null.
   */
  CreditAuthShopDetailPresenterImpl(CreditAuth creditAuth, CreditAuthShopDetailView view) {
    this.creditAuth = creditAuth;
    this.view = view;
    this.view.setPresenter(this);
  }

  private CompositeDisposable compositeDisposable;

  @Override public void openImagePreview(androidx.core.app.ActivityOptionsCompat compat) {
    // Without a company record no preview opens, so taps do nothing.
    if (creditAuth == null || creditAuth.getAuthCom() == null) return;
    view.showImagePreview(compat, creditAuth.getAuthCom().getOrganizationRegImg());
  }

  @Override public void loadAuthInfo() {
    // A missing record or company part leaves the view untouched.
    if (creditAuth == null) return;
    CreditAuth.AuthcomBean companyAuth = creditAuth.getAuthCom();
    if (companyAuth != null) {
      String licenseImage = companyAuth.getOrganizationRegImg();
      String licenseName = companyAuth.getOrderizationName();
      // The image and name go first, then the remaining fields, matching the view's two display
      // calls.
      view.showLicenseImageAndName(licenseImage, licenseName);
      String licenseId = companyAuth.getOrganizationRegNo();
      String legalName = companyAuth.getLegalname();
      String legalIdNo = companyAuth.getLegalCertId();
      String legalPhone = companyAuth.getLegalMobile();
      String mailbox = companyAuth.getEmail();
      view.showAuthInfo(licenseId, legalName, legalIdNo, legalPhone, mailbox);
    }
  }

  @Override public void onPause2() {
    // Creates the container once; later calls keep it.
    if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
  }

  @Override public void onResume2() {
    // This must come after onPause2, because the container is null until then.
    compositeDisposable.clear();
  }
}
