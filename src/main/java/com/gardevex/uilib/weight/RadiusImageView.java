/*
 * An image view that crops its picture to fill its bounds and draws it through a BitmapShader as a
 * rounded rectangle. setImageDrawable turns the new drawable into a bitmap with getBitmap, builds
 * a fresh shader, creates the paint if needed, and marks the shader matrix dirty. onDraw rebuilds
 * the matrix through updateShaderMatrix whenever the size has changed or the flag is set, then
 * calls drawRoundRect with cornerRadius. onMeasure resizes wrap_content sides from the bitmap's
 * proportions. setScaleType lets only CENTER_CROP through, so the reported scale type matches the
 * crop the matrix performs.
 */
package com.gardevex.uilib.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardevex.uilib.R;

/**
 * 支持设置圆角的图片控件
 *
 * imageCornerRadius：圆角半径
 */
public class RadiusImageView extends AppCompatImageView {

    /**
     * Null while there is no bitmap; onDraw then draws nothing.
     */
    private BitmapShader shader;

    private Paint paint;

    /**
     * 绘制区域
     */
    private RectF rect = new RectF();

    private  Matrix matrix = new Matrix();


    /**
     * The size last used for the shader matrix. onDraw compares it with the current size to decide
     * when to rebuild.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * 原始的图片bitmap
     */
    private Bitmap bitmap;

    /**
     * 是否需要重新计算着色器矩阵
     */
    private boolean shaderDirty = false;

    /**
     * 当前创建的圆角的大小像素值
     */
    private int cornerRadius = 5;


    public RadiusImageView(Context context) {
        this(context, null, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Set before the attributes are read; the overridden setScaleType below passes only this
        // value on.
        this.setScaleType(ScaleType.CENTER_CROP);

        TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.RadiusImageView,
                defStyleAttr, 0
        );
        //转换默认尺寸
        cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, context.getResources().getDisplayMetrics());

        // The default is 5 dp converted to pixels just above. An imageCornerRadius attribute
        // replaces it, rounded to whole pixels.
        cornerRadius = attributes.getDimensionPixelSize(R.styleable.RadiusImageView_imageCornerRadius, cornerRadius);

