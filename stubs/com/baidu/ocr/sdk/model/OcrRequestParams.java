// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), written from the project's callers.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
