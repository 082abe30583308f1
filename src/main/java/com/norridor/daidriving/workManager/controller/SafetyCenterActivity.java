/*
 * Safety hub screen: each row opens the safety-education page, an app-permission page, or one of
 * three phone-related actions. The three phone actions share one flow. The row stores its kind in
 * permissionsType, the call permission is requested, and the granted callback dispatches on that
 * stored kind, so the field must be set before the request is made. On every resume the screen
 * rechecks the record-audio permission and shows whether it is on.
 */
package com.norridor.daidriving.workManager.controller;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.DialogPhoneService;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.huibase.Utils.PermissionPageManagement;
import com.norridor.huibase.Utils.PermissionsUtils;
import com.norridor.huibase.Utils.PhoneUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * "安全中心"界面
 */
@ContentView(R.layout.activity_safety_center)
public class SafetyCenterActivity extends BaseActivity implements View.OnClickListener{

    @ViewInject(R.id.llSafetyC_education)
    private LinearLayout llSafetyC_education;
    @ViewInject(R.id.llSafetyC_tape)
    private LinearLayout llSafetyC_tape;
    @ViewInject(R.id.llSafetyC_emergency)
    private LinearLayout llSafetyC_emergency;
    @ViewInject(R.id.llSafetyC_110)
    private LinearLayout llSafetyC_110;
    @ViewInject(R.id.llSafetyC_accident)
    private LinearLayout llSafetyC_accident;

    @ViewInject(R.id.tvSafetyC_audio_status)
    private TextView tvSafetyC_audio_status;
    @ViewInject(R.id.tvSafetyC_audio_text)
    private TextView tvSafetyC_audio_text;

    private boolean isAudio = false;
    private Intent intent = null;

    /**
     * Pending phone action: 1 calls HuiApp.phoneNo, 2 dials 110, 3 opens the accident page; each
     * tap overwrites it.
     */
    private int permissionsType = 1;
    private String[] permissionsPhone = {Manifest.permission.CALL_PHONE};
    private String[] permissionAudio = {Manifest.permission.RECORD_AUDIO};

    private DialogPhoneService serviceDialog;

    @Override
    public void initView(String tittle) {
        super.initView("安全中心");

        initViewListener();
    }

    private void initViewListener() {
        LinearLayout[] btn = {llSafetyC_education, llSafetyC_tape, llSafetyC_emergency, llSafetyC_110, llSafetyC_accident};
        for (LinearLayout view : btn) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSafetyC_education: //安全宣教
                startActivity(new Intent(mContext, SafetyEducationActivity.class));
                break;
            case R.id.llSafetyC_tape: //录音
                // No state is set here; the audio labels are refreshed in onResume when the user
                // comes back.
                PermissionPageManagement.ApplicationInfo(this);
                break;
            case R.id.llSafetyC_emergency: //紧急呼叫
                getPermissionsPhone(1);
                break;
            case R.id.llSafetyC_110: //紧急呼叫
                getPermissionsPhone(2);
                break;
            // The accident row also goes through the call-permission request before its page
            // opens.
            case R.id.llSafetyC_accident: //事故处理
                getPermissionsPhone(3);
                break;
        }
    }

    private void getPermissionsPhone(int type) {
        permissionsType = type;
        // Runtime permission requests exist from API 23 on; on older versions the permission is
        // granted at install, so the action runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(mContext, permissionsPhone);
        } else {
            getPermissionsPhoneSuccess();
        }
    }

    private void getPermissionsPhoneSuccess() {
        if (permissionsType == 1) {
            PhoneUtils.startCalling(mActivity, HuiApp.phoneNo);
        } else if (permissionsType == 2) {
            PhoneUtils.startCalling(mActivity, "110");
        } else if (permissionsType == 3) {
            startActivity(new Intent(mContext, AccidentTreatmentActivity.class));
        }
    }

    @Override
    public void granted() {
        getPermissionsPhoneSuccess();
    }

    @Override
    public void denied() {
        // One denial message covers all three actions, the accident page included.
        ToastUtils.showAnimToast("获取权限失败，无法紧急呼叫");
    }

    private void showServiceDialog() {
        // The dialog is created once and reused on later calls.
        if (serviceDialog==null){
            serviceDialog = new DialogPhoneService(this);
        }
        serviceDialog.showDialogView();
    }

    private void getPermissionsAudio() {
        // Only reads the permission state; this method never requests it.
        isAudio = PermissionsUtils.hasPermissions(mContext, permissionAudio);
        if (isAudio) {
            tvSafetyC_audio_status.setText("已开启");
            tvSafetyC_audio_text.setText("已开启");
        } else {
            tvSafetyC_audio_status.setText("未开启");
            tvSafetyC_audio_text.setText("去开启");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rechecked on each resume, so a permission changed outside this screen shows on return.
        getPermissionsAudio();
    }

}
