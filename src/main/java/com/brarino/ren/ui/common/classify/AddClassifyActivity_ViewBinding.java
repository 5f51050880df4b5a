/*
 * Sends debounced clicks on the navigation_back view of an AddClassifyActivity to
 * onNavigationBack. unbind removes that listener and may run only once.
 */
package com.brarino.ren.ui.common.classify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddClassifyActivity_ViewBinding implements Unbinder {
    private AddClassifyActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View navigationBackView;

    public AddClassifyActivity_ViewBinding(final AddClassifyActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the layout has no view with this id, and names onNavigationBack in the
        // message.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        AddClassifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
