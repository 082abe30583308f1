/*
 * Web page screen whose URL depends on the "Tittle" intent extra. Five fixed titles map to the
 * detail URL with a numeric suffix, and any other title loads the "WebUrl" extra. Titles that
 * contain a fixed invite marker show a top-right share button. For one exact title it first asks
 * the server for a share image, then opens the share sheet in image mode; otherwise it opens the
 * sheet in link mode with an invite URL built from the login name. The server call goes through
 * the base class cycle of request, doInBackground and onSuccess or onFailure.
 */
package com.norridor.daidriving.mainManager.controller;

import android.text.TextUtils;
import android.view.View;

import com.norridor.daidriving.BaseViewManager.BaseWebContentActivity;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.activity_web_content)
public class WebContentActivity extends BaseWebContentActivity {

    private String webUrl = "";
    private DialogShareBottom shareDialog;

    @Override
    public void initView(String name) {

        // The extra key is spelled "Tittle", and senders must use that same spelling.
        String title = getIntent().getStringExtra("Tittle");
        super.initView(title);

        if (TextUtils.isEmpty(title)) {
            finish();
            return;
        } else if (title.equals("服务协议")) webUrl = CommonUrl.requestWebDetailsUrl + "1";
        else if (title.equals("隐私政策")) webUrl = CommonUrl.requestWebDetailsUrl + "5";
        else if (title.equals("个人信息共享说明")) webUrl = CommonUrl.requestWebDetailsUrl + "2";
        else if (title.equals("信息采集协议")) webUrl = CommonUrl.requestWebDetailsUrl + "2";
        else if (title.equals("车辆事故处理流程")) webUrl = CommonUrl.requestWebDetailsUrl + "6";
        else webUrl = getIntent().getStringExtra("WebUrl");

        // This check matches on part of the title, while the click handler below compares the
        // whole title, so similar titles can take different share paths.
        if (title.contains("司机邀请")) {
            tv_top_right.setText("分享邀请");
            tv_top_right.setVisibility(View.VISIBLE);
        }

        tv_top_right.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (title.equals("司机邀请乘客")) {
                    requestShareImageDataApi();
                } else {
                    // The login name is appended as is to the invite driver URL.
                    String shareUrl = CommonUrl.requestInviteDriverUrl + commonPreferences.getUserLoginName();
                    showShareDialog(2, shareUrl);
                }
            }
        });

        showWebViews(webUrl);

    }

    private void showShareDialog(int typeOfShare, String shareUrl) {
        // The sheet is created once and reused, so its recorded URLs persist between taps.
        if (shareDialog == null) shareDialog = new DialogShareBottom(this);
        // Index 1 makes link shares use the invite title and description with the app logo.
        shareDialog.showDialogView(typeOfShare, shareUrl, 1);
    }

    /*******************************邀请乘客******************************************************/

    /**
     * 用户分享图片
     */
    private void requestShareImageDataApi() {
        // Clearing first keeps parameters from earlier requests out of this one.
        requestMap.clear();
        requestMap.put("phonenumber", commonPreferences.getUserLoginName());
        request(1033, true);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult asyncResult) throws HttpException {
        if (requestCode == 1033) {
            // Request code 1033 ties this GET to the branch in onSuccess.
            action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestCreateWXqrcodeUrl);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        if (requestCode == 1033) {
            getShareImageToData(data.toString());
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object extras) {
        // The same network error toast appears for every request code and state.
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    //处理用户分享图片
    private void getShareImageToData(String dataInfo) {
        // The base class dialog is dismissed before parsing, so it closes on every success path.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(dataInfo)) {
                StatusMessage success = JsonMananger.jsonToBean(dataInfo, StatusMessage.class);
                if (success != null) {
                    // On code 200 the msg field holds the image URL, which is passed to the share
                    // sheet in image mode; any other code shows msg as the error.
                    if (success.getCode() == 200) {
                        showShareDialog(1, success.getMsg());
                    } else {
                        ToastUtils.showAnimErrorToast(success.getMsg());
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


}
