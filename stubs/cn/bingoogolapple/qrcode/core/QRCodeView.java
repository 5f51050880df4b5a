// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), written from the project's callers:
// the camera scanner is a device, and this build has none. The view says so, opens no camera,
// reports the camera error to its delegate when asked to start and never reports a scan.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QRCodeView extends FrameLayout {
    private Delegate delegate;
    private boolean errorReported;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextView notice = new TextView(context);
        notice.setText("没有可用的相机，无法扫码");
        notice.setTextColor(Color.WHITE);
        notice.setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        addView(notice, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** There is no camera to open: the delegate hears so, once until the camera is stopped. */
    public void startCamera() {
        if (delegate != null && !errorReported) {
            errorReported = true;
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        errorReported = false;
    }

    /** Scanning needs the camera, so this starts it (and so reports that there is none). */
    public void startSpotAndShowRect() {
        startCamera();
    }

    public void stopSpot() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