        attributes.recycle();
    }

    private void updateShaderMatrix() {
        // 每次都要重置matrix
        matrix.reset();

        // Cleared first, even when the early return below skips the rest of the work.
        shaderDirty = false;

        if(shader==null||bitmap==null)
            return;

        float scale;
        float dx = 0, dy = 0;

        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();

        // Takes the larger of the two ratios so the bitmap covers the whole view. Example: a
        // 200x100 bitmap in a 100x100 view gets the max of 0.5 and 1.0, which is 1.0.
        scale = Math.max((float) viewWidth / (float) bitmapWidth, (float) viewHeight / (float) bitmapHeight);

        matrix.setScale(scale, scale); // 设置缩放比例

        // 居中裁剪，平移使图片居中
        dx = -((bitmapWidth * scale - viewWidth) / 2);
        dy = -((bitmapHeight * scale - viewHeight) / 2);

        // In that example dx is -50 and dy is 0, which shifts the 200-wide image so that its
        // middle 100 pixels show.
        matrix.postTranslate(dx, dy);

        // 将变形矩阵替换给BitmapShader的变形矩阵
        shader.setLocalMatrix(matrix);

        // paint is non-null here, because a shader exists only after setImageDrawable has created
        // the paint.
        paint.setShader(shader);
    }



    /**
     * Converts the current drawable into a bitmap. A BitmapDrawable gives its own bitmap, scaled
     * up when it is smaller than the minimum width or height. Any other drawable is rendered into
     * a new ARGB_8888 bitmap at its intrinsic size, or 1x1 for a ColorDrawable. Returns null when
     * there is no drawable, the bitmap is empty, or creating the bitmap throws.
     */
    private Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
            if (bmp == null)
                return null;

            float bmpWidth = bmp.getWidth();
            float bmpHeight = bmp.getHeight();

            if (bmpWidth == 0 || bmpHeight == 0) {
                return null;
            } else {
                float scaleWidth = getMinimumWidth() / bmpWidth; // 控件的宽除以图片的宽，计算缩放比例
                float scaleHeight = getMinimumHeight() / bmpHeight; // 控件的高除以图片的高，计算缩放比例
                // Example: a 50x50 bitmap with a minimum size of 100x60 gives ratios 2.0 and 1.2,
                // so it is scaled by 2.0 to 100x100.
                if (scaleWidth > 1 || scaleHeight > 1) { // 只要有需要放大的
                    //放大至充满
                    float scale = Math.max(scaleWidth, scaleHeight); // 取最大的缩放比例
                    Matrix mtx = new Matrix();
                    mtx.postScale(scale, scale); // 同等缩放
                    return Bitmap.createBitmap(bmp, 0, 0, (int) bmpWidth, (int) bmpHeight, mtx, false);
                } else {
                    // Returned unchanged, so the view then shares the drawable's own bitmap.
                    return bmp;
                }
            }
        }

        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
                // A ColorDrawable reports an intrinsic size of -1, so a 1x1 bitmap is used to hold
                // its single colour.
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                // A drawable with no intrinsic size reports -1, which makes createBitmap throw;
                // the catch turns that into null.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888); // 按图片固有大小创建bitmap
            }
            Canvas canvas = new Canvas(bitmap); // 创建画布，绘制到bitmap对象中
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight()); // 设置在画布中，图片的起点和长宽
            drawable.draw(canvas);  // 转换到画布中（画）
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }


    @Override
    protected void onDraw(android.graphics.Canvas canvas) {

        int width = getWidth();
        int height = getHeight();

        // With no bitmap or shader nothing is drawn at all, not even the base ImageView content,
        // because super.onDraw is never called.
        if (width<=0 || height<=0 || bitmap==null || shader==null)
            return;

        // A size change or a new image triggers a matrix rebuild; otherwise the previous matrix is
        // reused.
        if(viewWidth!=width||viewHeight!=height||shaderDirty) {
            viewWidth = width;
            viewHeight =height;

            //刷新
            updateShaderMatrix();

        }

        rect.left = 0;
        rect.top = 0;
        rect.right = getWidth();
        rect.bottom = getHeight();
        canvas.drawRoundRect(rect,cornerRadius, cornerRadius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int w0 = getMeasuredWidth(); // 从onMeasure中获取到了ImageView的实际宽
        final int h0 = getMeasuredHeight();
        final int wm = MeasureSpec.getMode(widthMeasureSpec);
        final int hm = MeasureSpec.getMode(heightMeasureSpec); // 宽高的mode

        // Without a bitmap, the size measured by super stands.
        if (bitmap == null) return;
        // 宽高是否为自适应
        boolean wrap_width = (wm == MeasureSpec.AT_MOST || wm == MeasureSpec.UNSPECIFIED);
        boolean wrap_height = (hm == MeasureSpec.AT_MOST || hm == MeasureSpec.UNSPECIFIED);
        final float bmpW = bitmap.getWidth();
        final float bmpH = bitmap.getHeight();
        float xt = w0 / bmpW; // 控件的宽比图片的宽的比例
        float yt = h0 / bmpH;// 控件的高比图片的高的比例
        // Example: both sides wrap, the measured size is 100x100, and the bitmap is 200x50. Then
        // xt is 0.5 and yt is 2.0; the height fits, so the width branch shrinks the size to
        // 100x25.
        if (wrap_width && wrap_height) {
            if (xt >= 1 && yt >= 1) { //宽高都放得下，使用图片原始大小
                setMeasuredDimension((int) bmpW, (int) bmpH);
            } else if (xt >= 1) { //宽放得下，按高的比例缩小
                setMeasuredDimension((int) (bmpW * yt), h0);
            } else if (yt >= 1) { //高放得下，按宽的比例缩小
                setMeasuredDimension(w0, (int) (bmpH * xt));
            } else if (xt < yt) {//宽高均需缩小，取较小的比例
                setMeasuredDimension(w0, (int) (bmpH * xt));
            } else {

                setMeasuredDimension((int) (bmpW * yt), h0);
            }
        } else if (wrap_width) {

            // Only the width wraps: the height stays as measured and the width follows the
            // bitmap's ratio. Example: h0 of 80 with a 100x40 bitmap gives yt 2.0 and a width of
            // 200.
            setMeasuredDimension((int) (bmpW * yt), h0);
        } else if (wrap_height) {

            setMeasuredDimension(w0, (int) (bmpH * xt));
        }
    }

    /**
     * 设置图片
     * @param drawable
     */
    @Override public void setImageDrawable(Drawable drawable) {
        // super runs first, so getBitmap below reads the new drawable through getDrawable.
        super.setImageDrawable(drawable);
        Bitmap newBitmap = getBitmap();
        // If the bitmap is the same object, nothing has changed, so no shader or layout work is
        // done.
        if (newBitmap == bitmap) {
            return;
        }
        bitmap = newBitmap;

        if (bitmap == null) {
            shader = null;
            invalidate();
            return;
        }
        // This flag makes the next onDraw rebuild the matrix even if the size is unchanged.
        shaderDirty = true;
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP); // 创建从位图栅格化的着色器( shader)
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true); // 设置抗锯齿
        }
        paint.setShader(shader); // 设置画笔着色器
        // New proportions can change the wrap_content result from onMeasure.
        requestLayout(); // 图片变化后重新测量
        invalidate();
    }

    /**
     * 设置当前控件的圆角尺寸
     * @param radius
     */
    public void setRadius(int radius) {
        // The value is in pixels, unlike the dp-based default; the view is redrawn only when the
        // value changes.
        if (this.cornerRadius != radius) {
            this.cornerRadius = radius;
            invalidate();
        }
    }

    @Override
    public void setScaleType(ScaleType scaleType) {

        // Any other scale type is silently ignored.
        if(scaleType != ScaleType.CENTER_CROP) {
            return;
        }

        super.setScaleType(scaleType);
    }


}
