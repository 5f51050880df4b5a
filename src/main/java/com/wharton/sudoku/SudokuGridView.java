package com.wharton.sudoku;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wharton.sudoku.preview.SudokuPreviewAdapter;

import com.aldetor.common.util.DisplayUtils;

import java.util.List;

/**
 * Up to nine pictures in a grid: one picture fills the row, four sit two by two, any other count
 * three in a row. The pictures are loaded by the ImageLoader that the app sets once; a tap on one
 * goes to the adapter.
 */
public class SudokuGridView extends ViewGroup {

    /**
     * Loads pictures into the grid's image views.
     */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        /**
         * A picture already in memory for the url, or null.
         */
        Bitmap getCacheImage(String url);
    }

    private static final int MAX_COUNT = 9;

    private static ImageLoader imageLoader;

    private final int gap;
    private SudokuPreviewAdapter adapter;
    private int columns = 3;
    private int cellSize;

    public SudokuGridView(Context context) {
        this(context, null);
    }

    public SudokuGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = DisplayUtils.dpToPx(context, 4);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setAdapter(SudokuPreviewAdapter adapter) {
        this.adapter = adapter;
        List<SudokuImage> images = adapter.getImages();
        int count = Math.min(images.size(), MAX_COUNT);
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            ImageView imageView;
            if (i < getChildCount()) {
                imageView = (ImageView) getChildAt(i);
            } else {
                imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                addView(imageView);
            }
            final int index = i;
            imageView.setOnClickListener(v -> this.adapter.onImageItemClick(index));
            SudokuImage image = images.get(i);
            String url = image.getThumbUrl() != null ? image.getThumbUrl() : image.getImageUrl();
            if (imageLoader != null) {
                imageLoader.onDisplayImage(getContext(), imageView, url);
            }
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        if (count == 0 || width <= 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getPaddingTop() + getPaddingBottom());
            return;
        }
        // A single picture takes two thirds of the width, so it doesn't dominate the row.
        cellSize = columns == 1 ? width * 2 / 3 : (width - gap * (columns - 1)) / columns;
        int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        int rows = (count + columns - 1) / columns;
        int height = rows * cellSize + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (cellSize + gap);
            int top = getPaddingTop() + (i / columns) * (cellSize + gap);
            child.layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
