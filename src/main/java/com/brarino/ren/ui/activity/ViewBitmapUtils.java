package com.brarino.ren.ui.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.aldetor.common.util.ImageUtils;

/**
 * Renders a view that was built off screen (a share card, a poster) into a bitmap.
 */
public class ViewBitmapUtils {

    /**
     * Measures and lays the view out at exactly width x height pixels, then draws it.
     */
    public static Bitmap captureView(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return ImageUtils.captureView(view);
    }
}
