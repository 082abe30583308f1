/*
 * Updates the driver's emergency-contact phone number. Tapping submit checks the format with
 * CommonUtils.isTelPhoneNumber, sends request 1023 with the driver id from preferences, and on a
 * 200 reply shows the server message and closes with RESULT_OK; any other outcome shows an error
 * toast and keeps the screen open.
 */
package com.norridor.daidriving.loginManager.controller;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.CommonUtils;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/*
* 紧急联系人电话
* */

@ContentView(R.layout.activity_phone_contact)
public class PhoneContactActivity extends BaseActivity {
    @ViewInject(R.id.etPhoneContact_phone)
    private EditText etPhoneContact_phone;
    @ViewInject(R.id.tvPhoneContact_submit)
    private TextView tvPhoneContact_submit;

    @Override
    public void initView(String tittle) {
        super.initView("");

        // An empty title is passed, and the header is made transparent with a back icon, as on the
        // code-entry screen.
        ll_top.setBackgroundColor(Color.TRANSPARENT);
        iv_top_left.setImageResource(R.mipmap.back_default);

        initViewListener();
    }

    private void initViewListener() {
        //--------修改紧急联系人手机号
        tvPhoneContact_submit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                String phone = etPhoneContact_phone.getText().toString();
                // Input that fails the format check never reaches the network, and only a toast is
                // shown.
                if (CommonUtils.isTelPhoneNumber(phone)) {
                    requestEditPhoneDataApi(phone);
                } else {
                    ToastUtils.showAnimErrorToast("输入的手机号格式不正确");
                }
            }
        });
    }

    //请求接口修改紧急联系人
    public void requestEditPhoneDataApi(String phone) {
        // requestMap is shared, so it is cleared first to drop keys left by an earlier request.
        requestMap.clear();
        requestMap.put("driverId", commonPreferences.getUserId());
        // Only the emergency phone carries a value; contact name and the driver's own number are
        // sent as empty strings.
        requestMap.put("emName", "");                               //联系人
        requestMap.put("emTelNumber", phone);
        requestMap.put("telNumber", "");                            //联系方式
        // The map becomes the JSON body that doInBackground posts for request 1023.
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_EDIT_DRIVER_INFO, true);
    }

    @Override
    public void doInBackground(int code, AsyncResult asyncResult) throws HttpException {
        switch (code) {
            case CommonCode.REQUEST_EDIT_DRIVER_INFO:
                // The only request this screen makes, posted to the general driver-info update
                // address.
                action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestEditDriverInfoUrl);
                break;
        }
    }

    @Override
    public void onSuccess(int code, Object result) {
        switch (code) {
            case CommonCode.REQUEST_EDIT_DRIVER_INFO:
                // The reply text is passed on as a string; empty or unparsable replies are handled
                // in editPhoneToData.
                editPhoneToData(result.toString());
                break;
        }
    }

    @Override
    public void onFailure(int code, int errorNo, Object result) {
        // Any failure shows the same network-error toast, and the screen stays open for another
        // try.
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    //处理修改紧急联系人结果
    private void editPhoneToData(String json) {
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(json)) {
                StatusMessage status = JsonMananger.jsonToBean(json, StatusMessage.class);
                if (status != null) {
                    // Only code 200 closes the screen with RESULT_OK; other codes show the
                    // server's message.
                    if (status.getCode() == 200) {
                        ToastUtils.showAnimSuccessToast(status.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showAnimErrorToast(status.getMsg());
                    }
                } else {
                    ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
                }
            } else {
                ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
            }
        } catch (HttpException e) {
            // A parse failure ends in its own toast, separate from the empty-reply and null-result
            // cases above.
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_unusual));
        }
    }
}
