/*
 * Assigns the fragment's mWebView from the inflated layout and sets it to null again on unbind.
 */
package com.brarino.ren.ui.login.agreement.privacy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.BoundWebView;

public class PrivacyAgreementFragment_ViewBinding implements Unbinder {
    private PrivacyAgreementFragment target;

    public PrivacyAgreementFragment_ViewBinding(PrivacyAgreementFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view found is not a BoundWebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_privacy_agreement, "field 'mWebView'", BoundWebView.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared before the field is reset, so any second unbind hits the
        // exception instead of touching the fragment.
        PrivacyAgreementFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWebView = null;
    }
}
