/*
 * Runs the settings screen, which shows the app name with a version suffix and the current cache
 * size, and sends each tap to a web page, the about screen, cache clearing or a confirmation
 * dialog. A single SelfTwoButtonDialog is reused for both logging out and deleting the account.
 * Its confirm action picks the path: logging out calls settingExitUser directly, while deletion
 * first posts the user id under request code 1061. When that request returns code 200, deletion
 * also ends in settingExitUser, which clears the stored login, closes the open activities and
 * starts LoginActivity.
 */
package com.norridor.daidriving.mineManager.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.loginManager.controller.LoginActivity;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.mainManager.controller.WebContentActivity;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.AppUtils;
import com.norridor.huibase.Utils.CleanDataUtils;
import com.norridor.huibase.Utils.DialogToast.SelfTwoButtonDialog;
import com.norridor.huibase.Utils.JsonMananger;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 设置
 */
@ContentView(R.layout.activity_setting)
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.llSet_clear)
    private LinearLayout llSet_clear;
    @ViewInject(R.id.llSet_version)
    private LinearLayout llSet_version;
    @ViewInject(R.id.llSet_service)
    private LinearLayout llSet_service;
    @ViewInject(R.id.llSet_agreement)
    private LinearLayout llSet_agreement;
    @ViewInject(R.id.llSet_collection)
    private LinearLayout llSet_collection;
    @ViewInject(R.id.llSet_about)
    private LinearLayout llSet_about;
    @ViewInject(R.id.llSet_delete)
    private LinearLayout llSet_delete;

    @ViewInject(R.id.tvSet_exit)
    private TextView tvSet_exit;

    @ViewInject(R.id.tvSet_version)
    private TextView tvSet_version;
    @ViewInject(R.id.tvSet_clear)
    private TextView tvSet_clear;

    /**
     * This field is shared by the web-page branches of onClick, and each branch overwrites it
     * before use.
     */
    private Intent intent = null;

    @Override
    public void initView(String tittle) {
        super.initView("设置");

        getInformation();
        initViewListener();
    }

    /**
     * 获取缓存数据
     */
    private void getInformation() {
        // The suffix is fixed text, so an app named "X" shows as "X V1.0.1" whatever the installed
        // build is.
        String verN = AppUtils.getAppName(mContext) + " V1.0.1";
        tvSet_version.setText(verN);

        // Any failure while sizing the cache is caught and printed, so the screen still opens and
        // tvSet_clear keeps its layout text.
        try {
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(HuiApp.getInstance());
            tvSet_clear.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViewListener() {
        // llSet_version is not in this array, so tapping the version row does nothing.
        View[] clickViews = {llSet_agreement, llSet_service, llSet_collection, llSet_about, llSet_clear, llSet_delete, tvSet_exit};
        for (View view : clickViews) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // When HuiApp.isCanClick() is false, the tap is dropped before any branch runs, including
        // the dialog ones.
        if (!HuiApp.isCanClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvSet_exit:
                showConformDialog(2);
                break;
            case R.id.llSet_delete:
                showConformDialog(1);
                break;
            case R.id.llSet_collection:
                intent = new Intent(mContext, WebContentActivity.class);
                intent.putExtra("Tittle", "信息采集协议");
                startActivity(intent);
                break;
            case R.id.llSet_agreement:
                intent = new Intent(mContext, WebContentActivity.class);
                intent.putExtra("Tittle", "隐私政策");
                startActivity(intent);
                break;
            case R.id.llSet_about:

                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.llSet_service:
                intent = new Intent(mContext, WebContentActivity.class);
                intent.putExtra("Tittle", "服务协议");
                startActivity(intent);
                break;
            case R.id.llSet_clear:
                // The loading dialog stays up for the 2000 ms delay. The posted Runnable then
                // clears the cache, reads the size again to refresh the label, and only then
                // closes the dialog.
                dialog.show();
                HuiApp.getInstance().getOrderHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CleanDataUtils.clearAllCache(mContext);
                        String totalCacheSize = CleanDataUtils.getTotalCacheSize(mContext);
                        tvSet_clear.setText(totalCacheSize);
                        dialog.dismiss();
                    }
                }, 2000);
                break;
        }
    }

    /******************** 退出登录和删除账号 **************************/

    private SelfTwoButtonDialog conformDialog;

    /**
     * 类型 1：注销账号；2：退出登录
     */
    private void showConformDialog(final int type) {
        // Type 1 is account deletion and type 2 is logout. Any other value leaves an empty message
        // and the default "确定" button text.
        String messStr = "";
        String yesStr = "确定";
        if (type == 1) {
            messStr = "确定要注销当前所登录的账号？";
            yesStr = "注销账号";
        } else if (type == 2) {
            messStr = "确定要退出当前所登录的账号？";
            yesStr = "退出登录";
        }
        // On the first call the dialog is created with the message and cancel button. On later
        // calls only the message and confirm text are updated, because the cancel listener is
        // already attached.
        if (conformDialog == null) {
            conformDialog = new SelfTwoButtonDialog(mContext);
            conformDialog.setMessage(messStr);
            conformDialog.setNoOnclickListener("取消", new SelfTwoButtonDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    conformDialog.dismiss();
                }
            });
        } else {
            conformDialog.setMessageStr(messStr);
            conformDialog.setYesStr(yesStr);
        }
        // The confirm listener is set again on every call so the captured type matches the action
        // just chosen. It also supplies the confirm text on the first call.
        conformDialog.setYesOnclickListener(yesStr, new SelfTwoButtonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The dialog is closed before acting, so it is already gone when a deletion
                // request or logout starts.
                conformDialog.dismiss();
                if (type == 1) {
                    requestDeleteUserUrl();
                } else if (type == 2) {
                    settingExitUser();
                }
            }
        });
        conformDialog.show();
    }

    /**
     * 清除账号信息
     */
    private void settingExitUser() {
        //清除本地缓存信息
        commonPreferences.userLogoutApp();
        // Stored login data is cleared before the activities are finished and the login screen
        // opened, so LoginActivity starts without the old user.
        HuiApp.appManager.finishAllActivity();
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    /*********** Network request (删除账号/注销账号) ************/

    private void requestDeleteUserUrl() {
        dialog.show();
        requestMap.clear();
        // The stored user id is sent as driverId. It is serialized into requestParams, which
        // doInBackground posts to requestCancelUserUrl.
        String userId = "" + commonPreferences.getUserId();
        requestMap.put("driverId", userId);
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_DELETE_USER, true);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult asyncResult) throws HttpException {
        if (requestCode == CommonCode.REQUEST_DELETE_USER) {
            action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestCancelUserUrl);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        if (requestCode == CommonCode.REQUEST_DELETE_USER) {
            getDeleteDataToBean(result.toString());
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    /**
     * 删除账号
     */
    public void getDeleteDataToBean(String resultInfo) {
        // Like the rules list handler, this dismisses the loading dialog before checking the
        // response, so every branch closes it.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(resultInfo)) {
                StatusMessage model = JsonMananger.jsonToBean(resultInfo, StatusMessage.class);
                if (model != null) {
                    int code = model.getCode();
                    // The local session is cleared only when the server answers 200. Any other
                    // code leaves the user signed in and shows the server's msg.
                    if (code == 200) {
                        settingExitUser();
                    } else {
                        String msg = model.getMsg();
                        ToastUtils.showAnimErrorToast(msg);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No result codes are handled here; the call only passes through to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
