/*
 * Connects ActiveCommentDialogActivity's views to its fields and routes taps on the positive
 * button to clickDialogSubmit; unbind reverses both. The constructor and unbind share target and
 * viewPositive, and unbind may run only once.
 */
package com.brarino.ren.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ActiveCommentDialogActivity_ViewBinding implements Unbinder {
    private ActiveCommentDialogActivity target;
    private View viewPositive;

    public ActiveCommentDialogActivity_ViewBinding(final ActiveCommentDialogActivity target, View source) {
        this.target = target;
        // The required-view helpers throw if the layout lacks the id or the view has another type,
        // so a layout change shows up at bind time.
        target.tvActiveDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_dialog_title, "field 'tvActiveDialogTitle'", TextView.class);
        target.tvActiveDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_active_dialog_message, "field 'tvActiveDialogMessage'", TextView.class);
        // One lookup serves both the button field and the click handler. The view is kept in
        // viewPositive so unbind can detach the listener.
        View clickDialogSubmit = Utils.findRequiredView(source, R.id.btn_active_dialog_positive, "field 'btnActiveDialogPositive' and method 'clickDialogSubmit'");
        target.btnActiveDialogPositive = Utils.castView(clickDialogSubmit, R.id.btn_active_dialog_positive, "field 'btnActiveDialogPositive'", Button.class);
        this.viewPositive = clickDialogSubmit;
        clickDialogSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDialogSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        ActiveCommentDialogActivity target = this.target;
        if (target == null) {
            // A second call lands here because the first call nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvActiveDialogTitle = null;
            target.tvActiveDialogMessage = null;
            target.btnActiveDialogPositive = null;
            // Detaching the listener drops the anonymous listener's reference to the activity.
            this.viewPositive.setOnClickListener(null);
            this.viewPositive = null;
        }
    }
}
