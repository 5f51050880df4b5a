/*
 * A quantity picker: it inflates a layout with a minus button, a number text and a plus button,
 * and keeps the count in the number field. A click on minus or plus goes through decrease or
 * increase. Each of these changes the count, refreshes the text, enables or disables the minus
 * button, and then passes the new value to the NumberChangedListener. A click on the number text
 * only forwards onNumberClicked. setNumber lets callers overwrite the count without notifying the
 * listener.
 */
package com.gardevex.uilib.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardevex.uilib.R;

/**
 * 带加减按钮的数量选择控件
 */
public class NumberView extends FrameLayout {

    /**
     * 减、加按钮和数字文本
     */
    TextView subtractButton;
    TextView addButton;

    TextView numberText;
    /**
     * 初始值
     */
    private int initialNumber = 1;
    /**
     * Current count. decrease never lets it drop below 1, but setNumber stores any value exactly
     * as given.
     */
    private int number = 1;

    public NumberView(@NonNull Context context) {
        this(context, null);
    }

    public NumberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * 自增， 更新UI，更新数据
     */
    private void increase() {
        // No upper limit is checked, so each click on plus adds one.
        number++;
        numberText.setText(String.valueOf(number));

        //大于1时恢复减号按钮
        if (number > 1) {
            subtractButton.setEnabled(true);
        }
        if (numberChangedListener != null) {
            numberChangedListener.onNumberChanged(number);
        }
    }

    /**
     * 减少，最小为1
     */
    private void decrease() {
        number--;
        // Example: from 2 the count becomes 1 and the minus button is disabled. From 1, if the
        // button is still enabled, it becomes 0 and is reset to 1, so the listener is still told
        // 1.
        if(number <= 1) {
            subtractButton.setEnabled(false);
            number = 1;
        }
        numberText.setText(String.valueOf(number));

        if(numberChangedListener != null) {
            numberChangedListener.onNumberChanged(number);
        }
    }

    private void initView(Context context) {
        // Inflated with no parent, so the root's XML layout params are not applied; the
        // MATCH_PARENT params below are set by hand before addView.
        View view = LayoutInflater.from(context).inflate(R.layout.number_view, null);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        subtractButton = view.findViewById(R.id.number_view_subtract);
        addButton = view.findViewById(R.id.btn_number_view_add);
        numberText = view.findViewById(R.id.number_view_number);
        //设置一个初始值
        numberText.setText(String.valueOf(initialNumber));
        subtractButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                decrease();
            }
        });
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                increase();
            }
        });

        // The number text has its own click, which reports onNumberClicked and leaves the count
        // unchanged.
        numberText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("NumberView", "接受到了点击事件");
                if (numberChangedListener != null) {
                    numberChangedListener.onNumberClicked();
                }
            }
        });
        addView(view);
    }

    public int getNumber() {
        return number;
    }

    /**
     * 重新设置数量
     * @param number
     */
    public void setNumber(int number) {
        // Only the value, the text and re-enabling the minus button above 1 change here: no
        // clamping, no listener call.
        this.number = number;
        numberText.setText(String.valueOf(number));
        if (number > 1) {
            subtractButton.setEnabled(true);
        }

    }

    /**
     * May be null; every callback site checks it before use.
     */
    NumberChangedListener numberChangedListener;

    public void setNumberChangedListener(NumberChangedListener listener) {
        this.numberChangedListener = listener;
    }

    public interface NumberChangedListener {
        void onNumberChanged(int number);

        /**
         * 对数字的点击事件，
         */
        void onNumberClicked();
    }

}
