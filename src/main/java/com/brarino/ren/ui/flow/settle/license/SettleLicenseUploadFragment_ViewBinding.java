/*
 * Connects the fragment's annotated fields and click handlers to views in its inflated layout, and
 * undoes that on unbind. The constructor looks up each id, assigns the image view and the three
 * text fields, and attaches debounced listeners to the image and the submit button. It keeps those
 * two views so unbind can detach their listeners. unbind clears every field and listener and may
 * be called only once.
 */
package com.brarino.ren.ui.flow.settle.license;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettleLicenseUploadFragment_ViewBinding implements Unbinder {
  private SettleLicenseUploadFragment target;

  private View licensePicView;

  private View submitView;

  public SettleLicenseUploadFragment_ViewBinding(final SettleLicenseUploadFragment fragment, View source) {
    this.target = fragment;

    View view;
    // The description string names the field and method for the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_settle_license_upload_license_pic, "field 'ivSettleLicenseUploadLicensePic' and method 'licensePictureClicked'");
    fragment.ivSettleLicenseUploadLicensePic = Utils.castView(view, R.id.iv_settle_license_upload_license_pic, "field 'ivSettleLicenseUploadLicensePic'", ImageView.class);
    licensePicView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.licensePictureClicked();
      }
    });
    fragment.etSettleLicenseUploadLicenseName = Utils.findRequiredViewAsType(source, R.id.et_settle_license_upload_license_name, "field 'etSettleLicenseUploadLicenseName'", EditText.class);
    fragment.etSettleLicenseUploadLicenseId = Utils.findRequiredViewAsType(source, R.id.et_settle_license_upload_license_id, "field 'etSettleLicenseUploadLicenseId'", EditText.class);
    fragment.etSettleLicenseUploadLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_settle_license_upload_legal_person, "field 'etSettleLicenseUploadLegalPerson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_settle_license_upload_submit, "method 'upploadSubmitClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.upploadSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettleLicenseUploadFragment fragment = this.target;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    fragment.ivSettleLicenseUploadLicensePic = null;
    fragment.etSettleLicenseUploadLicenseName = null;
    fragment.etSettleLicenseUploadLicenseId = null;
    fragment.etSettleLicenseUploadLegalPerson = null;

    licensePicView.setOnClickListener(null);
    licensePicView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
