/*
 * A bottom-anchored password dialog whose window spans the full screen width and 67% of the screen
 * height. On show its content slides up and fades in; on dismiss it slides down and fades out
 * before the window is really removed. The Builder inflates a layout with a title, a subtitle,
 * optional transaction fee and amount lines, a password display and an on-screen number keyboard.
 * Key presses append to the display or trim it, and when the display reports it is full, the text
 * goes to the PasswordCompleteListener. The setContentView overrides record the content view that
 * both animations need.
 */
package com.gardevex.uilib.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.gardevex.uilib.R;
import com.gardevex.uilib.weight.NumbersKeyboardView;
import com.gardevex.uilib.weight.SquareTextView;

import com.aldetor.common.util.DisplayUtils;

public class GoaltenderDialog extends Dialog {
    /**
     * This is the target of the show and dismiss animations, and each setContentView override
     * assigns it.
     */
    private View contentView;
    /**
     * True from the start to the end of the exit animation. While it is set, dismiss() returns
     * early so that a second call does not start another animation.
     */
    private boolean animating = false;

    @Override
    public void dismiss() {
        if (animating) {
            return;
        }
        // The real dismissal happens only when the exit animation ends, through super.dismiss() in
        // its listener.
        animateDismiss();
    }

    @Override
    public void show() {
        // super.show() runs first so the window and its content exist before the entry animation
        // starts.
        super.show();
        animateShow();
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.contentView = view;
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        this.contentView = view;
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(this.contentView = LayoutInflater.from(getContext())
                .inflate(layoutResId, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Clearing the decor padding lets the content reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        // For example, a screen 2400 px tall and 1080 px wide gives a window 1608 px tall and 1080
        // px wide, anchored to the bottom.
        params.height = (int) (DisplayUtils.getScreenHeight(getContext()) * 0.67);
        params.width = DisplayUtils.getScreenWidth(getContext());
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void animateShow() {
        if (contentView == null) {
            return;
        }
        // Y moves from one full content height below its place (1.0 relative to itself) up to 0,
        // while alpha goes from 0 to 1 over 300 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.setDuration(300);
        // Fill-after keeps the end state, so the view does not snap back when the animation stops.
        animationSet.setFillAfter(true);
        contentView.startAnimation(animationSet);
    }

    private void animateDismiss() {
        if (contentView == null) {
            return;
        }
        // This is the reverse of the entry: Y moves from 0 down one content height while alpha
        // falls to 0, and fill-after keeps the view hidden until the window is removed.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.setDuration(300);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                // super.dismiss() is posted to the content view's queue instead of being called
                // inside the animation callback. Any exception it throws is printed, not rethrown.
                contentView.post(() -> {
                    try {
                        // The qualified super call skips this class's dismiss() override, so the
                        // exit animation is not started again.
                        GoaltenderDialog.super.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(animationSet);
    }

    private GoaltenderDialog(@NonNull Context context) {
        super(context, R.style.GoaltenderDialog);
    }

    public interface PasswordCompleteListener {
        void onPasswordComplete(CharSequence text, Dialog dialog);
    }

    public interface ForgetPasswordListener {
        void onForgetPassword(Dialog dialog);
    }

    public static class Builder {

        private CharSequence title;
        private PasswordCompleteListener passwordListener;
        private ForgetPasswordListener forgetListener;
        /**
         * Defaults to true, and create() applies it after setting the content.
         */
        private boolean cancelable = true;
        /**
         * Set by create() and read by the click and input callbacks when they fire.
         */
        private GoaltenderDialog dialog;
        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        @SuppressLint("SetTextI18n")
        private View createView() {
            LinearLayout rootView = (LinearLayout) View.inflate(activity, getLayoutId(), null);

            ImageView dismissImageView = rootView.findViewById(R.id.iv_goaltender_dismiss);
            dismissImageView.setOnClickListener(v -> {
                dialog.dismiss();
            });
            TextView titleView = rootView.findViewById(R.id.tv_goaltender_title);
            titleView.setText(title);

            //设置副标题
            TextView subTitleView = rootView.findViewById(R.id.tv_goaltender_sub_title);
            subTitleView.setText(subTitle);

            // 设置交易佣金
            TextView transactionFeeView = rootView.findViewById(R.id.tv_goaltender_transaction_fee);
            // A null or empty fee hides this line; otherwise the fee is shown between the label
            // and the unit suffix.
            if (TextUtils.isEmpty(transactionFee)) {
                transactionFeeView.setVisibility(View.GONE);
            } else {
                transactionFeeView.setVisibility(View.VISIBLE);
                transactionFeeView.setText("交易佣金：" + transactionFee + "元");
            }

            // 设置金额
            TextView amountView = rootView.findViewById(R.id.tv_goaltender_amount);
            // The amount line is likewise hidden when empty, and otherwise shows the raw text.
            if (TextUtils.isEmpty(amount)) {
                amountView.setVisibility(View.GONE);
            } else {
                amountView.setText(amount);
                amountView.setVisibility(View.VISIBLE);
            }

            //初始化显示的输入框
            SquareTextView textView = rootView.findViewById(R.id.tv_password_input_text);
            textView.setOnNumbersActionListener(new SquareTextView.TextInputListener() {
                // Forwards the full input together with the dialog but does not close the dialog;
                // that is left to the listener. Without a listener, a full entry does nothing.
                @Override
                public void onInputFull(CharSequence text) {
                    if (passwordListener != null) {
                        passwordListener.onPasswordComplete(text, dialog);
                    }
                }

                @Override
                public void onTextChanged(CharSequence text) {

                }
            });

            //初始化忘记密码点击
            TextView forgetView = rootView.findViewById(R.id.tv_goaltender_forget);
            // Without a listener a tap does nothing, and with one the dialog stays open unless the
            // listener closes it.
            forgetView.setOnClickListener(v -> {
                if (forgetListener != null) {
                    forgetListener.onForgetPassword(dialog);
                }
            });

            //初始化键盘回显
            NumbersKeyboardView numbersKeyboardView = rootView.findViewById(R.id.number_keyboard_view);
            numbersKeyboardView.setOnKeyboardActionListener(new NumbersKeyboardView.NumbersActionListener() {
                @Override
                public void onCharInput(Character character) {
                    // Each keyboard character is appended to the end of the password display.
                    textView.append(character.toString());
                }

                @Override
                public void onDelete() {
                    Editable editable = textView.getText();
                    if (editable == null) {
                        return;
                    }
                    String text = editable.toString();
                    // Deleting on an empty display does nothing; otherwise the last character is
                    // cut, so "1234" becomes "123".
                    if (text.length() > 0) {
                        textView.setText(text.substring(0, text.length() - 1));
                    }
                }
            });

            return rootView;
        }

        @LayoutRes
        private int getLayoutId() {
            return R.layout.dialog_goaltender;
        }

        public GoaltenderDialog create() {
            // The dialog is created before createView() so the listeners there have a dialog to
            // pass on.
            dialog = new GoaltenderDialog(activity);
            View contentView = createView();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(contentView, layoutParams);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setForgetListener(ForgetPasswordListener listener) {
            this.forgetListener = listener;
            return this;
        }

        public Builder setPasswordListener(PasswordCompleteListener listener) {
            this.passwordListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        //交易佣金
        private CharSequence transactionFee;
        //金额
        private CharSequence amount;

        public Builder setSubTitle(CharSequence subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        private CharSequence subTitle;

        public GoaltenderDialog.Builder setTransactionFee(CharSequence transactionFee) {
            this.transactionFee = transactionFee;
            return this;
        }

        public Builder setAmount(CharSequence amount) {
            this.amount = amount;
            return this;
        }
    }

}
