/*
 * Adapts the OCR SDK's result callback to an RxJava emitter, so one recognition request becomes a
 * stream with a single value.
 */
package com.brarino.ren.ui.upgrade.auth;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import io.reactivex.ObservableEmitter;

class OcrResultListener implements OnResultListener<OcrResponseResult> {

    final ObservableEmitter<String> emitter;

    OcrResultListener(UpgradeAuthFragment authFragment, ObservableEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResult(OcrResponseResult responseResult) {
        // Pushes the raw JSON and then completes, so a successful recognition yields exactly one
        // item.
        emitter.onNext(responseResult.getJsonRes());
        emitter.onComplete();
    }

    @Override
    public void onError(OCRError ocrError) {

        emitter.onError(ocrError);

    }

}
