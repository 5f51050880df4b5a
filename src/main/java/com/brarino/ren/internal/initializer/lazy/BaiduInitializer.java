/*
 * An androidx.startup initializer that fetches the shared Baidu OCR instance, starts its token
 * request and hands the instance back as the initializer's result.
 */
package com.brarino.ren.internal.initializer.lazy;

import android.content.Context;

import androidx.startup.Initializer;

import com.aldetor.common.util.Logger;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

import java.util.Collections;
import java.util.List;

/**
 * Gets the Baidu OCR token that the business-licence recognition needs. A failure is only logged;
 * recognition then answers with its own error.
 */
public class BaiduInitializer implements Initializer<OCR> {

    @Override
    public OCR create(Context context) {
        OCR ocr = OCR.getInstance(context);
        // create returns right after this call without checking the outcome; the result is only
        // seen through this listener, which logs it.
        ocr.initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                Logger.info("BaiduInitializer", "OCR token granted");
            }

            @Override
            public void onError(OCRError error) {
                Logger.error("BaiduInitializer", "OCR token failed: " + error.getMessage());
            }
        }, context);
        return ocr;
    }

    /**
     * With no dependencies, startup may run this in any order relative to the other initializers.
     */
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
