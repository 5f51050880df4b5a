/*
 * Asks for a quantity in a centered dialog that is 80% of the screen wide, caps the typed number
 * at an optional maximum, and hands the text to an InputConfirmListener. The Builder's create()
 * builds the dialog and then inflates the layout. It adds a watcher to the field that disables the
 * positive button while the field is empty and rewrites any value above the maximum. It also wires
 * the positive button and a close icon. The dismiss override hides the soft keyboard before the
 * window goes away.
 */
package com.gardevex.uilib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.gardevex.uilib.R;

import java.math.BigInteger;

public class BoughtQuantityDialog extends Dialog {


    @Override
    public void dismiss() {
        // 在关闭dialog之前， hide输入框的软键盘
        View view = getCurrentFocus();
        // An EditText is a TextView, so a focused quantity field passes this check; any other
        // focused view leaves the keyboard alone.
        if (view instanceof TextView) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        Point screenSize = new Point();
        WindowManager windowManager = window.getWindowManager();
        windowManager.getDefaultDisplay().getSize(screenSize);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // For example, a 720 px wide display gives (int)(720 * 0.8) = 576 px, while the height
        // wraps the content.
        layoutParams.width = (int) (screenSize.x * 0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private BoughtQuantityDialog(@NonNull Activity context) {
        super(context, R.style.BoughtQuantity);
    }


    public interface InputConfirmListener {
        void onConfirm(Dialog dialog, String text);
    }

    public interface NegativeClickListener {
        void onNegativeClick(View view, Dialog dialog);
    }

    public static class Builder {

        private String title;
        /**
         * Kept as a string and compared through BigInteger, so limits larger than a long still
         * compare correctly. A null or empty value turns the cap off.
         */
        private String maxQuantity;
        private InputConfirmListener confirmListener;
        private NegativeClickListener negativeListener;
        private String positiveText;
        /**
         * Records whether the field was empty after the last edit, and drives the positive
         * button's enabled state.
         */
        private boolean emptyInput = false;
        private BoughtQuantityDialog dialog;
        private Activity activity;
        /**
         * Kept as a field so the text watcher can reach it through updatePositiveState().
         */
        private TextView positiveView;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        private View createView() {
            LinearLayout linearLayoutCompat = (LinearLayout) View.inflate(activity, getLayoutId(), null);
            TextView titleView = linearLayoutCompat.findViewById(R.id.et_bought_quantity_title);
            titleView.setText(title);

            EditText editText = linearLayoutCompat.findViewById(R.id.et_bought_quantity_quantity);
            editText.addTextChangedListener(new EmptyTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    // The enabled state is refreshed on every edit: clearing the field disables
                    // the button, and typing "3" enables it again.
                    emptyInput = TextUtils.isEmpty(text);
                    updatePositiveState();
                    if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(maxQuantity)) {
                        // The comparison is numeric. With maxQuantity "50", typing "120" gives 120
                        // > 50, so the field becomes "50" with the cursor at index 2. That setText
                        // fires this watcher again, but the second pass sees "50", which is not
                        // above the maximum, so it stops there.
                        if (new BigInteger(text).compareTo(new BigInteger(maxQuantity)) > 0) {
                            // 超过最大数量时改为最大数量，并把光标移到末尾
                            editText.setText(maxQuantity);
                            editText.setSelection(maxQuantity.length());
                        }
                    }
                }
            });
            // 准备positive 按钮
            positiveView = linearLayoutCompat.findViewById(R.id.tv_bought_quantity_positive);
            positiveView.setText(positiveText);
            ImageView dismissView = linearLayoutCompat.findViewById(R.id.tv_bought_quantity_dismiss);

            positiveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no confirm listener a tap only dismisses. Otherwise the field text is
                    // passed as typed, together with the dialog, and the listener chooses whether
                    // to close it.
                    if (confirmListener == null) {
                        dialog.dismiss();
                    } else {
                        String text = editText.getText().toString();
                        confirmListener.onConfirm(dialog, text);
                    }
                }
            });

            // Without a negative listener the close icon dismisses through the override above,
            // which hides the keyboard first.
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener == null) {
                        dialog.dismiss();
                    } else {
                        negativeListener.onNegativeClick(v, dialog);
                    }
                }
            });
            return linearLayoutCompat;
        }

        @LayoutRes
        private int getLayoutId() {
            return R.layout.bought_quantity_dialog;
        }

        /**
         * 刷新positive 按钮的状态
         */
        private void updatePositiveState() {
            // 输入为空时不可以点击
            if (emptyInput) {
                positiveView.setEnabled(false);
            } else {
                positiveView.setEnabled(true);
            }
        }

        public BoughtQuantityDialog create() {
            // The dialog exists before createView() so the click handlers wired there act on it.
            dialog = new BoughtQuantityDialog(activity);
            View contentView = createView();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(contentView, layoutParams);
            return dialog;
        }

        public Builder setMaxQuantity(String maxQuantity) {
            this.maxQuantity = maxQuantity;
            return this;
        }

        public Builder setPositiveButton(String text, InputConfirmListener listener) {
            this.positiveText = text;
            this.confirmListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        /**
         * A no-op TextWatcher, so callers override only the callback they need, as the quantity
         * watcher does with afterTextChanged.
         */
        public static class EmptyTextWatcher implements TextWatcher {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        }
    }
}
