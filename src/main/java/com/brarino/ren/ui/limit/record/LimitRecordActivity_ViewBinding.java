/*
 * Binds only the record screen's back control and sends its debounced clicks to onNavigation.
 * unbind removes that listener and clears the target and view references.
 */
package com.brarino.ren.ui.limit.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LimitRecordActivity_ViewBinding implements Unbinder {
    private LimitRecordActivity target;

    private View navigationBackView;

    public LimitRecordActivity_ViewBinding(final LimitRecordActivity activity, View source) {
        this.target = activity;

        View v;
        // Throws if the layout lacks navigation_back, naming onNavigation in the message.
        v = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigation'");
        this.navigationBackView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onNavigation();
            }
        });
    }

    @Override
    public void unbind() {
        // A repeat unbind throws because target is already null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.navigationBackView.setOnClickListener(null);
        this.navigationBackView = null;

    }
}
