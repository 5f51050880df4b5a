/*
 * Binds the fragment's RecyclerView field and wires the add button to addAddressClicked, then
 * undoes both on unbind. The constructor takes each view from the inflated source view and fails
 * if a required id is missing. It keeps the add button so that button's listener can be detached
 * later.
 */
package com.brarino.ren.ui.user.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddressManagerFragment_ViewBinding implements Unbinder {
    private AddressManagerFragment target;

    private View view;

    public AddressManagerFragment_ViewBinding(final AddressManagerFragment target, View source) {
        this.target = target;

        View view;
        // The typed lookup also fails if the view at this id is not a RecyclerView.
        target.rvAddressManagerList = Utils.findRequiredViewAsType(source, R.id.rv_address_manager_list, "field 'rvAddressManagerList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fl_address_manager_add, "method 'addAddressClicked'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Taps go through a debouncing listener, so a quick double tap opens the add
                // screen once.
                target.addAddressClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so its bound field can still
        // be cleared below. A second call throws.
        AddressManagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAddressManagerList = null;

        view.setOnClickListener(null);
        view = null;
    }
}
