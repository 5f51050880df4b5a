/*
 * Binds the fragment's name field and licence image. Clicks on the image and the submit button go
 * through debouncing listeners to clickAuthImage and clickSubmit. unbind nulls the view fields and
 * detaches both listeners, and it may run only once.
 */
package com.brarino.ren.ui.upgrade.auth;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class UpgradeAuthFragment_ViewBinding implements Unbinder {

    private UpgradeAuthFragment target;

    private View licenseImageView;
    private View submitButton;

    public UpgradeAuthFragment_ViewBinding(UpgradeAuthFragment target, View source) {
        this.target = target;

        View view;

        // findRequiredViewAsType throws, naming the field, if the view is missing or has a
        // different type.
        target.etUpgradeAuthLicenseName = Utils.findRequiredViewAsType(source, R.id.et_upgrade_auth_license_name, "field 'etUpgradeAuthLicenseName'",
                EditText.class);
        // This view is both a bound field and a click target, so it is looked up once and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.iv_upgrade_auth_license, "field 'ivUpgradeAuthLicense' and method 'clickAuthImage'");
        target.ivUpgradeAuthLicense = Utils.castView(view, R.id.iv_upgrade_auth_license, "field 'ivUpgradeAuthLicense'",
                RadiusImageView.class);
        licenseImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAuthImage();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_upgrade_auth_submit, "method 'clickSubmit'");
        submitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        UpgradeAuthFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // The fields are nulled so the fragment keeps no reference to the destroyed view
        // hierarchy.
        target.etUpgradeAuthLicenseName = null;
        target.ivUpgradeAuthLicense = null;

        // Listeners are detached so the views no longer call back into the fragment.
        licenseImageView.setOnClickListener(null);
        licenseImageView = null;
        submitButton.setOnClickListener(null);
        submitButton = null;


    }
}
