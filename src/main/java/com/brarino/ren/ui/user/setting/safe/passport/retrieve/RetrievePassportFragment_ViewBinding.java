/*
 * Binds the fragment's four form views into its fields and routes clicks on the SMS-request text
 * and the submit button to clickSendSms and clickRetrieveSubmit; unbind reverses all of it. Each
 * lookup throws if the id is missing from the inflated layout, and the typed lookups and castView
 * also throw when the view has the wrong type.
 */
package com.brarino.ren.ui.user.setting.safe.passport.retrieve;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brarino.ren.R;

public class RetrievePassportFragment_ViewBinding implements Unbinder {
    private RetrievePassportFragment target;

    private View sendSmsView;
    private View submitView;

    public RetrievePassportFragment_ViewBinding(final RetrievePassportFragment target, View source) {
        this.target = target;

        View view;
        target.etRetrievePassportPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_retrieve_passport_phone, "field 'etRetrievePassportPhone'", EditText.class);
        target.etRetrievePassportSms = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_retrieve_passport_sms, "field 'etRetrievePassportSms'", EditText.class);
        // This view is both a field and a click target, so it is looked up once and then cast for
        // the field.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_retrieve_passport_sms_request, "field 'tvRetrievePassportSmsRequest' and method 'clickSendSms'");
        target.tvRetrievePassportSmsRequest = butterknife.internal.Utils.castView(view, R.id.tv_retrieve_passport_sms_request, "field 'tvRetrievePassportSmsRequest'", TextView.class);
        sendSmsView = view;
        // Debouncing keeps a fast double tap from sending two SMS requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSendSms();
            }
        });
        target.etRetrievePassport = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_retrieve_passport, "field 'etRetrievePassport'", EditText.class);
        // The submit button gets no field, only a saved reference so unbind can remove its
        // listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_retrieve_passport_submit, "method 'clickRetrieveSubmit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRetrieveSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        RetrievePassportFragment target = this.target;
        // Unbinding twice throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the view hierarchy be released while the fragment object itself
        // lives on.
        target.etRetrievePassportPhone = null;
        target.etRetrievePassportSms = null;
        target.tvRetrievePassportSmsRequest = null;
        target.etRetrievePassport = null;

        sendSmsView.setOnClickListener(null);
        sendSmsView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
