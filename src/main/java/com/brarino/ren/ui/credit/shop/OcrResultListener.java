/*
 * Adapts the OCR SDK callback to an RxJava emitter: success emits the response's JSON string and
 * completes, and failure signals the OCRError.
 */
package com.brarino.ren.ui.credit.shop;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import io.reactivex.ObservableEmitter;

class OcrResultListener implements OnResultListener<OcrResponseResult> {

    final ObservableEmitter emitter;

    OcrResultListener(CreditAuthShopFragment fragment,
                      ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResult(OcrResponseResult result) {
        // onNext comes before onComplete; downstream parses this string as a business licence.
        emitter.onNext(result.getJsonRes());
        emitter.onComplete();
    }

    @Override
    public void onError(OCRError error) {
        emitter.onError(error);
    }
}
