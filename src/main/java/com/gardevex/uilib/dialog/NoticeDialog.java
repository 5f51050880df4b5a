/*
 * Shows a one-button notice dialog whose title, scrollable message and button text come from a
 * Builder. create() constructs the dialog, inflates the layout with the stored values and applies
 * the cancelable flag, which defaults to true. Tapping the button closes the dialog when no
 * listener was given. Otherwise the listener receives the dialog and the value 1 and must dismiss
 * the dialog itself. onCreate then sizes the window to 80% of the display width.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardevex.uilib.R;

public class NoticeDialog extends Dialog
{

    public static class Builder
    {
        private Activity activity;
        private CharSequence message;
        private String title;
        private boolean cancelable = true;
        private NoticeDialog dialog;
        private DialogInterface.OnClickListener listener;
        private String positiveText;

        public Builder(Activity activity)
        {
            this.activity = activity;
        }

        private int getLayoutId()
        {
            return R.layout.dialog_notification;
        }


        /**
         * Text values are copied into the views at this point, so setters must be called before
         * create(). The listener field is read only when the button is tapped.
         */
        private View createView()
        {
            View view = View.inflate(activity, getLayoutId(), null);
            TextView tvTitle = view.findViewById(R.id.tv_notice_title);
            tvTitle.setText(title);
            TextView tvContent = view.findViewById(R.id.tv_notice_message);

            // Lets a message longer than the view's visible lines be scrolled by touch.
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvContent.setText(message);
            TextView tvPositive = view.findViewById(R.id.tv_notice_positive);
            tvPositive.setText(positiveText);
            tvPositive.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (listener == null)
                    {
                        dialog.dismiss();
                    } else
                    {
                        listener.onClick(dialog, 1);
                    }
                }
            });
            return view;
        }

        public NoticeDialog create()
        {
            // Assigned before createView so the button handler, which reads this field when
            // tapped, refers to this dialog.
            dialog = new NoticeDialog(this.activity);
            View view = createView();
            dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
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

        public Builder setPositive(String text, DialogInterface.OnClickListener listener)
        {
            this.positiveText = text;
            this.listener = listener;
            return this;
        }

        public Builder setTitle(String title)
        {
            this.title = title;
            return this;
        }
    }

    /**
     * Returns early when there is no window. Otherwise the width is 80% of the display width,
     * truncated to int (720 * 0.8 = 576 pixels), and the height follows the content.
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
        Point point = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(point);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (point.x * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Private, so instances come only from Builder.create().
     */
    private NoticeDialog(Activity activity)
    {
        super(activity, R.style.Notification);
    }
}
