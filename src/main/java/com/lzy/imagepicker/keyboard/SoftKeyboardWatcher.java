/*
 * Detects the soft keyboard by comparing a root view's size with the window's visible frame on
 * every global layout. A gap larger than the navigation bar counts as the keyboard. The watcher
 * keeps the last state and calls the KeyboardListener only when it changes between hidden and
 * shown. The factories register the watcher as soon as it is created, so layouts that happen
 * before setListener are tracked but not reported.
 */
package com.lzy.imagepicker.keyboard;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * A Configuration orientation constant that picks which dimension is measured;
     * attachToActivity uses portrait.
     */
    private int mode;
    private Rect visibleFrame;
    private View rootView;
    private KeyboardListener listener;
    private boolean keyboardShown = false;

    private SoftKeyboardWatcher(View activityRoot, int mode) {
        rootView = activityRoot;
        this.mode = mode;
        visibleFrame = new Rect();
    }

    public static SoftKeyboardWatcher attachToActivity(Activity activity) {
        return attachToView(activity.findViewById(android.R.id.content), Configuration.ORIENTATION_PORTRAIT);
    }

    public static SoftKeyboardWatcher attachToActivityWithMode(Activity activity, int mode) {
        return attachToView(activity.findViewById(android.R.id.content), mode);
    }

    public static SoftKeyboardWatcher attachToView(View view, int mode) {
        SoftKeyboardWatcher watcher = new SoftKeyboardWatcher(view, mode);
        view.getViewTreeObserver().addOnGlobalLayoutListener(watcher);
        return watcher;
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        visibleFrame.setEmpty();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);

        // Any mode other than landscape or portrait leaves the difference at 0, which is never
        // above the bar height and so reads as hidden.
        int heightDiff = 0;
        switch (this.mode) {
            case Configuration.ORIENTATION_LANDSCAPE:          //横屏下
                heightDiff = rootView.getWidth() - (visibleFrame.right - visibleFrame.left);
                break;

            case Configuration.ORIENTATION_PORTRAIT:           //竖屏下
                heightDiff = rootView.getHeight() - (visibleFrame.bottom - visibleFrame.top);
                break;
        }

        int navigationBarHeight = 0;
        if (DisplayUtils.hasNavigationBar(rootView.getContext())) {
            navigationBarHeight = DisplayUtils.getNavigationBarHeight(rootView.getContext());
        }
        // Counts as shown when the difference is larger than the navigation bar height (0 when
        // there is no navigation bar).
        if (heightDiff > navigationBarHeight) {
            // Only the change is reported. For example, with a root 2000px tall, a visible frame
            // of 1200px and a 126px bar, 800 > 126, so shown is reported with height 800, which
            // still includes the bar.
            if (!keyboardShown) {
                if (listener != null) {
                    listener.onKeyboardShown(mode, heightDiff);
                }
            }
            keyboardShown = true;
        } else {
            if (keyboardShown) {
                if (listener != null) {
                    listener.onKeyboardHidden(mode);
                }
            }
            keyboardShown = false;
        }
    }

    public interface KeyboardListener {

        void onKeyboardShown(int mode, int height);

        void onKeyboardHidden(int mode);
    }

}
