/*
 * Binds a MustResignContactPopupWindow: it assigns the message field and attaches debounced click
 * listeners that call clickResignDisagree and clickResignAgree. The two clickable views are kept
 * in fields so unbind can detach their listeners. unbind also nulls the target's field, and
 * calling it a second time throws IllegalStateException.
 */
package com.brarino.ren.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MustResignContactPopupWindow_ViewBinding implements Unbinder {
    private MustResignContactPopupWindow target;

    /**
     * Held only so unbind can clear their click listeners.
     */
    private View disagreeView;
    private View agreeView;

    public MustResignContactPopupWindow_ViewBinding(final MustResignContactPopupWindow target, View source) {
        this.target = target;

        target.tvPopupBottomSelectionMessage = Utils.findRequiredViewAsType(source, R.id.tv_popup_bottom_selection_message, "field 'tvPopupBottomSelectionMessage'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_popup_bottom_selection_disagree, "method 'clickResignDisagree'");
        disagreeView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable post has run, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickResignDisagree();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_popup_bottom_selection_agree, "method 'clickResignAgree'");
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickResignAgree();
            }
        });
    }

    @Override
    public void unbind() {
        MustResignContactPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPopupBottomSelectionMessage = null;

        // Clearing the listeners stops the views from keeping the popup reachable through the
        // anonymous listeners after unbind.
        disagreeView.setOnClickListener(null);
        disagreeView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
