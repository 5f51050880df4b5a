/*
 * Makes an AppBarLayout respond to nested scrolling from a scrolling child inside a
 * CoordinatorLayout. onNestedPreScroll records whether the latest pre-scroll moved down, and
 * onNestedFling reads that flag to adjust the sign of the fling velocity before passing it to the
 * default behavior. For an upward fling from a RecyclerView, the consumed flag passed on depends
 * on how far the list has scrolled.
 */
package com.gardevex.uilib.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Written by each onNestedPreScroll call and false until the first one arrives.
     */
    private boolean scrollingDown;

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlingBehavior() {
        super();
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Flip the fling direction when it disagrees with the last pre-scroll direction
        if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown)) {
            velocityY = velocityY * -1;
        }
        // For a RecyclerView flung upward, consumed is replaced: it is true only when the first
        // laid-out child sits at adapter position 4 or later. For example, position 3 gives false
        // and position 5 gives true.
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            consumed = childAdapterPosition > 3;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // A dy of 0 counts as not scrolling down.
        scrollingDown = dy > 0;
    }
}
