/*
 * A horizontal scroll indicator for a RecyclerView. It draws a track drawable over its whole area
 * and a thumb drawable whose length and position follow the list's horizontal scroll extent, range
 * and offset. setRecyclerView registers a scroll listener and a global layout listener, and both
 * call updateThumb. That method stores the thumb's length ratio, its start ratio and a mode for
 * the start, end or middle position, then posts a redraw. onDraw turns those ratios into pixel
 * bounds across the view's width, and onMeasure sizes the view from the drawables' intrinsic
 * sizes.
 */
package com.gardevex.uilib.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevex.uilib.R;

import java.math.BigDecimal;

/**
 * 滑动轨道
 */
public class ScrollTrackView extends View {

    private RecyclerView recyclerView;

    /**
     * 1 at the start of the list, 2 at the end, 4 in between; onDraw chooses the thumb's bounds
     * from it.
     */
    private int thumbMode = 1;

    private Drawable trackDrawable;
    private Drawable thumbDrawable;

    /**
     * Reused for both the track bounds and the thumb bounds within one draw.
     */
    private Rect trackRect = new Rect();

    /**
     * 滑块长度占比
     */
    private float thumbScale = 0f;

    /**
     * 滑块起点占比
     */
    private float scrollOffsetRatio = 0f;

    /**
     * 滚动监听体
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            updateThumb();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateThumb();
            postInvalidate();
        }
    };

    public ScrollTrackView(Context context) {
        this(context, null);
    }

    public ScrollTrackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("Recycle")
    public ScrollTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollTrackView);
        trackDrawable = typedArray.getDrawable(R.styleable.ScrollTrackView_trackBackground);
        thumbDrawable = typedArray.getDrawable(R.styleable.ScrollTrackView_thumbBackground);
        // There are no default drawables: a missing attribute leaves the field null, and that part
        // is then not drawn.
        typedArray.recycle();
    }

    /**
     * The size that the drawing needs: the larger of the track's and the thumb's own size along
     * one axis (0 for a drawable without one).
     */
    private int drawingSize(boolean horizontal) {
        int size = 0;
        for (Drawable drawable : new Drawable[]{trackDrawable, thumbDrawable}) {
            if (drawable != null) {
                size = Math.max(size, horizontal ? drawable.getIntrinsicWidth() : drawable.getIntrinsicHeight());
            }
        }
        return size;
    }

    private void registerListeners() {
        recyclerView.addOnScrollListener(scrollListener);

        // Layout passes also refresh the thumb, so changes that alter the range without any scroll
        // still update it.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateThumb();
            }
        });
        //初始化的时候也要绘制一次
        updateThumb();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // Returns early for the same list, so its listeners are not added a second time.
        if (this.recyclerView == recyclerView) {
            return;
        }
        this.recyclerView = recyclerView;
        //开始监听
        if (recyclerView != null) {
            registerListeners();
        }
    }

    public void updateThumb() {
        if (recyclerView == null) {
            return;
        }

        float scrollExtent = recyclerView.computeHorizontalScrollExtent();
        float scrollRange = recyclerView.computeHorizontalScrollRange();

        //先判断是否默认长度
        if (scrollRange != 0 && scrollExtent != 0) {
            // Example: an extent of 300 and a range of 1200 give a thumb a quarter of the view's
            // width. A zero range or extent keeps the previous ratio.
            thumbScale = scrollExtent / scrollRange;
        }

        float scrollOffset = recyclerView.computeHorizontalScrollOffset();

        // At offset 0 the ratio becomes 0, so the thumb starts at the left edge.
        if (scrollRange != 0) {
            scrollOffsetRatio = scrollOffset / scrollRange;
        }

        // When scrolled to the end, the offset equals range minus extent.
        float rangeOffset = scrollRange - scrollExtent;
        // Offset 0 takes priority, even when the content fits and range minus extent is also 0.
        if (scrollOffset == 0) {
            thumbMode = 1;
        } else if (BigDecimal.valueOf(rangeOffset).equals(BigDecimal.valueOf(scrollOffset))) {
            thumbMode = 2;
        } else {
            thumbMode = 4;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        if (trackDrawable != null) {
            trackRect.set(0, 0, width, height);
            trackDrawable.setBounds(trackRect);
            trackDrawable.draw(canvas);
        }

        float offsetRatio = scrollOffsetRatio;
        // Example: a width of 400, an offset ratio of 0.5 and a thumb ratio of 0.25 give left 200
        // and right 300.
        int left = (int) (offsetRatio * width);
        int right = (int) (left + width * thumbScale);

        if (thumbDrawable != null) {
            // Start mode pins the thumb's left edge to 0 and end mode pins its right edge to the
            // view's width, so truncating the ratios leaves no gap at either end.
            switch (thumbMode) {
                case 1:
                    trackRect.set(0, 0, right, height);
                    break;
                case 2:
                    trackRect.set(left, 0, width, height);
                    break;
                case 4:
                    trackRect.set(left, 0, right, height);
                    break;
                default:
                    break;
            }


            thumbDrawable.setBounds(trackRect);
            thumbDrawable.draw(canvas);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY takes the size given, AT_MOST the drawing's size up to it, UNSPECIFIED the drawing's.
        setMeasuredDimension(resolveSize(drawingSize(true), widthMeasureSpec),
                resolveSize(drawingSize(false), heightMeasureSpec));
    }
}
