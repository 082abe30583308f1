/*
 * Stand-in for the hisign liveness activity. Plain stand-in: the hisign SDK is served by no
 * registry; no camera or face engine is rebuilt, and no face data is made up. It shows a short
 * text; a tap or Back closes it. The face picture a camera would take is handed in by the host (a
 * tester or the launcher) through setCameraPicture: with one, the result is RESULT_OK with a
 * "result" bundle holding errorCode 0, errorMessage "" and signImage (the picture), the way the
 * caller reads it; without one, RESULT_CANCELED. Each picture is used once. The extras the caller
 * sends (actionList, minFaceSize, maxFaceSize, detectTimeout) are not used.
 */
package com.hisign.ivs.easy.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class LiveDetectActivity extends Activity {
    private static String cameraPicture;

    /** The host's stand-in for the camera: the next face picture this screen returns. */
    public static void setCameraPicture(String picture) {
        cameraPicture = picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(cameraPicture == null ? "活体检测不可用：没有相机" : "已取得人脸照片，点按返回");
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(text);
        if (cameraPicture == null) {
            setResult(RESULT_CANCELED);
        } else {
            Bundle result = new Bundle();
            result.putInt("errorCode", 0);
            result.putString("errorMessage", "");
            result.putString("signImage", cameraPicture);
            setResult(RESULT_OK, new Intent().putExtra("result", result));
            cameraPicture = null;
        }
    }
}
