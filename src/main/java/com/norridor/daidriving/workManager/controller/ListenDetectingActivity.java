/*
 * Runs a fixed chain of five readiness checks for listening for orders, shows each result, and
 * lets the driver open ListenDetectionActivity with the outcomes. listStatus holds one entry per
 * check, in the order network, location, account, listen-order and background, where 0 means
 * unchecked, 1 passed and 2 failed. initStatus resets the list and starts checkNetworkConnection,
 * and each check calls the next. A failed network check stops the chain and opens the detail
 * screen at once with TypeFrom 1. The result button opens it with TypeFrom 0, and a RESULT_OK
 * return reruns every check.
 */
package com.norridor.daidriving.workManager.controller;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.NetCheckUtil;
import com.norridor.daidriving.Utils.RadarUtil.ScanRadar;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.huibase.Utils.PermissionsUtils;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_listen_detecting)
public class ListenDetectingActivity extends BaseActivity {

    @ViewInject(R.id.ivDetecting_hou_tai)
    private ImageView ivDetecting_hou_tai;

    @ViewInject(R.id.btDetecting_result)
    private AppCompatButton btDetecting_result;

    @ViewInject(R.id.ivDetecting_listen_order)
    private ImageView ivDetecting_listen_order;

    @ViewInject(R.id.ivDetecting_location)
    private ImageView ivDetecting_location;

    @ViewInject(R.id.ivDetecting_net_work)
    private ImageView ivDetecting_net_work;

    @ViewInject(R.id.ivDetecting_zhang_hao)
    private ImageView ivDetecting_zhang_hao;

    @ViewInject(R.id.scan_radar)
    private ScanRadar scan_radar;

    @ViewInject(R.id.tvDetecting_hou_tai)
    private TextView tvDetecting_hou_tai;

    @ViewInject(R.id.tvDetecting_listen_order)
    private TextView tvDetecting_listen_order;

    @ViewInject(R.id.tvDetecting_location)
    private TextView tvDetecting_location;

    @ViewInject(R.id.tvDetecting_net_work)
    private TextView tvDetecting_net_work;

    @ViewInject(R.id.tvDetecting_state)
    private TextView tvDetecting_state;

    @ViewInject(R.id.tvDetecting_zhang_hao)
    private TextView tvDetecting_zhang_hao;

    /**
     * Looked up from the app's activity manager; checkBackgroundRunning calls it, so a
     * WorkbenchActivity must be registered there.
     */
    private WorkbenchActivity workActivity;

    private ArrayList<Integer> listStatus = new ArrayList<>();

