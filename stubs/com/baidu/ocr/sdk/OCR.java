// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), written from the project's callers: the
// recognition is a cloud service that this build cannot reach, so every request answers with
// an error saying that it is not available.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** The service that would grant the token cannot be reached, so the answer is an error. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(new OCRError("OCR service not available in this build"));
    }

    public void recognizeBusinessLicense(OcrRequestParams params,
                                         OnResultListener<OcrResponseResult> listener) {
        listener.onError(new OCRError("OCR service not available in this build"));
    }
}
