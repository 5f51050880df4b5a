/*
 * Shows a modal dialog with a title, a message and two text fields, and enables its confirm button
 * only once both fields hold text. Callers fill a Builder with setTitle, setMessage, setPositive
 * and setCloseListener, then call create(). create() builds the dialog first and then inflates and
 * wires the layout, so the click handlers can reach the dialog through the builder. Each field's
 * watcher records in a builder flag whether that field is empty, then calls updateButtonState. On
 * confirm, the raw strings of both fields go to the confirm listener, which then decides when to
 * dismiss.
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
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardevex.uilib.R;

public class MarketPriceDialog extends Dialog
{


    /**
     * Private, so instances come only from Builder.create().
     */
    private MarketPriceDialog(Activity activity)
    {
        super(activity, R.style.MarketPrice);
    }

    /**
     * Sizes the window to 72% of the display width and centres it. On a 1080-pixel-wide display,
     * 1080 * 0.72 = 777.6, which the cast truncates to 777. The back key and outside touches are
     * both turned off, so the dialog closes only through an explicit dismiss().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        WindowManager manager = getWindow().getWindowManager();
        Point point = new Point();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        display.getSize(point);
        params.width = (int) (point.x * 0.72);
        // The height follows the content.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss()
    {
        // Hide the soft keyboard if a text field still has focus
        View currentFocus = getCurrentFocus();
        // EditText is a TextView, so focus in either price field passes this check and the
        // keyboard is hidden before the window goes away.
        if (currentFocus instanceof TextView)
        {
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public static class Builder
    {
        private Activity activity;
        private CharSequence message;
        private MarketPriceDialog dialog;
        private TextView positiveButton;
        private String positiveText;
        private OnConfirmListener confirmListener;
        private String title;
        private OnCloseListener closeListener;
        /**
         * Both flags start true to match empty fields, and updateButtonState enables the button
         * only when both are false.
         */
        private boolean marketPriceEmpty = true;
        private boolean priceEmpty = true;
        public Builder(Activity activity)
        {
            this.activity = activity;
        }

        private int getLayoutId()
        {
            return R.layout.market_price_dialog;
        }

        /**
         * Title, message and button text are copied into the views here, so they must be set
         * before create(). The listener fields are read only when a view is tapped.
         */
        private View createView()
        {
            LinearLayout linearLayout = (LinearLayout) View.inflate(activity, getLayoutId(), null);
            ((TextView)linearLayout.findViewById(R.id.tv_market_price_title)).setText(title);
            ((TextView)linearLayout.findViewById(R.id.tv_market_price_message)).setText(message);

            EditText marketPrice = linearLayout.findViewById(R.id.et_market_price_market_price);
            marketPrice.addTextChangedListener(new EmptyTextWatcher()
            {
                @Override
                public void afterTextChanged(Editable s)
                {
                    marketPriceEmpty = TextUtils.isEmpty(s.toString());
                    updateButtonState();
                }
            });

            EditText price = linearLayout.findViewById(R.id.et_market_price_price);
            price.addTextChangedListener(new EmptyTextWatcher()
            {
                @Override
                public void afterTextChanged(Editable s)
                {
                    priceEmpty = TextUtils.isEmpty(s.toString());
                    updateButtonState();
                }
            });

            positiveButton = linearLayout.findViewById(R.id.tv_market_price_positive);
            positiveButton.setText(positiveText);
            ImageView dismiss = linearLayout.findViewById(R.id.iv_market_price_dismiss);
            positiveButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Without a confirm listener the button only closes the dialog. With one, the
                    // dialog stays open and the listener must dismiss it.
                    if (confirmListener == null)
                    {
                        dialog.dismiss();
                        return;
                    }
                    // The field texts are passed exactly as typed, so parsing and validation are
                    // left to the listener.
                    String marketPriceText = marketPrice.getText().toString();
                    String priceText = price.getText().toString();
                    confirmListener.onConfirm(dialog, marketPriceText, priceText);
                }
            });
            dismiss.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The close icon follows the same rule: without a close listener it dismisses,
                    // otherwise the listener decides.
                    if (closeListener == null)
                    {
                        dialog.dismiss();
                        return;
                    }
                    closeListener.onClose(v, dialog);
                }
            });
            return linearLayout;
        }

        /**
         * Runs after every edit of either field. For example, with market price "5" and price
         * empty, priceEmpty is true, so the button is disabled.
         */
        private void updateButtonState()
        {
            if (marketPriceEmpty || priceEmpty)
            {
                positiveButton.setEnabled(false);
            } else
            {
                positiveButton.setEnabled(true);
            }
        }

        public MarketPriceDialog create()
        {
            // Assigned before createView so the click handlers, which read this field at tap time,
            // refer to the new dialog.
            dialog = new MarketPriceDialog(activity);
            View view = createView();
            dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            return dialog;
        }
        public Builder setTitle(String title)
        {
            this.title = title;
            return this;
        }

        public Builder setCloseListener(OnCloseListener listener)
        {
            this.closeListener = listener;
            return this;
        }
        public Builder setMessage(String message)
        {
            this.message = message;
            return this;
        }

        public Builder setPositive(String text, OnConfirmListener listener)
        {
            this.positiveText = text;
            this.confirmListener = listener;
            return this;
        }

        /**
         * Gives empty bodies to the two TextWatcher callbacks that are not needed, so the watchers
         * above only implement afterTextChanged. As an inner class of Builder, each instance
         * belongs to a Builder.
         */
        public abstract class EmptyTextWatcher implements TextWatcher
        {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }
        }
    }

    public interface OnConfirmListener
    {
        /**
         * marketPrice and price are the unmodified contents of the two fields.
         */
        void onConfirm(Dialog dialog, String marketPrice, String price);
    }

    public interface OnCloseListener
    {
        /**
         * dismiss is the close icon view that was tapped.
         */
        void onClose(View dismiss, Dialog dialog);
    }

}
