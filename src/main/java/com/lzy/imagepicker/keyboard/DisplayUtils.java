/*
 * Static display helpers: dp-to-pixel conversion, the external storage state, a grid cell width,
 * and system bar sizes read from platform dimension resources. SoftKeyboardWatcher uses
 * hasNavigationBar and getNavigationBarHeight to offset its keyboard measurement.
 */
package com.lzy.imagepicker.keyboard;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class DisplayUtils {

    public static int dp2px(Context context, float dipValue) {
        // The float result is truncated; for example, 10dp at density 2.625 gives 26.25, which
        // returns 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    /**
     * 判断SD卡是否被挂载
     */
    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static int getItemWidth(Activity activity) {
        int screen_width = activity.getResources().getDisplayMetrics().widthPixels;
        // The column count is the screen width in inches, with a minimum of 3. For example, 1080px
        // at 480dpi gives 2, raised to 3; padding at density 3 is 6px, so each cell is (1080 - 12)
        // / 3 = 356.
        int column = screen_width / activity.getResources().getDisplayMetrics().densityDpi;
        column = column < 3 ? 3 : column;
        int padding = (int) (activity.getResources().getDisplayMetrics().density * 2);
        return (screen_width - padding * (column - 1)) / column;
    }

    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // Returns 0 when the platform defines no such resource.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getStatusBarHeight(Context context) {
        // The result stays -1 when any reflective step throws; the exception is only printed.
        int result = -1;
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimens = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(dimens).toString());
            result = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean hasNavigationBar(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // A gap in either dimension between the real display size and the size available to the
        // app is taken as a navigation bar.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

}
