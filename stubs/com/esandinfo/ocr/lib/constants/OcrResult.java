/*
 * Stand-in for the esandinfo OCR SDK's OcrResult. Plain stand-in: the esandinfo OCR SDK is served
 * by no registry; no camera or OCR engine is rebuilt. code and msg describe the outcome; data is
 * the recognised fields as JSON; image is the captured picture that the caller uploads.
 */
package com.esandinfo.ocr.lib.constants;

public class OcrResult {
    private final int code;
    private final String msg;
    private final String data;
    private final String image;
    private final String requestId;

    public OcrResult(int code, String msg, String data, String image, String requestId) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.image = image;
        this.requestId = requestId;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public String getImage() {
        return image;
    }

    public String getRequestId() {
        return requestId;
    }
}
