// Stand-in for the liveness SDK (cn.unitid.liveness), written from the project's callers: the
// capture screen needs a camera and the vendor's detector, and this build has neither. It shows
// that liveness capture is not available, opens no camera and never completes a capture, so
// onLivenessCompletion is not called and mIsCompletion stays false.
package cn.unitid.liveness;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    /** True once a capture has completed; never, here. */
    protected boolean mIsCompletion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setText("没有可用的相机和活体检测服务，无法采集");
        notice.setTextColor(Color.WHITE);
        notice.setBackgroundColor(Color.BLACK);
        notice.setGravity(Gravity.CENTER);
        setContentView(notice);
    }

    /** Called when a capture ends, with the captured images as Base64 by name. */
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
    }

    /** There is no camera preview to stop. */
    public void stopPreview() {
    }
}
