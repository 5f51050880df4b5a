/*
 * Connects the activity's navigation_back view to onNavigationBack through a debounced click
 * listener, and undoes that connection in unbind.
 */
package com.brarino.ren.ui.im.special.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SpecialMsgDetailActivity_ViewBinding implements Unbinder {

    private SpecialMsgDetailActivity target;
    private View view;

    public SpecialMsgDetailActivity_ViewBinding(final SpecialMsgDetailActivity target, View view) {
        this.target = target;

        // The constructor parameter is reused here: from this point view is the back button, not
        // the root, and that button is what the field keeps for unbind.
        view = Utils.findRequiredView(view, R.id.navigation_back, "method 'onNavigationBack'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
            	target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        SpecialMsgDetailActivity target = this.target;
        // A second unbind is refused with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view.setOnClickListener(null);
        view = null;
    }
}
