/*
 * Shows a centered dialog with a title, one editable text field and two buttons, and hands the
 * edited text to a TextConfirmListener. The Builder stores the texts, listeners, input type and
 * cancelable flag. create() builds the dialog, installs show and dismiss listeners that raise and
 * hide the soft keyboard, then inflates and binds the layout. The positive button reads the field
 * text at tap time. Either button dismisses by itself only when it has no listener.
 */
package com.gardevex.uilib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.gardevex.uilib.R;

public class AlterTextDialog extends Dialog {


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // The width is 80% of the display width; for example, a 1080 px wide display gives
        // (int)(1080 * 0.8) = 864 px. The height follows the content.
        Point screenSize = new Point();
        WindowManager windowManager = window.getWindowManager();
        windowManager.getDefaultDisplay().getSize(screenSize);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (screenSize.x * 0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        // After creation, neither an outside touch nor the back key closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private AlterTextDialog(@NonNull Activity context) {
        super(context, R.style.GravityCenterFocus);
    }


    public static class Builder {

        private String title;
        /**
         * This is the initial content of the edit field; a null value gives an empty field.
         */
        private CharSequence defaultText;
        private TextConfirmListener confirmListener;
        private String positiveText;
        private String negativeText;
        private OnClickListener negativeListener;
        private EditText editText;
        private AlterTextDialog dialog;
        private Activity activity;
        /**
         * Passed straight to EditText.setInputType, so any InputType flag combination can be used;
         * the default is plain text.
         */
        private int inputType = InputType.TYPE_CLASS_TEXT;
        private boolean cancelable;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        private View createView() {
            View rootView = View.inflate(activity, getLayoutId(), null);
            TextView titleView = rootView.findViewById(R.id.tv_dialog_alter_text_title);
            titleView.setText(title);

            editText = rootView.findViewById(R.id.et_dialog_alter_text_value);
            editText.setText(defaultText);
            editText.setInputType(inputType);

            // This first request comes while the view is still being built; the show listener asks
            // again once the dialog is on screen.
            showKeyboard();

            TextView positiveView = rootView.findViewById(R.id.tv_dialog_alter_text_positive);
            positiveView.setText(positiveText);
            // With no confirm listener a tap only dismisses. Otherwise the current text is read at
            // tap time and passed with the dialog, and the listener decides whether to close it.
            positiveView.setOnClickListener(v -> {
                if (confirmListener == null) {
                    dialog.dismiss();
                } else {
                    String text = editText.getText().toString();
                    confirmListener.onConfirm(dialog, text);
                }
            });

            TextView negativeView = rootView.findViewById(R.id.tv_dialog_alter_text_navitive);
            negativeView.setText(negativeText);
            negativeView.setOnClickListener(v -> {
                if (negativeListener == null) {
                    dialog.dismiss();
                } else {
                    // The negative listener receives the dialog and 0 as the which argument.
                    negativeListener.onClick(dialog, 0);
                }
            });
            return rootView;
        }

        @LayoutRes
        private int getLayoutId() {
            return R.layout.dialog_alter_text;
        }

        private void hideKeyboard() {

            // Hides the keyboard for whichever view has focus at dismiss time. If there is no
            // focused view or no input service, nothing happens.
            InputMethodManager inputMethodManager = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = dialog.getCurrentFocus();
            if (inputMethodManager == null || view == null) {
                return;
            }
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }

        private void showKeyboard() {
            InputMethodManager inputMethodManager = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Needs editText to be bound by createView(); before that, the null check returns
            // without showing anything.
            View view = editText;
            if (inputMethodManager == null || view == null) {
                return;
            }
            inputMethodManager.showSoftInput(view, 0);
        }

        public AlterTextDialog create() {
            // The dialog is created before createView() because both showKeyboard() and the click
            // handlers reach it through this field.
            dialog = new AlterTextDialog(activity);
            dialog.setCancelable(cancelable);
            // The keyboard is hidden on every dismiss and requested on every show, including a
            // repeated show() on the same dialog.
            dialog.setOnDismissListener(dialog -> hideKeyboard());
            dialog.setOnShowListener(dialog -> showKeyboard());
            View contentView = createView();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(contentView, layoutParams);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, TextConfirmListener listener) {
            this.positiveText = text;
            this.confirmListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }


    public interface TextConfirmListener {
        void onConfirm(DialogInterface dialog, String text);
    }
}
