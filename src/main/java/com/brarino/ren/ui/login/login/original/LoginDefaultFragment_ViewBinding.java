/*
 * Binds the phone login layout to LoginDefaultFragment. It assigns the two input fields directly
 * on the fragment and connects five clickable views to their handlers through debouncing
 * listeners. Each lookup fails with an error naming the field or method when its id is missing
 * from the layout. unbind clears the fields on the fragment, removes every listener and may run
 * only once.
 */
package com.brarino.ren.ui.login.login.original;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LoginDefaultFragment_ViewBinding implements Unbinder {
    private LoginDefaultFragment target;
    private View loginButton;
    private View registerButton;
    private View retrievePassportView;
    private View appAgreementView;
    private View privacyAgreementView;

    public LoginDefaultFragment_ViewBinding(LoginDefaultFragment target, View view) {
        this.target = target;

        // findRequiredViewAsType also checks that the found view is an EditText, and throws with
        // the field description when it is not.
        target.etLoginDefaultPhone = Utils.findRequiredViewAsType(view,
                R.id.et_login_default_phone,
                "field 'etLoginDefaultPhone'",
                EditText.class);
        target.etLoginDefaultPassport = Utils.findRequiredViewAsType(view,
                R.id.et_login_default_passport,
                "field 'etLoginDefaultPassport'",
                EditText.class);

        // Each clickable view is stored in a field only so that unbind can later remove its
        // listener.
        View loginSubmit = Utils.findRequiredView(view,
                R.id.btn_login_default_login,
                "method 'loginSubmitClicked'");
        loginButton = loginSubmit;
        // The debounce keeps a quick double tap from submitting two login requests.
        loginSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.loginSubmitClicked();
            }
        });
        View onRegisterClicked = Utils.findRequiredView(view,
                R.id.btn_login_default_register,
                "method 'reigsterClicked'");
        registerButton = onRegisterClicked;
        onRegisterClicked.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.reigsterClicked();
            }
        });
        View onPasswordClicked = Utils.findRequiredView(view,
                R.id.tv_login_default_retrieve_passport,
                "method 'retrievePassportClicked'");
        retrievePassportView = onPasswordClicked;
        onPasswordClicked.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.retrievePassportClicked();
            }
        });
        // The agreement and privacy ids are also looked up by the WeChat login binding, so both
        // layouts must define them.
        View onAppAgreementClicked = Utils.findRequiredView(view,
                R.id.tv_login_default_app_agreement,
                "method 'appAgreementClicked'");
        appAgreementView = onAppAgreementClicked;
        onAppAgreementClicked.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.appAgreementClicked();
            }
        });
        View onPrivacyAgreementClicked = Utils.findRequiredView(view,
                R.id.tv_login_default_privacy_agreement,
                "method 'privacyAgreementClicked'");
        privacyAgreementView = onPrivacyAgreementClicked;
        onPrivacyAgreementClicked.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.privacyAgreementClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment is copied to a local before the field is nulled, because its EditText
        // fields still have to be cleared.
        LoginDefaultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these stops the fragment from holding views from a destroyed layout.
        target.etLoginDefaultPhone = null;
        target.etLoginDefaultPassport = null;

        // Removing the listeners means the views no longer hold the fragment through the anonymous
        // listeners.
        loginButton.setOnClickListener(null);
        loginButton = null;
        registerButton.setOnClickListener(null);
        registerButton = null;
        retrievePassportView.setOnClickListener(null);
        retrievePassportView = null;
        appAgreementView.setOnClickListener(null);
        appAgreementView = null;
        privacyAgreementView.setOnClickListener(null);
        privacyAgreementView = null;
    }
}
