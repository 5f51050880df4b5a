// Stand-in for the liveness SDK (cn.unitid.liveness), written from the project's callers: face
// liveness needs the vendor's camera SDK and licence, which this build does not have. The
// manager keeps the configuration it is given; nothing uses it.
package cn.unitid.liveness;

import android.content.Context;

public class FaceSDKManager {
    private static FaceSDKManager instance;

    private FaceConfig faceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) {
            instance = new FaceSDKManager();
        }
        return instance;
    }

    /** There is no SDK to start and no licence to check. */
    public void initialize(Context context, String licenseId, String licenseFileName) {
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
