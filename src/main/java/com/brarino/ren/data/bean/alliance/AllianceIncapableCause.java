/*
 * Holds a dialog title, a message and an optional route, and handleCause shows them over the given
 * activity as a non-cancelable two-button dialog. The positive button closes the dialog and, if a
 * route is set, navigates there through ARouter. The negative button closes the dialog and
 * finishes the activity.
 */
package com.brarino.ren.data.bean.alliance;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.StringUtils;
import com.gardevex.uilib.dialog.SelectionDialog;

public class AllianceIncapableCause {

    private String mTitle;
    private String mMessage;
    private String mRoute;

    public AllianceIncapableCause(String title, String message) {
        this.mTitle = title;
        this.mMessage = message;
    }

    public AllianceIncapableCause(String title, String message, String route) {
        this.mTitle = title;
        this.mMessage = message;
        this.mRoute = route;
    }

    /**
     * A null cause returns without showing anything, so callers can pass the result of a check
     * straight in.
     */
    public static void handleCause(final Activity activity, final AllianceIncapableCause cause) {
        if (cause == null) {
            return;
        }
        SelectionDialog.Builder builder = new SelectionDialog.Builder(activity);
        builder.setTitle(cause.mTitle);
        builder.setMessage(cause.mMessage);
        builder.setCancelable(false);
        builder.setPositive("补充信息", (dialog, which) -> {
            dialog.dismiss();
            // With the two-argument constructor the route stays null, so the positive button only
            // dismisses and the activity stays open.
            if (StringUtils.isNotEmpty(cause.mRoute)) {
                ARouter.getInstance().build(cause.mRoute).navigation();
            }
        });
        builder.setNegative("返回", (dialog, which) -> {
            dialog.dismiss();
            activity.finish();
        });
        builder.create().show();
    }
}
