/*
 * Draws its own rounded background under the text, then lets the text view paint the label on top.
 * setState picks the fill and the text colour, and setProgress sets the filled share while
 * downloading. Each setter calls invalidate, so onDraw repaints with the new values.
 */
package com.gardevex.uilib.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A rounded button that doubles as a progress bar while a download runs. State 0 (normal) and
 * 3 (finished) fill it with the accent colour; state 1 (downloading) fills only the part that is
 * done, 0 to 100.
 */
public class DownloadButton extends AppCompatTextView {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_FINISHED = 3;

    private static final int ACCENT = 0xFF4FA2F8;
    private static final int TRACK = 0xFFE3EFFD;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Any value other than 1 draws the full accent fill, the same as 0 and 3.
     */
    private int state = STATE_NORMAL;
    private float progress;
    /**
     * Corner radius in pixels; the default 0 gives square corners.
     */
    private float radius;
    private boolean showBorder = true;

    public DownloadButton(Context context) {
        this(context, null);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(ACCENT);
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        updateTextColor();
    }

    public void setState(int state) {
        this.state = state;
        updateTextColor();
        invalidate();
    }

    /**
     * Percent done, 0 to 100.
     */
    public void setProgress(float progress) {
        // Clamped, so 150 draws as 100 and -5 draws as 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setCurrentText(String text) {
        setText(text);
    }

    /**
     * Shows the progress as "text" followed by the percentage, e.g. "当前下载进度:42%".
     */
    public void setProgressText(String text, int percent) {
        setProgress(percent);
        // The percentage in the text is not clamped: 120 fills the bar completely but reads
        // "120%".
        setText(text + percent + "%");
    }

    public void setButtonRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    private void updateTextColor() {
        // The text is dark while downloading, because the unfilled part is the pale track, and
        // white on the full accent fill otherwise.
        setTextColor(state == STATE_DOWNLOADING ? 0xFF333333 : 0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the border's outer half from being cut off at
        // the view's edge; with a 3 px stroke the rect starts at 1.5 px.
        float inset = showBorder ? borderPaint.getStrokeWidth() / 2 : 0;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (state == STATE_DOWNLOADING) {
            fillPaint.setColor(TRACK);
            canvas.drawRoundRect(bounds, radius, radius, fillPaint);
            canvas.save();
            // The accent shape is drawn whole and clipped at the progress width, so the filled
            // part keeps its rounded left corners; on a 200 px wide button at 42, the clip ends at
            // 84 px.
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            fillPaint.setColor(ACCENT);
            canvas.drawRoundRect(bounds, radius, radius, fillPaint);
            canvas.restore();
        } else {
            fillPaint.setColor(ACCENT);
            canvas.drawRoundRect(bounds, radius, radius, fillPaint);
        }
        if (showBorder) {
            canvas.drawRoundRect(bounds, radius, radius, borderPaint);
        }
        // Called last so the label is drawn over the fill and the border.
        super.onDraw(canvas);
    }
}
