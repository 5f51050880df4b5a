// Stand-in for ImagePicker (com.lzy.imagepicker), written from the project's callers: the crop
// screen's view. It shows an image behind a fixed focus frame (the picker's focus width and
// height, shrunk to fit), lets the image be dragged under the frame, and cuts out what the frame
// covers.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /** The shape of the focus frame. */
    public enum Style {
        /**
         * RECTANGLE is the only shape here, while ImagePicker's Style also has CIRCLE, which draws
         * a round focus frame.
         */
        RECTANGLE
    }

    private final Matrix imageMatrix = new Matrix();
    private final RectF frame = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private int focusWidth;
    private int focusHeight;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        dimPaint.setColor(0xAA000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setFocusSize(int width, int height) {
        focusWidth = Math.max(1, width);
        focusHeight = Math.max(1, height);
        layoutImage();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        layoutImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Centres the frame in the view and scales the image so that it just covers the frame. */
    private void layoutImage() {
        int w = getWidth();
        int h = getHeight();
        if (bitmap == null || w == 0 || h == 0 || focusWidth == 0) {
            return;
        }
        float margin = 16 * getResources().getDisplayMetrics().density;
        float fit = Math.min(1f, Math.min((w - 2 * margin) / focusWidth, (h - 2 * margin) / focusHeight));
        float fw = focusWidth * fit;
        float fh = focusHeight * fit;
        frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        float scale = Math.max(fw / bitmap.getWidth(), fh / bitmap.getHeight());
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2,
                frame.centerY() - bitmap.getHeight() * scale / 2);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // Only one-finger drags move the image here, so it stays at the scale layoutImage gives
        // it, just covering the frame; ImagePicker's crop view also zooms the image with a
        // two-finger pinch.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                imageMatrix.mapRect(shown);
                // The image may move only so far that it still covers the whole frame.
                float dx = clamp(event.getX() - lastX, frame.right - shown.right, frame.left - shown.left);
                float dy = clamp(event.getY() - lastY, frame.bottom - shown.bottom, frame.top - shown.top);
                imageMatrix.postTranslate(dx, dy);
                setImageMatrix(imageMatrix);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, w, h, dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, dimPaint);
        canvas.drawRect(frame, borderPaint);
    }

    /** The part of the image under the frame, scaled to outX by outY pixels. */
    public Bitmap getCropBitmap(int outX, int outY) {
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF source = new RectF(frame);
        inverse.mapRect(source);
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int right = Math.min(bitmap.getWidth(), Math.round(source.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(source.bottom));
        Bitmap cut = Bitmap.createBitmap(bitmap, left, top,
                Math.max(1, right - left), Math.max(1, bottom - top));
        if (outX <= 0 || outY <= 0) {
            return cut;
        }
        return Bitmap.createScaledBitmap(cut, outX, outY, true);
    }
}
