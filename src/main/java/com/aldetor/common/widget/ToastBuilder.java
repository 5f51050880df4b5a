/*
 * Creates a short Android toast for a message; the caller must still call show() on it.
 */
package com.aldetor.common.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds the app's short toasts.
 */
public class ToastBuilder {

    public static Toast make(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
