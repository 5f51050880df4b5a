/*
 * Builds a centered agreement dialog that cannot be cancelled, with a title, a scrollable message
 * whose web URLs are marked as links, and two text buttons. The Builder collects the texts and
 * listeners. create() makes the dialog first, then inflates the layout and wires the buttons to
 * that dialog, then sets the layout as content. A button dismisses the dialog by itself only when
 * it has no listener; when it has one, closing is up to that listener.
 */
package com.gardevex.uilib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.gardevex.uilib.R;

public class AgreementDialog extends Dialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window can be null; in that case the sizing below is skipped, and so is the cancel
        // setup that follows it.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // WRAP_CONTENT in both directions lets the inflated layout decide the size, and the window
        // sits in the screen center.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        // Neither a touch outside the dialog nor the back key closes it, so only the two buttons
        // can.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private AgreementDialog(@NonNull Activity context) {
        super(context, R.style.Agreement);
    }


    public static class Builder {

        private String title;
        private CharSequence message;
        private String positiveText;
        private String negativeText;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;
        /**
         * Assigned in create() and read by the click handlers at tap time, so it holds the dialog
         * built by the latest create() call.
         */
        private AgreementDialog dialog;
        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        private View createView() {
            View rootView = View.inflate(activity, getLayoutId(), null);
            TextView titleView = rootView.findViewById(R.id.tv_agreement_title);
            titleView.setText(title);

            TextView messageView = rootView.findViewById(R.id.tv_agreement_message);
            // Web URLs are marked as links, and the scrolling movement method lets a long message
            // scroll inside the view rather than growing the dialog.
            messageView.setClickable(true);
            messageView.setAutoLinkMask(Linkify.WEB_URLS);
            messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
            messageView.setText(message);
            TextView positiveView = rootView.findViewById(R.id.tv_agreement_positive);
            positiveView.setText(positiveText);
            TextView negativeView = rootView.findViewById(R.id.tv_agreement_negative);
            negativeView.setText(negativeText);

            // With no positive listener a tap only dismisses; otherwise the listener receives the
            // dialog and 1, and it must dismiss the dialog itself if it wants to close it.
            positiveView.setOnClickListener(v -> {
                if (positiveListener == null) {
                    dialog.dismiss();
                } else {
                    positiveListener.onClick(dialog, 1);
                }
            });

            negativeView.setOnClickListener(v -> {
                if (negativeListener == null) {
                    dialog.dismiss();
                } else {
                    negativeListener.onClick(dialog, 1);
                }
            });
            return rootView;
        }

        @LayoutRes
        private int getLayoutId() {
            return R.layout.dialog_agreement;
        }

        public AgreementDialog create() {
            // The dialog must exist before createView() runs, so that the handlers wired there
            // have a dialog to act on.
            dialog = new AgreementDialog(activity);
            View contentView = createView();
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(contentView, layoutParams);
            return dialog;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

}
