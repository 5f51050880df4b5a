// Stand-in for the liveness SDK (cn.unitid.liveness), written from the project's callers: the
// capture screen needs a camera and the vendor's detector, and this build has neither. It opens no
// camera; once the screen is shown it ends the capture as the SDK does, through
// onLivenessCompletion with status OK and a plain placeholder image (a grey JPEG, Base64) as
// "bestImage0", so that the app's own code goes on with it.
package cn.unitid.liveness;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    /** True once a capture has completed. */
    protected boolean mIsCompletion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setText("没有可用的相机，以占位图像完成采集");
        notice.setTextColor(Color.WHITE);
        notice.setBackgroundColor(Color.BLACK);
        notice.setGravity(Gravity.CENTER);
        setContentView(notice);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().post(() -> {
            // a capture ends once; a finished screen captures nothing more
            if (mIsCompletion || isFinishing()) {
                return;
            }
            HashMap<String, String> images = new HashMap<>();
            images.put("bestImage0", placeholderImage());
            onLivenessCompletion(FaceStatusEnum.OK, "活体检测成功", images);
        });
    }

    /** Called when a capture ends, with the captured images as Base64 by name. */
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        if (status == FaceStatusEnum.OK) {
            mIsCompletion = true;
        }
    }

    /** There is no camera preview to stop. */
    public void stopPreview() {
    }

    private static String placeholderImage() {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bitmap.recycle();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
