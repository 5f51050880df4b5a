/*
 * Runs a full-screen face liveness capture on top of the library's FaceLivenessActivity. When a
 * capture completes successfully, it forwards the best image as a Base64 string to the person2
 * state screen and closes itself. Any of three timeout statuses stops the camera preview and asks
 * the user to exit or retry. Other statuses get no handling here beyond the superclass call.
 */
package com.brarino.ren.ui.credit.person2.liveness;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import cn.unitid.liveness.FaceLivenessActivity;
import cn.unitid.liveness.FaceStatusEnum;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

@Route(path = "/credit/auth/person2/liveness")
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    /**
     * The image travels as the LIVENESS_DETECTION string extra, which the state screen's injector
     * reads; finish takes this screen off the back stack.
     */
    private void navigateToState(String livenessBase64) {
        ARouter.getInstance()
                .build("/credit/auth/person2/state")
                .withString("LIVENESS_DETECTION", livenessBase64)
                .navigation();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so both calls come before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            stopPreview();
            try {
                // Only the bestImage0 entry is used; if it is absent, nothing happens and the
                // screen stays open. A null map throws here, and the exception is only printed.
                final String livenessBase64 = base64ImageMap.get("bestImage0");
                if (livenessBase64 != null) {
                    navigateToState(livenessBase64);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            stopPreview();
            showTimeoutDialog();
        }
    }

    private void showTimeoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so the user must choose: exit finishes the activity, and
        // retry recreates it, which runs onCreate again.
        builder.setMessage("采集信息超时")
                .setNegativeButton("退出", (dialog, which) -> {
                    finish();
                })
                .setPositiveButton("重试", (dialog, which) -> recreate())
                .setCancelable(false)
                .create()
                .show();
    }
}
