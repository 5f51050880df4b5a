// Stand-in for the liveness SDK (cn.unitid.liveness), written from the project's callers: the
// detection settings, held but used by nothing since there is no detector here.
package cn.unitid.liveness;

import java.util.List;

public class FaceConfig {
    private List<?> livenessTypeList;
    private boolean livenessRandom;
    private float notFaceValue;
    private float blurnessValue;
    private float brightnessValue;
    private int cropFaceValue;
    private float occlusionValue;
    private int minFaceSize;
    private int headYawValue;
    private int headPitchValue;
    private int headRollValue;
    private boolean checkFaceQuality;
    private int faceDecodeNumberOfThreads;

    public void setLivenessTypeList(List<?> livenessTypeList) {
        this.livenessTypeList = livenessTypeList;
    }

    public void setLivenessRandom(boolean livenessRandom) {
        this.livenessRandom = livenessRandom;
    }

    public void setNotFaceValue(float notFaceValue) {
        this.notFaceValue = notFaceValue;
    }

    public void setBlurnessValue(float blurnessValue) {
        this.blurnessValue = blurnessValue;
    }

    public void setBrightnessValue(float brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    public void setCropFaceValue(int cropFaceValue) {
        this.cropFaceValue = cropFaceValue;
    }

    public void setOcclusionValue(float occlusionValue) {
        this.occlusionValue = occlusionValue;
    }

    public void setMinFaceSize(int minFaceSize) {
        this.minFaceSize = minFaceSize;
    }

    public void setHeadYawValue(int headYawValue) {
        this.headYawValue = headYawValue;
    }

    public void setHeadPitchValue(int headPitchValue) {
        this.headPitchValue = headPitchValue;
    }

    public void setHeadRollValue(int headRollValue) {
        this.headRollValue = headRollValue;
    }

    public void setCheckFaceQuality(boolean checkFaceQuality) {
        this.checkFaceQuality = checkFaceQuality;
    }

    public void setFaceDecodeNumberOfThreads(int faceDecodeNumberOfThreads) {
        this.faceDecodeNumberOfThreads = faceDecodeNumberOfThreads;
    }
}
