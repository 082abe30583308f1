/*
 * Stand-in for the esandinfo OCR SDK's OCRManager. Plain stand-in: the esandinfo OCR SDK is served
 * by no registry; no camera or OCR engine is rebuilt. There is no camera: the picture a camera
 * would take is handed in by the host (a tester or the launcher) through setCameraPicture. With a
 * picture, processOcr answers onSuccess with that picture and no recognised fields (data "{}", msg
 * says no recognition); without one it answers onError. Each picture is used once.
 */
package com.esandinfo.ocr.lib;

import android.content.Context;

import com.esandinfo.ocr.lib.callback.OCRCallback;
import com.esandinfo.ocr.lib.constants.OcrResult;
import com.esandinfo.ocr.lib.constants.ServiceType;

public class OCRManager {
    private static String cameraPicture;

    public OCRManager(Context context, ServiceType serviceType) {
    }

    /** The host's stand-in for the camera: the next picture processOcr uses. */
    public static void setCameraPicture(String picture) {
        cameraPicture = picture;
    }

    public void processOcr(int requestCode, String token, int type, OCRCallback callback) {
        String picture = cameraPicture;
        cameraPicture = null;
        if (picture == null) {
            callback.onError(new OcrResult(-1, "证件识别不可用：没有相机", null, null, ""));
        } else {
            callback.onSuccess(new OcrResult(0, "未识别：没有识别引擎", "{}", picture, ""));
        }
    }
}
