/*
 * Shows which listen-order checks passed or failed and gives a button to fix each failed one. The
 * caller passes the "TypeFrom" and "Status" extras. initView first hides every row, then either
 * shows only the network row in its failed state (TypeFrom 1) or lets updateDetectionResultViews
 * show one row per entry of Status. onClick then opens system settings, places a phone call, asks
 * WorkbenchActivity to show its background alert, or finishes with a result code the caller reads.
 */
package com.norridor.daidriving.workManager.controller;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.huibase.Utils.PermissionPageManagement;
import com.norridor.huibase.Utils.PermissionsUtils;
import com.norridor.huibase.Utils.PhoneUtils;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * @功能描述：听单状态检测页
 */
@ContentView(R.layout.activity_listen_detection)
public class ListenDetectionActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.llDetection_net_work)
    private LinearLayout llDetection_net_work;
    @ViewInject(R.id.tvDetection_net_work)
    private TextView tvDetection_net_work;
    @ViewInject(R.id.btDetection_net_work)
    private AppCompatButton btDetection_net_work;

    @ViewInject(R.id.llDetection_location)
    private LinearLayout llDetection_location;
    @ViewInject(R.id.tvDetection_location)
    private TextView tvDetection_location;
    @ViewInject(R.id.btDetection_location)
    private AppCompatButton btDetection_location;

    @ViewInject(R.id.llDetection_zhang_hao)
    private LinearLayout llDetection_zhang_hao;
    @ViewInject(R.id.tvDetection_zhang_hao)
    private TextView tvDetection_zhang_hao;
    @ViewInject(R.id.btDetection_zhang_hao)
    private AppCompatButton btDetection_zhang_hao;

    @ViewInject(R.id.llDetection_listen_order)
    private LinearLayout llDetection_listen_order;
    @ViewInject(R.id.tvDetection_listen_order_01)
    private TextView tvDetection_listen_order_01;
    @ViewInject(R.id.btDetection_listen_order_01)
    private AppCompatButton btDetection_listen_order_01;
    @ViewInject(R.id.tvDetection_listen_order_02)
    private TextView tvDetection_listen_order_02;
    @ViewInject(R.id.btDetection_listen_order_02)
    private AppCompatButton btDetection_listen_order_02;

    @ViewInject(R.id.llDetection_hou_tai)
    private LinearLayout llDetection_hou_tai;
    @ViewInject(R.id.tvDetection_hou_tai)
    private TextView tvDetection_hou_tai;
    @ViewInject(R.id.btDetection_hou_tai)
    private AppCompatButton btDetection_hou_tai;

    @ViewInject(R.id.btDetection_refresh)
    private AppCompatButton btDetection_refresh;


    /**
     * Taken from HuiApp.appManager in initViewListener; the background button calls into it, so a
     * WorkbenchActivity must already be held there.
     */
    private WorkbenchActivity workActivity;
    /**
     * Replaced in initView by the "Status" extra. Each index is one check: 0 network, 1 location,
     * 2 account, 3 listen order, 4 background.
     */
    private ArrayList<Integer> listStatus = new ArrayList<>();
    private int typeFrom = 0;
    private Intent intent = null;
    /**
     * Passed to PermissionsUtils.hasPermissions in the listen-order row to decide whether the
     * recording line shows as failed.
     */
    private String[] permissionAudio = new String[]{Manifest.permission.RECORD_AUDIO};  //录音权限


    @Override
    public void initView(String tittle) {
        // The title passed in is ignored; this fixed title is always used.
        super.initView("听单检测");
        ll_top.setBackgroundColor(Color.TRANSPARENT);
        // Defaults to 0 when the extra is absent, which leads to the Status-driven layout below.
        typeFrom = getIntent().getIntExtra("TypeFrom", 0);
        listStatus = getIntent().getIntegerArrayListExtra("Status");

        // Everything is hidden first, so only the rows and buttons a branch turns on end up
        // visible.
        initViewVisibility();   //隐藏所有控件
        initViewListener();

        // With TypeFrom 1, Status is not read at all: only the network row is shown, with its
        // failure text, its fix button and the refresh button.
        if (typeFrom == 1) {
            tvDetection_net_work.setText(R.string.detection_network_02);
            btDetection_net_work.setVisibility(View.VISIBLE);
            llDetection_net_work.setVisibility(View.VISIBLE);
            btDetection_refresh.setVisibility(View.VISIBLE);

        } else {
            // Here Status must be present, because updateDetectionResultViews calls size() on it.
            updateDetectionResultViews();
        }
    }


    //init控件监听
    private void initViewListener() {
        workActivity = (WorkbenchActivity) HuiApp.appManager.getActivity(WorkbenchActivity.class);

        // Every fix button and the refresh button share this activity as listener; onClick tells
        // them apart by view id.
        View[] clickItem = {btDetection_net_work, btDetection_location, btDetection_zhang_hao, btDetection_listen_order_01,
                btDetection_listen_order_02, btDetection_hou_tai, btDetection_refresh
        };
        int len = clickItem.length;
        for (int i = 0; i < len; i++) {
            clickItem[i].setOnClickListener(this);
        }
    }

    //控件事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btDetection_net_work:     //网络检测
                // Opens the system airplane-mode settings so the user can restore the network.
                intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                startActivity(intent);
                break;

            case R.id.btDetection_location:     //位置检测
                PermissionPageManagement.ApplicationInfo(this);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btDetection_zhang_hao:    //帐号检测
                PhoneUtils.makePhoneCall(mActivity, "联系代驾客服", HuiApp.phoneNo);
                break;

            case R.id.btDetection_listen_order_01:  //听单检测
                // Finishes with 0, which is Activity.RESULT_CANCELED, so the caller can tell this
                // apart from the refresh button's -1.
                setResult(RESULT_CANCELED);
                finish();
                break;

            case R.id.btDetection_listen_order_02:  //录音权限检测
                PermissionPageManagement.ApplicationInfo(this);
                break;

            case R.id.btDetection_hou_tai:    //后台检测
                // Lets WorkbenchActivity show its background alert using this activity as the
                // context.
                workActivity.openBattelWaringAlertTwo(this);
                break;

            case R.id.btDetection_refresh:    //重新刷新
                // -1 is Activity.RESULT_OK, which tells the caller to run the checks again.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    //访问控件隐藏
    private void initViewVisibility() {
        llDetection_net_work.setVisibility(View.GONE);
        btDetection_net_work.setVisibility(View.GONE);
        llDetection_location.setVisibility(View.GONE);
        btDetection_location.setVisibility(View.GONE);
        llDetection_zhang_hao.setVisibility(View.GONE);
        btDetection_zhang_hao.setVisibility(View.GONE);
        llDetection_listen_order.setVisibility(View.GONE);
        btDetection_listen_order_01.setVisibility(View.GONE);
        btDetection_listen_order_02.setVisibility(View.GONE);
        llDetection_hou_tai.setVisibility(View.GONE);
        btDetection_hou_tai.setVisibility(View.GONE);
        btDetection_refresh.setVisibility(View.GONE);
    }

    //状态反馈
    private void updateDetectionResultViews() {
        // Example: Status [1, 0] shows the network row as passing and the location row as failing
        // with its button. Rows 2 to 4 stay hidden because the loop never reaches those indexes.
        for (int i = 0; i < listStatus.size(); i++) {
            int status = listStatus.get(i);
            // Indexes above 4 match no case and are skipped.
            switch (i) {
                case 0:
                    // Only 1 counts as passing. Any other value shows the failure text and reveals
                    // the row's fix button.
                    if (status == 1) {
                        tvDetection_net_work.setText(R.string.detection_network_01);
                    } else {
                        tvDetection_net_work.setText(R.string.detection_network_02);
                        btDetection_net_work.setVisibility(View.VISIBLE);
                    }
                    llDetection_net_work.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    if (status == 1) {
                        tvDetection_location.setText(R.string.detection_location_01);
                    } else {
                        tvDetection_location.setText(R.string.detection_location_02);
                        btDetection_location.setVisibility(View.VISIBLE);
                    }
                    llDetection_location.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    if (status == 1) {
                        tvDetection_zhang_hao.setText(R.string.detection_zhang_hao_01);
                    } else {
                        tvDetection_zhang_hao.setText(R.string.detection_zhang_hao_02);
                        btDetection_zhang_hao.setVisibility(View.VISIBLE);
                    }
                    llDetection_zhang_hao.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // Row 3 ignores its Status value. It starts both lines in the passing text,
                    // then switches each to failing on its own test.
                    tvDetection_listen_order_01.setText(R.string.detection_listen_order_01);
                    tvDetection_listen_order_02.setText(R.string.detection_lu_yin_01);
                    // A 0 in HuiApp.isListenOrderStatus marks listen-order as failing.
                    if (HuiApp.isListenOrderStatus == 0) {
                        tvDetection_listen_order_01.setText(R.string.detection_listen_order_02);
                        btDetection_listen_order_01.setVisibility(View.VISIBLE);
                    }
                    // Checked live at display time, so the result reflects the permission state
                    // when the screen opens.
                    if (!PermissionsUtils.hasPermissions(mContext, permissionAudio)) {
                        tvDetection_listen_order_02.setText(R.string.detection_lu_yin_02);
                        btDetection_listen_order_02.setVisibility(View.VISIBLE);
                    }
                    llDetection_listen_order.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    if (status == 1) {
                        tvDetection_hou_tai.setText(R.string.detection_hou_tai_01);
                    } else {
                        tvDetection_hou_tai.setText(R.string.detection_hou_tai_02);
                        btDetection_hou_tai.setVisibility(View.VISIBLE);
                    }
                    llDetection_hou_tai.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Refresh is always offered after the rows are filled, even when Status is empty.
        btDetection_refresh.setVisibility(View.VISIBLE);
    }


}
