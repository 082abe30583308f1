/*
 * Verifies a phone number with a four-digit SMS code, either to log a driver in or to change the
 * driver's phone number. On start it reads the phone number and mode from the intent and
 * immediately asks for a code, and a success reply starts the resend countdown on
 * tvMessage_second. A hidden EditText feeds four display boxes, and typing the fourth digit sends
 * the login or phone-change request chosen by typeFrom. Every request fills the shared requestMap,
 * then calls request with a number that the matching branches of doInBackground and onSuccess also
 * use. A login reply is routed by audit status to face detection, registration or a dialog, and a
 * RESULT_OK from any screen opened here closes this one with RESULT_OK too.
 */
package com.norridor.daidriving.loginManager.controller;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.AppManager;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.DatePickerUtil.CountDownTimer;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.loginManager.model.UserRegisterModel;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/*
* 验证码页面
* */

@ContentView(R.layout.activity_message_code)
public class MessageCodeActivity extends BaseActivity {
    @ViewInject(R.id.tvMessage_phone)
    private TextView tvMessage_phone;                   //手机号码

    @ViewInject(R.id.etMessage_code)
    private EditText etMessage_code;                    //验证码输入框

    @ViewInject(R.id.tvMessage_code01)
    private TextView tvMessage_code01;                  //验证码输入
    @ViewInject(R.id.tvMessage_code02)
    private TextView tvMessage_code02;                  //验证码输入
    @ViewInject(R.id.tvMessage_code03)
    private TextView tvMessage_code03;                  //验证码输入
    @ViewInject(R.id.tvMessage_code04)
    private TextView tvMessage_code04;                  //验证码输入

    @ViewInject(R.id.tvMessage_second)
    private TextView tvMessage_second;                  //重新发送验证码

    /**
     * One single-character string per typed digit, rebuilt from scratch on every text change, so
     * its size always equals the current input length and never exceeds 4.
     */
    private List<String> listCode = new ArrayList<>();  //验证码输入集合
    /**
     * The four display boxes in order; index i shows listCode entry i, so this array and the
     * 4-character limit must stay the same length.
     */
    private View[] viewsCode;                           //验证码数组

    //----------------------------------------------------------------------------------------------------------------------------------------
    private int typeFrom = 0;                           //验证码进入的类型
    /**
     * Holds the number with spaces removed, and is sent both for the code request and for the
     * login or phone-change request.
     */
    private String loginPhone = "";                     //输入的登录手机号
    private int userId = 0;                             //司机id
    /**
     * Set by the last login reply and read again in setConfirmByOneDialog, so the dialog's confirm
     * action follows whatever status that reply gave.
     */
    private int auditStatus = 0;                        //司机审核状态

    @Override
    public void initView(String tittle) {
        // An empty title is passed on purpose, and the top bar is made transparent with a back
        // icon in place of a titled header.
        super.initView("");

        ll_top.setBackgroundColor(Color.TRANSPARENT);
        iv_top_left.setImageResource(R.mipmap.back_default);

        //接收传过来的值
        typeFrom = getIntent().getIntExtra("TypeFrom", 0);
        // LoginPhone must be present in the intent, since the replaceAll call below runs on it
        // without a null check.
        String phoneNum = getIntent().getStringExtra("LoginPhone");
        tvMessage_phone.setText("+86 " + phoneNum);
        // The display keeps the caller's spacing after the +86 prefix, while the stored value is
        // compact, for example "123 456" becomes "123456".
        loginPhone = phoneNum.replaceAll(" ", "");

        // Listeners and the box array must exist before the first reply arrives and before any
        // text is typed.
        initCodeViews();

        //发送验证码
        sendPhoneMessageCode();
    }

