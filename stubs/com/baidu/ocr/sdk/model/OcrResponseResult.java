// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), written from the project's callers: the
// recognised result as JSON (the stand-in OCR never produces one).
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
