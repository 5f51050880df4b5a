/*
 * Binds a VirtualWaiterPopupWindow: it assigns the telephone text and layout fields and wires the
 * submit view to clickTelephoneOperator through a debounced listener that passes the clicked view
 * along. unbind nulls both fields, detaches the listener and drops the target. A second unbind
 * throws IllegalStateException.
 */
package com.brarino.ren.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class VirtualWaiterPopupWindow_ViewBinding implements Unbinder {
    private VirtualWaiterPopupWindow target;

    /**
     * Kept so unbind can remove its click listener.
     */
    private View submitView;

    public VirtualWaiterPopupWindow_ViewBinding(final VirtualWaiterPopupWindow target, View source) {
        this.target = target;

        target.tvPopupWaiterContactsTelephone = Utils.findRequiredViewAsType(source, R.id.tv_popup_waiter_contacts_telephone, "field 'tvPopupWaiterContactsTelephone'", TextView.class);
        target.llPopupWaiterContactsTelephoneLayout = Utils.findRequiredViewAsType(source, R.id.ll_popup_waiter_contacts_telephone_layout, "field 'llPopupWaiterContactsTelephoneLayout'", LinearLayout.class);
        View view;
        // findRequiredView throws IllegalStateException when the submit id is missing from source.
        view = Utils.findRequiredView(source, R.id.tv_popup_waiter_contacts_telephone_submit, "method 'clickTelephoneOperator'");
        submitView = view;
        // Debouncing drops a second tap that lands before the first has been handled; v is
        // forwarded so the popup's listener sees the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTelephoneOperator(v);
            }
        });
    }

    @Override
    public void unbind() {
        VirtualWaiterPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPopupWaiterContactsTelephone = null;
        target.llPopupWaiterContactsTelephoneLayout = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
