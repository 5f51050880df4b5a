// Stand-in for ImagePicker (com.lzy.imagepicker), written from the project's callers: the shared
// settings that the next ImageGridActivity picks by (how many, camera cell, crop size).
package com.lzy.imagepicker;

import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    private static ImagePicker instance;

    private int selectLimit = 9;
    private boolean showCamera = true;
    private boolean crop = true;
    private boolean multiMode = true;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 800;
    private int focusHeight = 800;
    private int outPutX = 800;
    private int outPutY = 800;
    private boolean saveRectangle;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /** Whether a single picked image is cropped to the focus frame before it is returned. */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isCrop() {
        return crop;
    }

    /** Several images at once (up to the select limit), or one. */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public CropImageView.Style getStyle() {
        return style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public int getOutPutY() {
        return outPutY;
    }

    /** Whether the crop is saved as the whole rectangle (rather than only the style's shape). */
    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public boolean isSaveRectangle() {
        return saveRectangle;
    }
}
