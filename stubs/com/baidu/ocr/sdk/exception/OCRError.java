// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), written from the project's callers.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
