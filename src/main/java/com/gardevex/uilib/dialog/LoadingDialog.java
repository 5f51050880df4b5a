/*
 * Shows a small square loading dialog centered on screen, with an optional message and a cancel
 * listener supplied through the Builder. create() makes the dialog first, then inflates the
 * layout, fills in the message and attaches the cancel listener to that dialog. Finally it applies
 * the cancelable flag, which defaults to false.
 */
package com.gardevex.uilib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.gardevex.uilib.R;

import com.aldetor.common.util.DisplayUtils;

public class LoadingDialog extends Dialog {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        // Width and height both come from DisplayUtils.dpToPx for 80, so the window is square and
        // centered.
        params.width = DisplayUtils.dpToPx(getContext(), 80);
        params.height = DisplayUtils.dpToPx(getContext(), 80);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private LoadingDialog(@NonNull Activity activity) {
        super(activity, R.style.Loading);
    }

    public static class Builder {
        private boolean cancelable = false;
        private CharSequence message;
        private DialogInterface.OnCancelListener cancelListener;
        private LoadingDialog dialog;
        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        private View createView() {
            View rootView = View.inflate(activity, getLayoutId(), null);
            TextView textView = rootView.findViewById(R.id.loading_message_view);
            // A null or empty message leaves the layout's own text in place.
            if (!TextUtils.isEmpty(message)) {
                textView.setText(message);
            }
            // Needs the dialog that create() has just built. A null listener is simply not set.
            if (cancelListener != null) {
                dialog.setOnCancelListener(cancelListener);
            }
            return rootView;
        }

        @LayoutRes
        private int getLayoutId() {
            return R.layout.dialog_loading_lottie;
        }

        public LoadingDialog create() {
            dialog = new LoadingDialog(activity);
            View contentView = createView();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(contentView, layoutParams);
            // Applied after the content is set; with the default of false, the back key does not
            // cancel the dialog.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return  this;
        }
    }

}
