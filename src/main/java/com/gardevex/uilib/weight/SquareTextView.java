/*
 * A boxed code-entry field: an EditText limited to length characters that never draws its text or
 * cursor. Instead it draws a rounded outline split into length equal cells, with a filled dot in
 * each cell that already holds a character. A TextWatcher records the current character count,
 * passes each change to TextInputListener, and calls onInputFull when the count reaches length.
 * onSizeChanged stores the view size and the cell width that onDraw needs.
 */
package com.gardevex.uilib.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.gardevex.uilib.R;

import com.aldetor.common.util.DisplayUtils;

/**
 * 格子密码输入框，一般用于验证码
 *
 * length: 格子的数量
 */
public class SquareTextView extends AppCompatEditText {

    /**
     * 黑点半径
     */
    private float blackSpotCornerRadius;
    /**
     * Half the stroke width. The outline and dividers are moved inward by this amount so the
     * stroke is not clipped at the view's edges.
     */
    private float strokeInset;
    private float strokeWidth;
    /**
     * 格子的宽度
     */
    private float spacing;
    /**
     * 画笔
     */
    private Paint strokePaint;
    private Paint blackSpotPaint;

    private float strokeCornerRadius;

    private int viewWidth;
    private int viewHeight;

    private int length;
    /**
     * Set only inside the listener check, so it stays 0, and no dots are drawn, while no
     * TextInputListener is set.
     */
    private int filledCount;

    /**
     * 对外部的监听
     */
    private TextInputListener listener;

    public SquareTextView(Context context) {
        this(context, null);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    public Editable getText() {
        return super.getText();
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SquareTextView);

        length = 6;
        // Defaults to 6 cells.
        length = typedArray.getInt(R.styleable.SquareTextView_length, 6);

        int strokeColor = Color.GRAY;
        strokeColor = typedArray.getColor(R.styleable.SquareTextView_strokeColor, Color.GRAY);

        strokeWidth = DisplayUtils.dpToPx(context, 1);
        strokeWidth = typedArray.getDimension(R.styleable.SquareTextView_strokeWidth, strokeWidth);

        strokeInset = strokeWidth / 2;
        strokeInset = strokeWidth / 2;

        strokeCornerRadius = DisplayUtils.dpToPx(context, 6);
        strokeCornerRadius = typedArray.getDimension(R.styleable.SquareTextView_strokeCornerRadius, strokeCornerRadius);

        int blackSpotColor = Color.GRAY;
        blackSpotColor = typedArray.getColor(R.styleable.SquareTextView_blackSpotColor, Color.GRAY);

        blackSpotCornerRadius = DisplayUtils.dpToPx(context, 6);
        blackSpotCornerRadius = typedArray.getDimension(R.styleable.SquareTextView_blackSpotCornerRadius, blackSpotCornerRadius);

        typedArray.recycle();

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG); //抗锯齿
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth); //画笔宽度
        strokePaint.setStyle(Paint.Style.STROKE);

        blackSpotPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //抗锯齿
        blackSpotPaint.setStyle(Paint.Style.FILL);
        blackSpotPaint.setColor(blackSpotColor);

        // 不显示光标
        setCursorVisible(false);

        // The length filter keeps the text to at most length characters, which matches the number
        // of cells.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});

        setMaxLines(1);

        // Not focusable, so touching the field does not give it focus; its text is changed through
        // code.
        setFocusable(false);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (listener != null) {
                    listener.onTextChanged(charSequence);

                    // Counts the characters of the whole new text, e.g. "123" gives 3 dots.
                    filledCount = charSequence.toString().length();
                    // Fires on every change that leaves exactly length characters.
                    if (filledCount == length) {
                        listener.onInputFull(charSequence.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {

        // 绘制矩形边框
        RectF rectF = new RectF(
                strokeInset,
                strokeInset,
                viewWidth - strokeInset,
                viewHeight - strokeInset
        );
        // super.onDraw is not called, so only the outline, dividers and dots appear and the text
        // itself is never drawn.
        canvas.drawRoundRect(rectF, strokeCornerRadius, strokeCornerRadius, strokePaint);

        // 绘制格子分隔线
        if (length > 1) {
            // Draws length - 1 dividers at multiples of the cell width, e.g. 6 cells give 5 lines.
            for (int i = 1; i < length; i++) {
                canvas.drawLine(
                        strokeInset + spacing * i,
                        strokeInset,
                        strokeInset + spacing * i,
                        viewHeight - strokeInset,
                        strokePaint
                );
            }
        }
        // 绘制填充圆点
        for (int i = 1; i <= filledCount; i++) {
            // Centre of cell i. Example: a width of 301 px, a 1 px stroke and 6 cells give a
            // spacing of 50, so the first dot sits at x 25.5.
            float xCenter = strokeInset + spacing / 2 + spacing * (i - 1);
            float yCenter = viewHeight / 2f;
            canvas.drawCircle(xCenter, yCenter, blackSpotCornerRadius, blackSpotPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // Divides the width between the stroke centres, so the last cell ends exactly at w -
        // strokeInset.
        spacing = (w - strokeWidth) / length;
    }

    /**
     * 添加新的事件监听器
     *
     * @param listener
     */
    public void setOnNumbersActionListener(TextInputListener listener) {
        // Replaces any earlier listener. Null stops both callbacks and also stops the dot count
        // from updating.
        this.listener = listener;
    }

    /**
     * 事件监听
     */
    public interface TextInputListener {

        void onTextChanged(CharSequence charSequence);

        void onInputFull(CharSequence charSequence);
    }
}
