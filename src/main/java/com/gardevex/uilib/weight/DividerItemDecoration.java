/*
 * Reserves and paints a divider strip below each list row except the last. getItemOffsets leaves
 * height pixels of empty space under a row, and onDraw fills that same space with the grey paint,
 * so both must skip the same rows. With 5 items and height 2, rows 0 to 3 get 2 px each and row 4
 * gets none.
 */
package com.gardevex.uilib.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A light grey line of the given height (in pixels) under every row of a vertical list except
 * the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int COLOR = 0xFFEEEEEE;

    private final int height;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int height) {
        this.height = height;
        paint.setColor(COLOR);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A row with no adapter position (NO_POSITION) gets no offset, the same as the last row.
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The strip spans the list's width inside its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // Adding translationY keeps the strip under its row while the row moves in an item
            // animation.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }
}
