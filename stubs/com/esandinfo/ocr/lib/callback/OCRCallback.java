/*
 * Stand-in for the esandinfo OCR SDK's OCRCallback. Plain stand-in: the esandinfo OCR SDK is served
 * by no registry; no camera or OCR engine is rebuilt.
 */
package com.esandinfo.ocr.lib.callback;

import com.esandinfo.ocr.lib.constants.OcrResult;

public interface OCRCallback {
    void onSuccess(OcrResult result);

    void onError(OcrResult result);
}
