/*
 * Shows a toast with the current context through ToastBuilder, ignoring null or empty messages.
 */
package com.aldetor.common.util;

import com.aldetor.common.AppContext;
import com.aldetor.common.widget.ToastBuilder;

public class ToastUtils {

    /**
     * Show Toast.
     *
     * @param message content
     */
    public static void showToast(String message) {
       if(StringUtils.isEmpty(message)){
           return;
       }
        // Uses the current context instead of a caller-supplied one.
        ToastBuilder.make(AppContext.getCurrentContext(),message)
                .show();
    }
}
