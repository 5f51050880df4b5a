/*
 * Connects ShopComplaintsFragment's five view fields and three handlers to the inflated layout,
 * and undoes all of this in unbind. The reason label is both a field and a click target. The text
 * box is a field whose afterTextChanged calls onTextChanged, and the submit button is only a click
 * target. Each view that gets a listener is kept so that unbind can detach it, and unbind can run
 * only once.
 */
package com.brarino.ren.ui.shop.complaint;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopComplaintsFragment_ViewBinding implements Unbinder {
    private ShopComplaintsFragment target;

    private View reasonView;
    private View complaintsEditView;
    private TextWatcher complaintsTextWatcher;
    private View submitView;

    public ShopComplaintsFragment_ViewBinding(final ShopComplaintsFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_shop_complaints_reason, "field 'tvShopComplaintsReason' and method 'clickComplaintsReason'");
        // castView checks that the view is a TextView and fails with the field name if it is not.
        target.tvShopComplaintsReason = Utils.castView(view, R.id.tv_shop_complaints_reason, "field 'tvShopComplaintsReason'", TextView.class);
        reasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickComplaintsReason();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_shop_complaints, "field 'etShopComplaints' and method 'onTextChanged'");
        target.etShopComplaints = Utils.castView(view, R.id.et_shop_complaints, "field 'etShopComplaints'", EditText.class);
        complaintsEditView = view;
        // Only afterTextChanged forwards, so the fragment receives the final Editable once for
        // each change to the text.
        complaintsTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(complaintsTextWatcher);
        // These three views are plain fields without listeners, so unbind only nulls them.
        target.tvShopComplaintsLength = Utils.findRequiredViewAsType(source, R.id.tv_shop_complaints_length, "field 'tvShopComplaintsLength'", TextView.class);
        target.tvShopComplaintsImageLength = Utils.findRequiredViewAsType(source, R.id.tv_shop_complaints_image_length, "field 'tvShopComplaintsImageLength'", TextView.class);
        target.rvShopComplaintsList = Utils.findRequiredViewAsType(source, R.id.rv_shop_complaints_list, "field 'rvShopComplaintsList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_shop_complaints_submit, "method 'clickComplaintsSubmit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickComplaintsSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        ShopComplaintsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment must not use these views after unbind.
        target.tvShopComplaintsReason = null;
        target.etShopComplaints = null;
        target.tvShopComplaintsLength = null;
        target.tvShopComplaintsImageLength = null;
        target.rvShopComplaintsList = null;

        // Listeners are removed from the kept views so they no longer call into the fragment.
        reasonView.setOnClickListener(null);
        reasonView = null;
        ((TextView) complaintsEditView).removeTextChangedListener(complaintsTextWatcher);
        complaintsTextWatcher = null;
        complaintsEditView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
