/*
 * Binds the three input fields of AddressAddFragment and sends submit-button taps to clickSubmit,
 * then undoes all of it on unbind. Each lookup fails with an error naming the field or method when
 * its id is missing, and the field lookups also fail when the view is not an EditText. The submit
 * button is the only view it keeps, because that view's listener has to be detached later.
 */
package com.brarino.ren.ui.user.address.add;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddressAddFragment_ViewBinding implements Unbinder {
    private AddressAddFragment target;

    private View view;

    public AddressAddFragment_ViewBinding(final AddressAddFragment target, View source) {
        this.target = target;

        View view;
        target.etAddressAddName = Utils.findRequiredViewAsType(source, R.id.et_address_add_name, "field 'etAddressAddName'", EditText.class);
        target.etAddressAddPhone = Utils.findRequiredViewAsType(source, R.id.et_address_add_phone, "field 'etAddressAddPhone'", EditText.class);
        target.etAddressAddAddress = Utils.findRequiredViewAsType(source, R.id.et_address_add_address, "field 'etAddressAddAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_address_add_submit, "method 'clickSubmit'");
        this.view = view;
        // The debouncing listener ignores a second tap that comes right after the first, which
        // limits duplicate save requests from a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling the fields lets the destroyed views be collected while the fragment itself lives
        // on. A second call throws because target is already null.
        AddressAddFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAddressAddName = null;
        target.etAddressAddPhone = null;
        target.etAddressAddAddress = null;

        view.setOnClickListener(null);
        view = null;
    }
}
