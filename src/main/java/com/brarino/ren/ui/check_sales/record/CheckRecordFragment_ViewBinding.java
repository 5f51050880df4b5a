/*
 * Connects CheckRecordFragment's annotated fields to the views in its layout and wires the search
 * button to clickSearch; unbind reverses all of this. Each lookup passes a description naming the
 * field, and for the button also the method, that it serves. Butter Knife puts that description
 * into the exception it throws when a required view is missing.
 */
package com.brarino.ren.ui.check_sales.record;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CheckRecordFragment_ViewBinding implements Unbinder {
    private CheckRecordFragment target;

    /**
     * Kept so that unbind can remove the click listener set on the button.
     */
    private View submitButtonView;

    public CheckRecordFragment_ViewBinding(final CheckRecordFragment target, View source) {
        this.target = target;

        View view;
        target.etCheckRecordValue = Utils.findRequiredViewAsType(source, R.id.et_check_record_value, "field 'etCheckRecordValue'", EditText.class);
        // One lookup serves both the field and the click handler, so the button view is found once
        // and cast separately.
        view = Utils.findRequiredView(source, R.id.btn_check_record_submit, "field 'btnCheckRecordSubmit' and method 'clickSearch'");
        target.btnCheckRecordSubmit = Utils.castView(view, R.id.btn_check_record_submit, "field 'btnCheckRecordSubmit'", Button.class);
        submitButtonView = view;
        // The debouncing listener makes rapid repeated taps call clickSearch once rather than once
        // per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickSearch();
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_check_record_list, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        CheckRecordFragment target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCheckRecordValue = null;
        target.btnCheckRecordSubmit = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;

        // Removing the listener drops its reference to the fragment, which the anonymous listener
        // holds through target.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