    @Override
    public void initView(String titleValue) {
        super.initView("听单检测");
        // A transparent top bar lets the layout background show behind the title.
        ll_top.setBackgroundColor(Color.TRANSPARENT);

        workActivity = (WorkbenchActivity) HuiApp.appManager.getActivity(WorkbenchActivity.class);

        // The radar animation starts here and is stopped in onDestroy.
        scan_radar.start();

        initStatus();

        btDetecting_result.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                gotoListenDetection(0);
            }
        });

    }

    private void gotoListenDetection(int typeFrom) {
        Intent mIntent = new Intent(mContext, ListenDetectionActivity.class);
        // Sends the five check results so the detail screen can show which ones failed.
        mIntent.putIntegerArrayListExtra("Status", listStatus);
        mIntent.putExtra("TypeFrom", typeFrom);
        // The result arrives in onActivityResult; a RESULT_OK return restarts the checks.
        startActivityForResult(mIntent, CommonCode.REQUESTCODE_Listen_Detection);
    }

    private void initStatus() {
        listStatus.clear();
        // Five entries, one per check, all 0 until their check runs, so the later set(index, …)
        // calls stay in range.
        for (int i = 0; i < 5; i++) {
            listStatus.add(0);
        }
        tvDetecting_state.setText("检测中");
        tvDetecting_net_work.setVisibility(View.VISIBLE);
        ivDetecting_net_work.setVisibility(View.GONE);
        tvDetecting_location.setVisibility(View.VISIBLE);
        ivDetecting_location.setVisibility(View.GONE);
        tvDetecting_zhang_hao.setVisibility(View.VISIBLE);
        ivDetecting_zhang_hao.setVisibility(View.GONE);
        tvDetecting_listen_order.setVisibility(View.VISIBLE);
        ivDetecting_listen_order.setVisibility(View.GONE);
        tvDetecting_hou_tai.setVisibility(View.VISIBLE);
        ivDetecting_hou_tai.setVisibility(View.GONE);

        checkNetworkConnection();
    }

    private void checkNetworkConnection() {
        // The ping is called synchronously, so the later checks wait for its answer.
        boolean isConnect = NetCheckUtil.ping();
        if (isConnect) listStatus.set(0, 1);
        else listStatus.set(0, 2);

        if (listStatus.get(0) == 1) {
            tvDetecting_net_work.setVisibility(View.GONE);
            ivDetecting_net_work.setImageResource(R.mipmap.ic_choose_02);
            ivDetecting_net_work.setVisibility(View.VISIBLE);

            checkLocationService();
        } else {
            // The chain stops here: entries 1 to 4 stay 0, and the result button and completion
            // text are never set.
            gotoListenDetection(1);
        }
    }

    private void checkLocationService() {
        // Reads an app-wide flag instead of asking the system for the permission state.
        if (HuiApp.isLocationPermission) {
            listStatus.set(1, 1);
            ivDetecting_location.setImageResource(R.mipmap.ic_choose_02);
        } else {
            listStatus.set(1, 2);
            ivDetecting_location.setImageResource(R.mipmap.ic_choose_03);
        }

        tvDetecting_location.setVisibility(View.GONE);
        ivDetecting_location.setVisibility(View.VISIBLE);

        checkAccountStatus();
    }

    private void checkAccountStatus() {
        // The account check always passes; nothing is queried.
        listStatus.set(2, 1);
        tvDetecting_zhang_hao.setVisibility(View.GONE);
        ivDetecting_zhang_hao.setImageResource(R.mipmap.ic_choose_02);
        ivDetecting_zhang_hao.setVisibility(View.VISIBLE);

        checkListeningOrderStatus();
    }

    private String[] permissionAudio = {Manifest.permission.RECORD_AUDIO};
    private void checkListeningOrderStatus() {
        boolean isAudioPermissions = PermissionsUtils.hasPermissions(mContext, permissionAudio);
        // Passes only when listening is switched on (flag equals 1) and microphone permission is
        // held.
        if (HuiApp.isListenOrderStatus == 1 && isAudioPermissions) {
            listStatus.set(3, 1);
            ivDetecting_listen_order.setImageResource(R.mipmap.ic_choose_02);
        } else {
            listStatus.set(3, 2);
            ivDetecting_listen_order.setImageResource(R.mipmap.ic_choose_03);
        }

        tvDetecting_listen_order.setVisibility(View.GONE);
        ivDetecting_listen_order.setVisibility(View.VISIBLE);

        checkBackgroundRunning();
    }

    private void checkBackgroundRunning() {
        // Passes when WorkbenchActivity reports that battery optimisation is ignored.
        boolean isIgnore = workActivity.ignoreBatteryOptimization();
        if (isIgnore) {
            listStatus.set(4, 1);
            ivDetecting_hou_tai.setImageResource(R.mipmap.ic_choose_02);
        } else {
            listStatus.set(4, 2);
            ivDetecting_hou_tai.setImageResource(R.mipmap.ic_choose_03);
        }

        tvDetecting_hou_tai.setVisibility(View.GONE);
        ivDetecting_hou_tai.setVisibility(View.VISIBLE);
        // The result button and the completion text appear only after all five checks have run.
        btDetecting_result.setVisibility(View.VISIBLE);
        tvDetecting_state.setText("检测完成");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            initStatus();
        } else if (resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the radar started in initView.
        scan_radar.stop();
    }
}
