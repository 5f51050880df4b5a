/*
 * Connects BossSettleActivity to its navigation_back view: the constructor finds that view and
 * sends its debounced clicks to onNavigationBack, and unbind detaches the listener and drops both
 * references.
 */
package com.brarino.ren.ui.common.boss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class BossSettleActivity_ViewBinding implements Unbinder {
    private BossSettleActivity target;
    private View viewNavigationBack;

    public BossSettleActivity_ViewBinding(BossSettleActivity target, View source) {
        this.target = target;
        // findRequiredView throws when the layout has no navigation_back view, so the activity
        // layout must contain it.
        View navigationBackView = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.viewNavigationBack = navigationBackView;
        navigationBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws, because target is already null after the first one.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.viewNavigationBack.setOnClickListener(null);
            this.viewNavigationBack = null;
        }
    }
}
