/*
 * Shows an update dialog whose single DownloadButton first triggers a download and later shows its
 * progress and completion. The Builder holds the state shared by the click handler and
 * DownloadCallback: downloading, downloadComplete and installIntent. The caller's listener starts
 * the work on a tap. Progress reports mark the download as running, so taps are ignored.
 * Completion stores the install intent and launches it, and later taps launch it again. Use
 * DownloadCallback only after create(), since it writes to the button found in createView.
 */
package com.gardevex.uilib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardevex.uilib.R;
import com.gardevex.uilib.weight.DownloadButton;

import com.aldetor.common.util.DisplayUtils;

import java.text.DecimalFormat;

public class VersionDialog extends Dialog
{

    public static class Builder
    {
        private Activity activity;
        private CharSequence message;
        private String title;
        /**
         * Defaults to false, unlike the other dialog builders, so the dialog ignores the back key
         * unless setCancelable(true) is called before create().
         */
        private boolean cancelable;
        private VersionDialog dialog;
        private DialogInterface.OnClickListener listener;
        private String buttonText;
        private DownloadButton downloadButton;
        private DownloadCallback downloadCallback;
        /**
         * Set true by every progress report and false on completion. While it is true, the button
         * ignores taps.
         */
        private boolean downloading;
        private Intent installIntent;
        private boolean downloadComplete;

        public Builder(Activity activity)
        {
            this.activity = activity;
        }

        private int getLayoutId()
        {
            return R.layout.version_dialog;
        }


        private View createView()
        {
            LinearLayout linearLayout = (LinearLayout) View.inflate(activity, getLayoutId(), null);
            TextView tvTitle = linearLayout.findViewById(R.id.tv_version_title);
            tvTitle.setText(title);
            TextView tvContent = linearLayout.findViewById(R.id.tv_version_message);
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvContent.setText(message);
            // Kept in a field because DownloadCallback updates it from outside createView.
            downloadButton = linearLayout.findViewById(R.id.tv_version_submit);
            downloadButton.setCurrentText(buttonText);
            downloadButton.setShowBorder(false);
            downloadButton.setState(0);
            downloadButton.setProgress(0.0F);
            downloadButton.setButtonRadius(DisplayUtils.dpToPx(activity, 25));

            downloadButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // With no listener the button only closes the dialog, and the download state
                    // is never consulted.
                    if (listener == null)
                    {
                        dialog.dismiss();
                    } else
                    {
                        // Ignore clicks while a download is running
                        if (downloading)
                        {
                            return;
                        }
                        // After completion, a tap reopens the install intent instead of calling
                        // the listener again. A null intent falls through to the listener.
                        if (downloadComplete && installIntent != null)
                        {
                            activity.startActivity(installIntent);
                            return;
                        }
                        listener.onClick(dialog, 1);
                    }
                }
            });
            return linearLayout;
        }

        /**
         * Converts a 0..1 fraction to a whole percent. The pattern "0" rounds half-even and uses
         * no grouping, so 0.456 becomes 45.6, then "46", then 46, while 0.125 becomes 12.5, then
         * "12", then 12.
         */
        private int toPercent(float process)
        {
            DecimalFormat decimalFormat = new DecimalFormat("0");
            String format = decimalFormat.format(process * 100);
            return Integer.parseInt(format);
        }

        public VersionDialog create()
        {
            dialog = new VersionDialog(this.activity);
            View view = createView();
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /**
         * Created lazily and reused, so repeated calls return the same callback, tied to this
         * builder's button and flags.
         */
        public DownloadCallback getDownloadCallback()
        {
            if (downloadCallback == null)
            {
                downloadCallback = new DownloadCallback();
            }
            return downloadCallback;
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

        public Builder setButton(String text, DialogInterface.OnClickListener listener)
        {
            this.buttonText = text;
            this.listener = listener;
            return this;
        }

        public Builder setTitle(String title)
        {
            this.title = title;
            return this;
        }
        /**
         * An inner class, so each instance writes to its builder's downloadButton and state flags.
         * The caller reports download events through it.
         */
        public class DownloadCallback
        {
            /**
             * Marks the download finished and stores the intent. When the intent is non-null it is
             * launched immediately, and the button launches it again on each later tap.
             */
            public void onDownloadComplete(Intent intent)
            {
                downloadButton.setState(3);
                downloadButton.setCurrentText("下载完成");
                downloading = false;
                downloadComplete = true;
                installIntent = intent;
                if (installIntent != null)
                {
                    activity.startActivity(installIntent);
                }
            }

            /**
             * Each report sets downloading, which makes the button ignore taps, and shows the
             * rounded percent: a progress of 0.5 shows 50.
             */
            public void onDownloadProgress(float progress)
            {
                downloading = true;
                downloadComplete = false;
                downloadButton.setState(1);
                downloadButton.setProgressText("当前下载进度:", toPercent(progress));
            }
        }
    }

    /**
     * The window wraps its content in both directions and is centred.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }

    /**
     * Private, so instances come only from Builder.create().
     */
    private VersionDialog(Activity activity)
    {
        super(activity, R.style.Agreement);
    }
}
