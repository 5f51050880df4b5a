/*
 * Shows a simple alert with an optional title, an optional message and one confirm button, all
 * taken from the arguments that newInstance packs. onCreateDialog reads the three strings back and
 * builds an AlertDialog on the host activity. When the button is pressed, it navigates through
 * ARouter to the stored route and then dismisses.
 */
package com.brarino.ren.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Description: 通用信息提示对话框。
 */
public class MessageDialogFragment extends DialogFragment {


    /**
     * Create through here. onCreateDialog reads these three keys back, and without arguments getArguments()
     * returns null.
     */
    public static MessageDialogFragment newInstance(String title, String message, String route) {
        MessageDialogFragment dialogFragment = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_title", title);
        bundle.putString("extra_message", message);
        bundle.putString("extra_route", route);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null or empty title or message leaves that part off, so the dialog may show only the
        // button.
        String title = getArguments().getString("extra_title");
        String message = getArguments().getString("extra_message");
        String route = getArguments().getString("extra_route");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        builder.setPositiveButton("确定", (DialogInterface dialog, int which) -> {
            // The button opens route only when one was given; dismiss() runs either way.
            if (!TextUtils.isEmpty(route)) {
                ARouter.getInstance().build(route).navigation();
            }
            dismiss();
        });
        // DialogFragment shows and dismisses the AlertDialog returned here, so dismiss() in the
        // click handler closes this fragment's dialog.
        return builder.create();
    }
}