    //初始化验证码
    private void initCodeViews() {
        //----重新发送验证码
        tvMessage_second.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Resending goes through the same path as the first send, so a success reply
                // starts a new countdown each time.
                sendPhoneMessageCode();
            }
        });

        // The order here decides which box shows which digit.
        viewsCode = new View[]{tvMessage_code01, tvMessage_code02, tvMessage_code03, tvMessage_code04};

        // The real input is kept but drawn invisible, so the user only sees the digits copied into
        // the four boxes.
        etMessage_code.setTextColor(Color.TRANSPARENT);
        ///-------------------验证码输入框输入监听----------------------
        etMessage_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("TAG", "beforeTextChanged: 输入后" + s.toString());
                String codeInput = s.toString();
                // Pasting "12345" trims it to "1234"; setText fires this watcher again with the
                // trimmed text, which fills the boxes and sends the request, so this call stops
                // once setSelection has put the cursor at the end.
                if (codeInput.length() > 4) {
                    codeInput = codeInput.substring(0, 4);
                    etMessage_code.setText(codeInput);
                    etMessage_code.setSelection(codeInput.length());
                    return;
                }

                // Clearing first keeps listCode in step with deletions as well as additions.
                listCode.clear();       //清空集合
                for (int i = 0; i < codeInput.length(); i++) {
                    listCode.add(codeInput.substring(i, i + 1));
                }

                // Boxes are redrawn on every change, so deleting a digit empties its box straight
                // away.
                setCodeViews();

                // The request is sent only when exactly four digits are present; typeFrom 0 means
                // login, 1 means phone change, and any other value sends nothing.
                if (codeInput.length() == 4) {
                    switch (typeFrom) {
                        case 0:         //登录
                            requestLoginDataApi(codeInput);
                            break;
                        case 1:         //修改手机号码
                            requestEditPhoneDataApi(codeInput);
                            break;
                    }
                }
            }
        });
    }

    //设置验证码框
    private void setCodeViews() {
        // First pass resets all four boxes to the empty look, so boxes past the current length are
        // cleared after a deletion.
        for (int i = 0; i < viewsCode.length; i++) {
            TextView tvView = (TextView) viewsCode[i];
            tvView.setBackgroundResource(R.mipmap.ic_code_01);
            tvView.setText("");
        }
        // Second pass fills boxes 0 to size-1; with input "12" boxes one and two show "1" and "2"
        // on ic_code_02 while three and four stay blank.
        for (int i = 0; i < listCode.size(); i++) {
            TextView tvView = (TextView) viewsCode[i];
            tvView.setBackgroundResource(R.mipmap.ic_code_02);
            tvView.setText(listCode.get(i));
        }
    }

    //请求发送验证码接口
    private void sendPhoneMessageCode() {
        // The progress dialog is closed in the matching result handler below.
        dialog.show();
        requestMap.clear();
        requestMap.put("phoneNumber", loginPhone);
        // This request sends requestMap itself as GET parameters, so unlike the two requests below
        // it does not build requestParams.
        request(CommonCode.REQUEST_SEND_CODE, true);
    }

    //请求登录
    private void requestLoginDataApi(String inputCode) {
        // requestMap is shared by every request, so it is cleared before each one to drop keys
        // left by an earlier call.
        dialog.show();
        requestMap.clear();
        requestMap.put("account", loginPhone);
        requestMap.put("checkCode", inputCode);
        requestMap.put("agreeLaw", "1");                                 //是否同意隐私协议
        requestMap.put("udid", commonPreferences.getAndroidDeviceId());  //设备码
        // The map is turned into the JSON body that doInBackground posts for 1003.
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_LOGIN_MES, true);
    }

    //请求修改手机号接口
    private void requestEditPhoneDataApi(String inputCode) {
        dialog.show();
        requestMap.clear();
        // The driver id comes from stored preferences, not from userId, which is only set by a
        // login reply.
        requestMap.put("driverId", commonPreferences.getUserId());       //司机的id
        requestMap.put("telNumber", loginPhone);                         //联系方式
        requestMap.put("checkCode", inputCode);                          //验证码
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_EDIT_DRIVER_PHONE, true);
    }

    @Override
    public void doInBackground(int code, AsyncResult asyncResult) throws HttpException {
        // Runs the network call for the number passed to request: 1002 is a GET with requestMap,
        // 1003 and 1024 post requestParams.
        switch (code) {
            case CommonCode.REQUEST_SEND_CODE:         //发送验证码
                action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestSendMsgCodeUrl);
                break;
            case CommonCode.REQUEST_LOGIN_MES:         //登录
                action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestLoginMesUrl);
                break;
            case CommonCode.REQUEST_EDIT_DRIVER_PHONE: //修改手机号码
                action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestEditDriverPhoneUrl);
                break;
        }
    }

    @Override
    public void onSuccess(int code, Object result) {
        // Hands the raw reply text to the parser for the same request number.
        switch (code) {
            case CommonCode.REQUEST_SEND_CODE:         //发送验证码
                getPhoneCodeToData(result.toString());
                break;
            case CommonCode.REQUEST_LOGIN_MES:         //登录
                loginClassBeanData(result.toString());
                break;
            case CommonCode.REQUEST_EDIT_DRIVER_PHONE: //修改手机号码
                editPhoneToData(result.toString());
                break;
        }
    }

    @Override
    public void onFailure(int code, int errorNo, Object result) {
        // Every failed request closes the progress dialog and ends in the same generic
        // network-error toast, whichever request it was.
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    //修改手机号码
    private void editPhoneToData(String json) {
        // The dialog is closed first so it goes away on every outcome below, including the parse
        // error caught at the end.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(json)) {
                StatusMessage status = JsonMananger.jsonToBean(json, StatusMessage.class);
                if (status != null) {
                    // Only code 200 counts as success; any other code shows the server's message
                    // and leaves the screen open for another attempt.
                    if (status.getCode() == 200) {
                        ToastUtils.showAnimSuccessToast(status.getMsg());
                        commonPreferences.saveUserLoginName(loginPhone);
                        // RESULT_OK tells the caller the phone number was changed before this
                        // screen closes.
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
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_unusual));
        }
    }

    //------------------------------发送验证码-----------（开始）------------------------------
    private UpdateUIValidationCode ValidationCode;
    /**
     * Replaced by a new timer on every successful send, and stopped early by resetCodeView.
     */
    private CountDownTimer timer;

    /**
     * Callback that upDatePhoneVerificationCodeUI is reached through; sendMessageCode sets it and
     * then calls it straight away.
     */
    public interface UpdateUIValidationCode {
        void setUpdateUIValidationCode();
    }

    //发送验证码
    public void sendMessageCode() {
        // The listener must be assigned here before requestVerificationCode runs, because that
        // method calls it without a null check.
        setOnListener(new UpdateUIValidationCode() {
            @Override
            public void setUpdateUIValidationCode() {
                upDatePhoneVerificationCodeUI();
            }
        });
        requestVerificationCode();
    }

    //请求验证码
    private void requestVerificationCode() {
        ValidationCode.setUpdateUIValidationCode();
    }

    //手机验证码的UI
    private void upDatePhoneVerificationCodeUI() {
        // Posting to the view runs the timer setup on the UI thread after any pending view work.
        tvMessage_second.post(new Runnable() {
            @Override
            public void run() {
                timer = new CountDownTimer(mContext, tvMessage_second);
                timer.start();
            }
        });
    }

    //给接口赋值
    public void setOnListener(UpdateUIValidationCode myListener) {
        // Stores the single callback; a later call replaces the earlier one.
        ValidationCode = myListener;
    }

    //处理发送验证码
    private void getPhoneCodeToData(String json) {
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(json)) {
                StatusMessage status = JsonMananger.jsonToBean(json, StatusMessage.class);
                if (status != null) {
                    if (status.getCode() == 200) {
                        // The countdown starts only after the server confirms the code was sent,
                        // so a failed send leaves the resend button as it was.
                        sendMessageCode();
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
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_unusual));
        }
    }
    //------------------------------发送验证码-----------（结束）------------------------------

    //----------------------------------------登录----------跳转----------------------------------
    //请求登录
    private void loginClassBeanData(String json) {
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(json)) {
                UserRegisterModel status = JsonMananger.jsonToBean(json, UserRegisterModel.class);
                if (status != null) {
                    // On code 200, getData is used directly, so a 200 reply is expected to carry
                    // data.
                    if (status.getCode() == 200) {
                        UserRegisterModel.DataBean bean = status.getData();
                        // Kept so the registration or face-detection screen opened next gets the
                        // driver id.
                        userId = bean.getDriverId();

                        auditStatus = bean.getAuditStatus();
                        // 0 shows a pending-review dialog, 1 opens face detection, 2 shows the
                        // server's rejection reason, 3 goes straight to registration; other values
                        // do nothing.
                        switch (auditStatus) {
                            case 0:             //审核中
                                showOneDialog("审核中");
                                break;
                            case 1:             //已通过审核
                                gotoBodyDetection();
                                break;
                            case 2:             //不通过
                                showOneDialog(bean.getAuditReason());   ////提示不通过的审核原因
                                break;
                            case 3:             //未录入
                                gotoRegister();
                                break;
                        }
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
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_unusual));
        }
    }

    //重写对话框确定按钮
    @Override
    protected void setConfirmByOneDialog() {
        // Confirming the dialog depends on the status stored by the last login: pending review
        // closes every activity and ends the process, rejected goes to registration, and other
        // statuses do nothing.
        switch (auditStatus) {
            case 0:             //审核中
                AppManager.getAppManager().finishAllActivity();
                System.exit(0);
                break;
            case 1:             //已通过审核
                break;
            case 2:             //不通过
                // A rejected driver confirms the reason and then redoes registration with the same
                // userId.
                gotoRegister();
                break;
            case 3:             //未录入
                break;
        }
    }

    //跳转到注册
    private void gotoRegister() {
        Intent intent = new Intent(this, OnlineAreaActivity.class);
        intent.putExtra("UserId", userId);
        // Uses the same request code as face detection, and either result is handled the same way
        // in onActivityResult.
        startActivityForResult(intent, CommonCode.REQUESTCODE_Certification);
        // Clearing the input means a return to this screen starts with empty boxes, and the empty
        // text sends no new request.
        resetCodeView();
    }

    //跳转到人脸认证环节
    private void gotoBodyDetection() {
        Intent intent = new Intent(this, BodyDetectionActivity.class);
        intent.putExtra("UserId", userId);
        intent.putExtra("LoginPhone", loginPhone);
        // The compact phone number is passed on along with the driver id.
        startActivityForResult(intent, CommonCode.REQUESTCODE_Certification);

        resetCodeView();
    }

    //重置验证码输入和倒计时
    private void resetCodeView() {
        // Setting empty text runs the watcher, which clears listCode and resets all four boxes.
        etMessage_code.setText("");
        if (timer != null) {
            // onFinish is called directly to end the current countdown and put the resend view
            // back.
            timer.onFinish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen opened from here that ends with RESULT_OK passes it on and closes this one,
        // so a finished flow goes back to this screen's caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    //------------------------------------------------------------------------------------------
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
