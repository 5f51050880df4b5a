/*
 * Holds a title, message and action URL, and presents them according to the status field.
 */
package com.brarino.ren.repository.prompt;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.brarino.ren.widget.MessageDialogFragment;

public class UpgradePrompt {
    private String title;
    private String message;
    private String actionUrl;
    /**
     * Starts at 2, the dialog branch in show, and nothing in this class changes it.
     */
    private int status = 2;

    public UpgradePrompt(String title, String message, String actionUrl) {
        this.title = title;
        this.message = message;
        this.actionUrl = actionUrl;
    }

    /**
     * A null prompt is ignored. In the dialog branch the context is cast to FragmentActivity, so
     * any other context type throws ClassCastException.
     */
    public static void show(Context context, UpgradePrompt prompt) {
        if (prompt == null)
            return;
        switch (prompt.status) {
            case 2: {
                MessageDialogFragment.newInstance(prompt.title, prompt.message, prompt.actionUrl)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), MessageDialogFragment.class.getName());
                break;
            }
            case 3: {
                break;
            }
            default:
                // A toast shows only the message and ignores the title and action URL.
                Toast.makeText(context, prompt.message, Toast.LENGTH_SHORT).show();
        }
    }
}
