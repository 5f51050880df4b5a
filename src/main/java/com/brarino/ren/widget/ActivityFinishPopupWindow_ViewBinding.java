/*
 * Binds ActivityFinishPopupWindow's two buttons to its click handlers, each through a debouncing
 * listener. The positive text view calls clickFinishPositive and the negative one calls
 * clickFinishNegative. Both views are required, so a layout missing either id fails at
 * construction with an exception that names the method. unbind may run once: it nulls target and
 * removes both listeners, which drops the references back to the popup.
 */
package com.brarino.ren.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ActivityFinishPopupWindow_ViewBinding implements Unbinder {
    private ActivityFinishPopupWindow target;

    private View viewPositive;

    private View viewNegative;

    /**
     * source is the popup's content view, as ActivityFinishPopupWindow.onViewCreated passes it to
     * ButterKnife.bind.
     */
    public ActivityFinishPopupWindow_ViewBinding(final ActivityFinishPopupWindow target,
                                                 View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_popup_activity_finish_positive, "method 'clickFinishPositive'");
        viewPositive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFinishPositive();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_popup_activity_finish_negative, "method 'clickFinishNegative'");
        viewNegative = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFinishNegative();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind() throws here, before any listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewPositive.setOnClickListener(null);
        viewPositive = null;
        viewNegative.setOnClickListener(null);
        viewNegative = null;
    }
}
