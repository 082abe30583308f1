/*
 * Runs a face liveness check, then asks the server to compare the captured face for the driver
 * passed in by the starting screen. A button click starts LiveDetectActivity with an action list
 * plus face-size and timeout limits, which onResume reads from SPUtils. Its result returns to
 * onActivityResult, which sends the signed image through the base-class request path.
 * doInBackground posts the stored requestParams, and onSuccess hands the reply to
 * faceCompareResultData, which saves the login and opens the workbench only when the reply passes
 * both of its checks. The shared dialog is shown before the request and dismissed on success and
 * on failure.
 */
package com.norridor.daidriving.loginManager.controller;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hisign.ivs.easy.app.LiveDetectActivity;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.faceUtils.SPUtils;
import com.norridor.daidriving.faceUtils.StringUtils;
import com.norridor.daidriving.loginManager.model.UserLoginModel;
import com.norridor.daidriving.workManager.controller.WorkbenchActivity;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.AppUtils;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.Random;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_body_detection)
public class BodyDetectionActivity extends BaseActivity {

    @ViewInject(R.id.btnFace_start)
    private Button btnFace_start;

    /**
     * Requested together in checkSelfPermission whenever either one is not granted.
     */
    private final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.INTERNET};
    /**
     * Matched in onActivityResult so that results from other launched screens are ignored.
     */
    private final int EASY_REQUEST_CODE = 1;
    /**
     * Filled from the starting Intent in initView; userId is 0 when the UserId extra is absent,
     * and loginPhone becomes null when LoginPhone is absent, since getStringExtra returns null
     * then.
     */
    private int userId = 0;
    private String loginPhone = "";

    @Override
    public void initView(String tittle) {

        super.initView("活体检测");

        userId = getIntent().getIntExtra("UserId", 0);
        loginPhone = getIntent().getStringExtra("LoginPhone");

        btnFace_start.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startEasyLive();
            }
        });
    }

    private void startEasyLive() {
        // A live_mode of 0, which is also the default when it is unset, asks for two randomly
        // ordered actions from 2345 followed by 1; any other value asks only for 1.
        int liveMode = SPUtils.getInstance().getInt("live_mode", 0);
        Intent it = new Intent(BodyDetectionActivity.this, LiveDetectActivity.class);
        if (liveMode == 0) {
            it.putExtra("actionList", randomActions("2345", 2).append("1").toString());
        } else {
            it.putExtra("actionList", "1");
        }
        // These fields are filled by setConfig in onResume, which runs before the user can tap the
        // button.
        it.putExtra("minFaceSize", minFaceSize);
        it.putExtra("maxFaceSize", maxFaceSize);
        it.putExtra("detectTimeout", detectTimeout);
        startActivityForResult(it, EASY_REQUEST_CODE);
    }

    /**
     * Shuffles the digits with a Fisher-Yates pass and returns the first selectNum of them;
     * selectNum must not exceed the array length, or actions[i] goes out of bounds. For example,
     * if the shuffle leaves 5,3,2,4, a selectNum of 2 gives "53", and startEasyLive appends "1" to
     * make "531".
     */
    private StringBuilder randomActions(String actionStr, int selectNum) {
        int[] actions = StringUtils.stringToInts(actionStr);
        int index;
        Random random = new Random();
        for (int i = actions.length - 1; i >= 0; i--) {
            // nextInt(i + 1) picks from 0 to i inclusive, so each position swaps with itself or an
            // earlier one; at i = 0 it always returns 0.
            index = random.nextInt(i + 1);
            int tmp = actions[index];
            actions[index] = actions[i];
            actions[i] = tmp;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectNum; i++) {
            builder.append(actions[i]);
        }
        return builder;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the liveness screen is handled; a cancel, or a missing result
        // Bundle, does nothing.
        if (requestCode == EASY_REQUEST_CODE && resultCode == RESULT_OK) {
            Bundle result = data.getBundleExtra("result");
            if (null != result) {
                int errorCode = result.getInt("errorCode");
                String msg = result.getString("errorMessage");
                // errorCode 10 shows its message as a normal toast, and 0 sends signImage for
                // comparison; any other code is shown as an error.
                if (errorCode == 10) {
                    ToastUtils.showAnimToast(msg);
                } else if (errorCode == 0) {
                    String signImage = result.getString("signImage");
                    requestFaceCompareDataApi(signImage);
                } else {
                    ToastUtils.showAnimErrorToast(msg);
                }
            }
        }
    }

    private void requestFaceCompareDataApi(String signImage) {
        dialog.show();
        // requestMap and requestParams are shared base-class fields, so the map is cleared first
        // to drop keys from any earlier request, and the JSON built here is what doInBackground
        // posts.
        requestMap.clear();
        requestMap.put("driverId", userId);
        requestMap.put("packageName", AppUtils.getPackageName(mContext));
        requestMap.put("signData", signImage);
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_FACE_COMPARE, true);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult asyncResult) throws HttpException {
        if (requestCode == CommonCode.REQUEST_FACE_COMPARE) {
            action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestFaceCompareUrl);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object object) {
        if (requestCode == CommonCode.REQUEST_FACE_COMPARE) {
            faceCompareResultData(object.toString());
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object object) {
        // Dismisses the dialog and shows the network error for any request code.
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    //1007 人脸比对接口请求完成返回页面
    private void faceCompareResultData(String object_result) {
        // The dialog is dismissed first so that it closes on every path below, including the parse
        // failure caught at the end.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(object_result)) {

                UserLoginModel model = JsonMananger.jsonToBean(object_result, UserLoginModel.class);

                if (model != null) {
                    // A code of 200 alone is not enough: the login is saved and the workbench
                    // opened only when incorrect is also 100. Otherwise the server's msg is shown
                    // in a dialog and the user stays here to try again.
                    if (model.getCode() == 200) {
                        UserLoginModel.DataBean dataBean = model.getData();
                        int incorrect = dataBean.getIncorrect();
                        if (incorrect == 100){
                            commonPreferences.saveUserId(userId);
                            commonPreferences.saveUserLoginName(loginPhone);
                            gotoMainActivity();
                        }else{
                            showOneDialog(dataBean.getMsg());
                        }
                    } else {
                        ToastUtils.showAnimErrorToast(model.getMsg());
                    }
                } else {
                    ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
                }
            } else {
                ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
            }
        } catch (HttpException e) {
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_unusual));
        }
    }

    private void gotoMainActivity() {
        Intent intent = new Intent(mContext, WorkbenchActivity.class);
        startActivity(intent);
        // RESULT_OK is set before finish so that a screen which started this one for a result sees
        // success.
        setResult(RESULT_OK);
        finish();
    }

    private int detectTimeout;
    private int maxFaceSize;
    private int minFaceSize;

    private void setConfig() {
        // The defaults apply when a key was never stored: 8 for the timeout, and 80 and 160 for
        // the minimum and maximum face size.
        detectTimeout = SPUtils.getInstance().getInt("time_out_second", 8);
        minFaceSize = SPUtils.getInstance().getInt("min_face_size", 80);
        maxFaceSize = SPUtils.getInstance().getInt("max_face_size", 160);
    }

    private void checkSelfPermission() {
        // Runtime permission requests exist only from API 23 (M); below that, the install-time
        // grant stands. If either permission is missing, both are requested with request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 0);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkSelfPermission();
        // Calling setConfig here, rather than once at creation, picks up values changed in SPUtils
        // while this screen was in the background.
        setConfig();
    }
}
