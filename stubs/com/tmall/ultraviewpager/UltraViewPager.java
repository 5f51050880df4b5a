// Stand-in for UltraViewPager (com.tmall.ultraviewpager), written from the project's callers: a
// horizontal pager that can loop past its last page back to the first, turn pages by itself at an
// interval, and show a row of marks (colour dots or drawables) for the pages.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends FrameLayout {

    /**
     * Only HORIZONTAL exists in this stub, while the library's Orientation also has VERTICAL.
     */
    public enum Orientation {
        HORIZONTAL
    }

    /**
     * Only HORIZONTAL exists in this stub, while the library's ScrollMode also has VERTICAL, for
     * pages that scroll up and down.
     */
    public enum ScrollMode {
        HORIZONTAL
    }

    // A looping pager shows the pages this many times over and starts in the middle.
    private static final int LOOP_ROUNDS = 400;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            showNextPage();
            scheduleAutoScroll();
        }
    };
    private LoopAdapter loopAdapter;
    private Indicator indicator;
    private boolean infiniteLoop;
    private int autoScrollInterval;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.invalidate();
                }
            }
        });
    }

    /** Pages always scroll horizontally, the one mode the project uses. */
    public void setScrollMode(ScrollMode scrollMode) {
    }

    public void setAdapter(PagerAdapter adapter) {
        if (loopAdapter != null) {
            loopAdapter.release();
        }
        loopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        viewPager.setAdapter(loopAdapter);
        moveToLoopMiddle();
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        if (this.infiniteLoop != infiniteLoop) {
            this.infiniteLoop = infiniteLoop;
            refresh();
        }
    }

    /** Turns to the next page every intervalInMillis milliseconds. */
    public void setAutoScroll(int intervalInMillis) {
        autoScrollInterval = intervalInMillis;
        scheduleAutoScroll();
    }

    public void disableAutoScroll() {
        autoScrollInterval = 0;
        handler.removeCallbacks(autoScroll);
    }

    /** Takes in a change of the adapter's pages. */
    public void refresh() {
        if (loopAdapter != null) {
            loopAdapter.notifyDataSetChanged();
            moveToLoopMiddle();
        }
        if (indicator != null) {
            indicator.requestLayout();
            indicator.invalidate();
        }
    }

    public void initIndicator() {
        if (indicator == null) {
            indicator = new Indicator(getContext());
        }
    }

    public IUltraIndicatorBuilder getIndicator() {
        return indicator;
    }

    private int realCount() {
        return loopAdapter == null ? 0 : loopAdapter.real.getCount();
    }

    private boolean looping() {
        return infiniteLoop && realCount() > 1;
    }

    private int currentRealPage() {
        int count = realCount();
        return count == 0 ? 0 : viewPager.getCurrentItem() % count;
    }

    private void moveToLoopMiddle() {
        int count = realCount();
        if (looping()) {
            int middle = count * (LOOP_ROUNDS / 2);
            viewPager.setCurrentItem(middle + currentRealPage(), false);
        } else if (count > 0 && viewPager.getCurrentItem() >= count) {
            viewPager.setCurrentItem(count - 1, false);
        }
    }

    private void showNextPage() {
        if (loopAdapter == null || realCount() < 2) {
            return;
        }
        int next = viewPager.getCurrentItem() + 1;
        if (next >= loopAdapter.getCount()) {
            if (looping()) {
                moveToLoopMiddle();
                next = viewPager.getCurrentItem() + 1;
            } else {
                viewPager.setCurrentItem(0, true);
                return;
            }
        }
        viewPager.setCurrentItem(next, true);
    }

    private void scheduleAutoScroll() {
        handler.removeCallbacks(autoScroll);
        if (autoScrollInterval > 0 && isAttachedToWindow()) {
            handler.postDelayed(autoScroll, autoScrollInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pages don't turn by themselves while a finger is on the pager.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(autoScroll);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Shows the real adapter's pages, over and over while looping. */
    private class LoopAdapter extends PagerAdapter {
        final PagerAdapter real;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                refresh();
            }
        };

        LoopAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(observer);
        }

        void release() {
            real.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return looping() ? realCount() * LOOP_ROUNDS : realCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return real.isViewFromObject(view, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return real.instantiateItem(container, position % realCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            int count = realCount();
            real.destroyItem(container, count == 0 ? position : position % count, object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            real.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            real.finishUpdate(container);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /** A row of marks, one per real page, the current one in the focus colour or drawable. */
    private class Indicator extends View implements IUltraIndicatorBuilder {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int focusColor = Color.WHITE;
        private int normalColor = 0x88FFFFFF;
        private int focusResId;
        private int normalResId;
        private Drawable focusDrawable;
        private Drawable normalDrawable;
        private int radius;
        private int spacing;
        private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;

        Indicator(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            radius = (int) (3 * density);
            spacing = (int) (4 * density);
        }

        /** Marks are always laid in a row, the one orientation the project uses. */
        @Override
        public IUltraIndicatorBuilder setOrientation(Orientation orientation) {
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setFocusColor(int focusColor) {
            this.focusColor = focusColor;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setNormalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setFocusResId(int focusResId) {
            this.focusResId = focusResId;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setNormalResId(int normalResId) {
            this.normalResId = normalResId;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom) {
            marginLeft = left;
            marginTop = top;
            marginRight = right;
            marginBottom = bottom;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setIndicatorPadding(int indicatorPadding) {
            this.spacing = indicatorPadding;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        @Override
        public void build() {
            focusDrawable = focusResId == 0 ? null : getContext().getDrawable(focusResId);
            normalDrawable = normalResId == 0 ? null : getContext().getDrawable(normalResId);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            if (getParent() == null) {
                UltraViewPager.this.addView(this, params);
            } else {
                setLayoutParams(params);
            }
        }

        private int markWidth() {
            if (focusDrawable != null && normalDrawable != null) {
                return Math.max(radius * 2,
                        Math.max(focusDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicWidth()));
            }
            return radius * 2;
        }

        private int markHeight() {
            if (focusDrawable != null && normalDrawable != null) {
                return Math.max(radius * 2,
                        Math.max(focusDrawable.getIntrinsicHeight(), normalDrawable.getIntrinsicHeight()));
            }
            return radius * 2;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int count = realCount();
            if (count < 2) {
                // One page or none needs no marks.
                setMeasuredDimension(0, 0);
                return;
            }
            setMeasuredDimension(count * markWidth() + (count - 1) * spacing, markHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = realCount();
            if (count < 2) {
                return;
            }
            int current = currentRealPage();
            int width = markWidth();
            int height = markHeight();
            for (int i = 0; i < count; i++) {
                int left = i * (width + spacing);
                boolean focused = i == current;
                Drawable drawable = focused ? focusDrawable : normalDrawable;
                if (focusDrawable != null && normalDrawable != null) {
                    int dw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
                    int dh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
                    int x = left + (width - dw) / 2;
                    int y = (height - dh) / 2;
                    drawable.setBounds(x, y, x + dw, y + dh);
                    drawable.draw(canvas);
                } else {
                    paint.setColor(focused ? focusColor : normalColor);
                    canvas.drawCircle(left + width / 2f, height / 2f, radius, paint);
                }
            }
        }
    }
}
