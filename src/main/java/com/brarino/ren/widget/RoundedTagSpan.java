/*
 * Replaces a span of text with a filled rounded rectangle holding a label drawn in white. The
 * constructor sets dp- and sp-based sizes in init and measures the label to get the tag width.
 * getSize reserves that width plus a trailing gap. draw then paints the rectangle centred on the
 * host line and the label centred inside it. The replaced characters are never drawn, only the
 * label passed to the constructor.
 */
package com.brarino.ren.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import com.brarino.ren.R;

/**
 * 圆角文字Span
 */
public class RoundedTagSpan extends ReplacementSpan {

    /**
     * Application context from init, used for every dimension and colour lookup.
     */
    private Context context;
    private float width;
    private float height;
    private float cornerRadius;
    private float textSize;
    private String text;
    private int textColorRes;
    private int backgroundColorRes;
    private float spacing;

    /**
     * Converts dp to pixels through context, so it only works once init has run; it replaces the
     * 2dp default.
     */
    public void setSpacing(int spacing) {
        this.spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                spacing,
                context.getResources().getDisplayMetrics());
    }

    public RoundedTagSpan(Context context, int backgroundColorRes, String text) {
        // Null or empty text skips init and measuring, leaving every field at its default, so
        // getSize returns 0.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // init must run first because measureText reads the textSize and context it sets.
        init(context, backgroundColorRes, text);
        this.width = measureText(text);

        setupPaints();
    }

    private void init(Context context, int backgroundColorRes, String text) {
        this.context = context.getApplicationContext();
        this.backgroundColorRes = backgroundColorRes;
        this.text = text;

        height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                17,
                this.context.getResources().getDisplayMetrics());
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2,
                this.context.getResources().getDisplayMetrics());
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2,
                this.context.getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                13,
                this.context.getResources().getDisplayMetrics());
        textColorRes = R.color.white;
    }

    private float measureText(String text) {
        float w;

        // Labels of two or more characters get their pixel bounds plus 4dp of padding per side: at
        // density 2, a label 60px wide gives 60 + 8 * 2 = 76. A single character uses the height
        // instead, making a square tag.
        if (text.length() > 1) {
            Rect rect = new Rect();
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), rect);

            float dp4 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    4,
                    this.context.getResources().getDisplayMetrics());
            w = rect.width() + dp4 * 2;
        } else {
            w = height;
        }

        return w;
    }

    private void setupPaints() {
        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(backgroundColorRes));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(context.getResources().getColor(textColorRes));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Reports width plus spacing truncated to an int, e.g. 76 + 4 = 80, and leaves fm untouched,
     * so the line height comes from the surrounding text.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) (width + spacing);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Paints are rebuilt and colours resolved again on every draw.
        Paint bgPaint = new Paint();
        bgPaint.setColor(context.getResources().getColor(backgroundColorRes));
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);

        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float dy = fm.ascent;
        // Centres the fixed-height tag on the host text, with y + ascent as the text top. E.g.
        // ascent -30, descent 8 and height 34 give tagTop = y - 28.
        float tagTop = y + (textHeight - height) / 2 + dy;
        RectF rectF = new RectF(x, tagTop, x + width, tagTop + height);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, bgPaint);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(context.getResources().getColor(textColorRes));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics(); // 获取字体属性
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        // Centres the label's top-to-bottom box inside the tag: with top -28, bottom 8 and height
        // 34, the baseline is tagTop - 1 + 28 = tagTop + 27.
        float baseline = tagTop + (height - fontHeight) / 2 - fontMetrics.top;
        // With Align.CENTER the x passed is the label's middle, so x + width / 2 centres it across
        // the tag.
        canvas.drawText(this.text, x + width / 2, baseline, textPaint);
    }
}
