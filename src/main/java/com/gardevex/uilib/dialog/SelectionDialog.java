/*
 * Shows a two-button confirmation dialog with a title, a scrollable message and positive and
 * negative buttons, configured through a Builder and built by create(). Each button closes the
 * dialog when its listener is null. Otherwise its listener receives the dialog and the value 1 and
 * decides whether to dismiss. Both buttons pass the same value, 1, so only the listener object
 * itself tells which button was tapped. onCreate sizes the window to 80% of the display width and
 * centres it.
 */
package com.gardevex.uilib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevex.uilib.R;

public class SelectionDialog extends Dialog
{

    public static class Builder
    {
        private Activity activity;
        private CharSequence message;
        private String title;
        /**
         * Defaults to true, so the back key cancels the dialog unless setCancelable(false) is
         * called before create().
         */
        private boolean cancelable = true;
        private SelectionDialog dialog;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private String positiveText;
        private String negativeText;

        public Builder(Activity activity)
        {
            this.activity = activity;
        }

        private int getLayoutId()
        {
            return R.layout.dialog_selection;
        }


        /**
         * Text values are copied here, so setters must run before create(). Listener fields are
         * read only at tap time, so replacing a listener after create() still takes effect.
         */
        private View createView()
        {
            ViewGroup view = (ViewGroup) View.inflate(activity, getLayoutId(), null);
            TextView tvTitle = view.findViewById(R.id.tv_selection_dialog_title);
            tvTitle.setText(title);
            TextView tvContent = view.findViewById(R.id.tv_selection_dialog_message);
            // Lets a long message be scrolled within the message view.
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvContent.setText(message);
            TextView tvPositive = view.findViewById(R.id.tv_selection_dialog_positive);
            tvPositive.setText(positiveText);
            tvPositive.setOnClickListener(v ->
            {
                if (positiveListener == null)
                {
                    dialog.dismiss();
                } else
                {
                    positiveListener.onClick(dialog, 1);
                }
            });
            TextView tvNegative = view.findViewById(R.id.tv_selection_dialog_negative);
            tvNegative.setText(negativeText);
            tvNegative.setOnClickListener(v ->
            {
                if (negativeListener == null)
                {
                    dialog.dismiss();
                } else
                {
                    negativeListener.onClick(dialog, 1);
                }
            });
            return view;
        }

        public SelectionDialog create()
        {
            // Assigned before createView so both button handlers, which read this field when
            // tapped, act on this dialog.
            dialog = new SelectionDialog(this.activity);
            View view = createView();
            // The content fills the window in both directions, and onCreate fixes the window's own
            // size.
            dialog.setContentView(view, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable)
        {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(String message)
        {
            this.message = message;
            return this;
        }

        public Builder setNegative(String text, DialogInterface.OnClickListener listener)
        {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, DialogInterface.OnClickListener positiveListener)
        {
            this.positiveText = text;
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setTitle(String title)
        {
            this.title = title;
            return this;
        }
    }

    /**
     * Without a window nothing is resized. With one, 0.8 of the display width is truncated to int:
     * a width of 1080 gives 864, and 1079 gives 863.2, which becomes 863.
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
        WindowManager manager = window.getWindowManager();
        Point point = new Point();
        Display display = manager.getDefaultDisplay();
        display.getSize(point);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (point.x * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Private, so instances come only from Builder.create(). It uses the same style resource as
     * NoticeDialog.
     */
    private SelectionDialog(Activity activity)
    {
        super(activity, R.style.Notification);
    }
}
