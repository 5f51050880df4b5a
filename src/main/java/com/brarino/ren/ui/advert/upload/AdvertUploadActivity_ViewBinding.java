/*
 * Wires the activity's back button: the constructor finds the required navigation_back view and
 * routes debounced clicks to onNavigationBack, and unbind detaches that listener.
 */
package com.brarino.ren.ui.advert.upload;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AdvertUploadActivity_ViewBinding implements Unbinder {
    private AdvertUploadActivity target;

    private View navigationBackView;

    public AdvertUploadActivity_ViewBinding(AdvertUploadActivity target, View view) {
        this.target = target;

        View view2;
        view2 = Utils.findRequiredView(view, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        AdvertUploadActivity target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
