/*
 * Shows a small centred dialog with one submit button, configured through Builder.setSubmit and
 * built by create(). The window wraps its content in both directions rather than taking a fraction
 * of the display width. Tapping the button closes the dialog when no listener was given. Otherwise
 * the listener receives the dialog and the value 1.
 */
package com.gardevex.uilib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gardevex.uilib.R;

public class SubAccountDialog extends Dialog
{

    public static class Builder
    {
        private Activity activity;
        /**
         * No Builder method changes this, so every dialog built here is cancelable.
         */
        private boolean cancelable = true;
        private SubAccountDialog dialog;
        private DialogInterface.OnClickListener listener;
        private String title;

        public Builder(Activity activity)
        {
            this.activity = activity;
        }

        private int getLayoutId()
        {
            return R.layout.dialog_sub_account;
        }


        /**
         * The message view only gets a scrolling movement method; its text is not set here. The
         * button shows the string passed to setSubmit.
         */
        private View createView()
        {
            View view = View.inflate(activity, getLayoutId(), null);
            TextView tvContent = view.findViewById(R.id.tv_submit_message_title);
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            TextView tvPositive = view.findViewById(R.id.tv_submit_account_submit);
            tvPositive.setText(title);
            tvPositive.setOnClickListener(v ->
            {
                if (listener == null)
                {
                    dialog.dismiss();
                } else
                {
                    listener.onClick(dialog, 1);
                }
            });
            return view;
        }

        public SubAccountDialog create()
        {
            dialog = new SubAccountDialog(this.activity);
            View view = createView();
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /**
         * The text is kept in the field named title and shown on the submit button.
         */
        public Builder setSubmit(String text, DialogInterface.OnClickListener listener)
        {
            this.title = text;
            this.listener = listener;
            return this;
        }

    }

    /**
     * Returns early without a window. Otherwise width and height both wrap the content, centred.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null)
        {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Private, so instances come only from Builder.create().
     */
    private SubAccountDialog(Activity activity)
    {
        super(activity, R.style.GravityCenter);
    }
}
