/*
 * Driver home screen that shows a map with the driver's own marker and the markers of nearby
 * drivers, a three-item action grid and a button that switches order listening on or off. initView
 * asks for location permission, builds the grid, binds the click listeners, sets up the map and
 * then fetches nearby drivers and the current listening status. Every server call fills the shared
 * requestMap and calls request(code); doInBackground picks the URL for that code, and onSuccess
 * sends the reply to the matching parser. The listening toggle runs through the record-audio
 * permission, then the ID-card check, then (only when switching on) a health audit check, and
 * finally the status change. On success it updates the global HuiApp.isListenOrderStatus and
 * refreshes both this screen and WorkbenchActivity. permissionsType records which permission
 * request is pending, so that granted and denied know how to read the result.
 */
package com.norridor.daidriving.homeManager.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.homeManager.model.NearDriverModel;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.mineManager.controller.MineActivity;
import com.norridor.daidriving.orderManager.controller.OrderDetailsActivity;
import com.norridor.daidriving.orderManager.model.OrderStatusModel;
import com.norridor.daidriving.workManager.controller.HealthNATActivity;
import com.norridor.daidriving.workManager.controller.NoticeListActivity;
import com.norridor.daidriving.workManager.controller.WorkbenchActivity;
import com.norridor.daidriving.workManager.model.HealthStatusModel;
import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_home)
public class HomeActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.llTopM_title)
    private LinearLayout llTopM_title;
    @ViewInject(R.id.ivTopM_news)
    private ImageView ivTopM_news;
    @ViewInject(R.id.tvTopM_news)
    private TextView tvTopM_news;
    @ViewInject(R.id.ivTopM_head)
    private ImageView ivTopM_head;
    @ViewInject(R.id.home_recycle)
    private RecyclerView home_recycle;
    @ViewInject(R.id.btHome_start)
    private AppCompatButton btHome_start;
    @ViewInject(R.id.tvHome_location)
    private TextView tvHome_location;

    private CommonAdapter adapterType;
    private List listType = new ArrayList();
    /**
     * tittleType and imgType are parallel arrays indexed by grid position, so they must keep the
     * same length and order; the onItemClick cases depend on that order too.
     */
    private String[] tittleType = {"刷新", "订单", "工作台"};
    private int[] imgType = {R.mipmap.home_refresh, R.mipmap.home_order, R.mipmap.home_workbench};
    private Intent intent = null;

    @Override
    public void initView(String title) {
        super.initView("");

        // Marks the pending permission request as the location request, so that granted and denied
        // update the location state rather than the listening flow.
        permissionsType = 1;
        initGPS();

        initTypeViews();

        initViewListener();

        //地图控件的初始化
        initMapViews();
        // Runs after initMapViews because the nearby-driver reply redraws markers through
        // tencentMap and pointDriver, which the map setup creates.
        onLoadData();
    }

    private void initViewListener() {

        // updateWorkStatusUI calls into this instance, so the screen relies on a WorkbenchActivity
        // already being registered with the app manager.
        workActivity = (WorkbenchActivity) HuiApp.appManager.getActivity(WorkbenchActivity.class);

        View[] clickViews = {
                llTopM_title, ivTopM_news, ivTopM_head, btHome_start, tvHome_location
        };
        // All of these views go through onClick below, which branches on the view id.
        for (View view : clickViews) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click is dropped while HuiApp.isCanClick returns false.
        if (!HuiApp.isCanClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivTopM_news:
                startActivity(new Intent(mContext, NoticeListActivity.class));
                break;
            case R.id.ivTopM_head:
                startActivity(new Intent(mContext, MineActivity.class));
                break;
            case R.id.btHome_start:
                // Starting or stopping listening needs a stored location. The next step asks for
                // the record-audio permission, and the rest of the flow continues in granted.
                if (commonPreferences.getLocationTag()) {
                    getRecordAudioStatus();
                } else {
                    tvHome_location.setVisibility(View.VISIBLE);
                    ToastUtils.showAnimToast("获取定位信息失败");
                }
                break;
            case R.id.tvHome_location:
                // Tapping the location hint retries the location permission request and resets
                // permissionsType so the result is treated as location.
                permissionsType = 1;
                initGPS();
                break;
        }
    }


    private void initTypeViews() {
        // Arrays.asList returns a fixed-size list backed by tittleType, so items cannot be added
        // to the grid through listType.
        listType = Arrays.asList(tittleType);
        adapterType = new CommonAdapter<String>(mContext, R.layout.item_home_type, listType) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                holder.setImageResource(R.id.ivHome_type, imgType[position]);
                holder.setTitleText(R.id.tvHome_type, tittleType[position]);
            }
        };
        adapterType.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int pos) {
                // Position 0 refreshes nearby drivers, position 1 opens the pending order and
                // position 2 closes this screen.
                switch (pos) {
                    case 0:
                        if (commonPreferences.getLocationTag()) {
                            getNearDriverDataApi();
                        } else {
                            tvHome_location.setVisibility(View.VISIBLE);
                            ToastUtils.showAnimToast("获取定位信息失败");
                        }
                        break;
                    case 1:
                        // Orders can only be opened while listening is on, meaning the flag is
                        // non-zero.
                        if (HuiApp.isListenOrderStatus == 0) {
                            ToastUtils.showAnimToast("尚未开启接单哦");
                            return;
                        }
                        // Opens details only for a stored order id with a status of zero or below.
                        // For example, id 57 with status 0 opens OrderDetailsActivity, while id 57
                        // with status 1 or id 0 shows the no-new-order toast.
                        if (commonPreferences.getListenOrderId() != 0 && commonPreferences.getOrderStatus() <= 0) {
                            Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                            intent.putExtra("OrderId", commonPreferences.getListenOrderId());
                            startActivity(intent);
                        } else {
                            ToastUtils.showAnimToast("暂无新订单");
                        }
                        break;
                    case 2:
                        HomeActivity.this.finish();
                        break;
                }
            }
        });
        // The span count equals the item count (3), so all entries sit in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, listType.size());
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        home_recycle.setLayoutManager(layoutManager);
        home_recycle.setAdapter(adapterType);
        adapterType.notifyDataSetChanged();
    }


    //防疫信息检测
    public void requestHealthStatusDataApi() {
        // requestMap is shared by every request, so it is cleared before each call to keep one
        // request's parameters out of another.
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        // The request code must match a case in both doInBackground and onSuccess, or no URL is
        // called and the reply is not handled.
        request(CommonCode.REQUEST_HEALTH_STATUS, true);
    }

    private void getListenOrderStatusDataApi() {
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        request(CommonCode.REQUEST_GET_STATUS, true);
    }

    private void getNearDriverDataApi() {
        // The progress dialog opened here is closed first thing in getNearDriverToData, or in
        // onFailure.
        dialog.show();
        requestMap.clear();
        requestMap.put("latitude", "" + commonPreferences.getMapLatitude());
        requestMap.put("longitude", "" + commonPreferences.getMapLongitude());
        requestMap.put("token", "");
        request(CommonCode.REQUEST_NEAR_DRIVER, true);
    }

    private void changeListenOrderStatusDataApi() {

        // The request asks for the opposite of the current flag: 0 sends 1, and any other value
        // sends 0.
        int orderType = HuiApp.isListenOrderStatus == 0 ? 1 : 0;

        // changeListenOrderStatusToData closes this dialog whatever the reply.
        dialog.show();
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        requestMap.put("listenOrderStatus", "" + orderType);
        request(CommonCode.REQUEST_CHANGE_STATUS, true);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult asyncResult) throws HttpException {
        // Each code maps to one endpoint, and all of them are sent as GET requests with the
        // current requestMap; an unlisted code sends nothing.
        switch (requestCode) {
            case CommonCode.REQUEST_NEAR_DRIVER:
                action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestGetNearDriverUrl);
                break;
            case CommonCode.REQUEST_GET_STATUS:
                action.requestGetHttpData(asyncResult, requestMap, CommonUrl.getListenOrderStatusUrl);
                break;
            case CommonCode.REQUEST_CHANGE_STATUS:
                action.requestGetHttpData(asyncResult, requestMap, CommonUrl.changeListenOrderStatusUrl);
                break;
            case CommonCode.REQUEST_HEALTH_STATUS:
                action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestHealthStatusUrl);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, Object obj) {
        // The reply object is converted to a string and parsed by the handler that belongs to the
        // same code.
        switch (requestCode) {
            case CommonCode.REQUEST_NEAR_DRIVER:
                getNearDriverToData(obj.toString());
                break;
            case CommonCode.REQUEST_GET_STATUS:
                getListenOrderStatusToData(obj.toString());
                break;
            case CommonCode.REQUEST_CHANGE_STATUS:
                changeListenOrderStatusToData(obj.toString());
                break;
            case CommonCode.REQUEST_HEALTH_STATUS:
                getHealthToData(obj.toString());
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, int error_type, Object msg) {
        // Every request code shares this one handler, which closes the progress dialog and shows a
        // generic network error toast.
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }


    //获取防疫信息
    private void getHealthToData(String info) {
        // An audit status of 0 shows the pending-review dialog, 1 goes on to the status change
        // with the dialog still open, and any other value opens HealthNATActivity. Every path
        // except status 1 closes the dialog here; for status 1, changeListenOrderStatusToData
        // closes it later.
        try {
            if (!TextUtils.isEmpty(info)) {
                HealthStatusModel bean = JsonMananger.jsonToBean(info, HealthStatusModel.class);
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        int status = bean.getData().getAuditStatus();
                        if (status == 0) {
                            dialog.dismiss();
                            showOneDialog("防疫信息正在审核中");
                        } else if (status == 1) {
                            changeListenOrderStatusDataApi();
                        } else {
                            dialog.dismiss();
                            startActivity(new Intent(mContext, HealthNATActivity.class));
                        }
                    } else {
                        dialog.dismiss();
                        ToastUtils.showAnimErrorToast(bean.getMsg());
                    }
                } else {
                    dialog.dismiss();
                    ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
                }
            } else {
                dialog.dismiss();
                ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
            }
        } catch (HttpException e) {
            dialog.dismiss();
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_unusual));
        }
    }


    /**
     * Stores the server's value as the global listening flag. Non-200 replies, empty bodies and
     * parse errors are silently ignored, so the flag keeps its earlier value.
     */
    private void getListenOrderStatusToData(String info) {
        try {
            if (!TextUtils.isEmpty(info)) {
                OrderStatusModel bean = JsonMananger.jsonToBean(info, OrderStatusModel.class);
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        HuiApp.isListenOrderStatus = bean.getData();
                        updateWorkStatusUI();
                    }
                }
            }
        } catch (HttpException e) {
        }
    }

    /**
     * Keeps every nearby driver except the current user and redraws the markers. An empty list or
     * a non-200 reply leaves the old markers on screen.
     */
    private void getNearDriverToData(String info) {
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(info)) {
                NearDriverModel bean = JsonMananger.jsonToBean(info, NearDriverModel.class);
                if (bean != null) {
                    if (bean.getCode() == 200 && bean.getData().size() > 0) {
                        listNear.clear();
                        for (NearDriverModel.DataBean dataBean : bean.getData()) {
                            if (dataBean.getDriverId() != commonPreferences.getUserId()) {
                                listNear.add(dataBean);
                            }
                        }
                        updateDriverMarker();
                    }
                }
            }
        } catch (HttpException e) {
        }
    }

    /**
     * On success the local flag is flipped rather than read from the reply, so it relies on the
     * flag not changing between the request and the reply.
     */
    private void changeListenOrderStatusToData(String info) {
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(info)) {
                StatusMessage bean = JsonMananger.jsonToBean(info, StatusMessage.class);
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // For example, a flag of 0 sends listenOrderStatus=1, and on success the
                        // flag becomes 1 and the button shows the listening text.
                        if (HuiApp.isListenOrderStatus == 0) {
                            HuiApp.isListenOrderStatus = 1;
                        } else {
                            HuiApp.isListenOrderStatus = 0;
                        }
                        updateWorkStatusUI();
                    } else {
                        ToastUtils.showAnimErrorToast(bean.getMsg());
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

    /**
     * A flag other than 0 or 1 leaves the button text unchanged, but WorkbenchActivity is still
     * told to refresh.
     */
    private void updateWorkStatusUI() {
        if (HuiApp.isListenOrderStatus == 0) {
            btHome_start.setText("点击开启听单");
        } else if (HuiApp.isListenOrderStatus == 1) {
            btHome_start.setText("听单中，点击关闭听单");
        }
        workActivity.updateWorkStatusUI();
    }


    /**
     * Both requests start together. Only the nearby-driver request shows the progress dialog; the
     * status request updates the button silently.
     */
    private void onLoadData() {
        getNearDriverDataApi();
        getListenOrderStatusDataApi();
    }

    private UiSettings mapUiSettings;
    private TencentMap tencentMap;
    private SupportMapFragment supportMapFragment;
    private FragmentManager fm;
    private LatLng pointDriver;
    private Marker markerDriver;
    List<IOverlay> overlays = new ArrayList<>();
    List<LatLng> listPoint = new ArrayList<>();
    private WorkbenchActivity workActivity;
    List<NearDriverModel.DataBean> listNear = new ArrayList<>();

    private void initMapViews() {
        fm = getSupportFragmentManager();
        supportMapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map_frag);
        tencentMap = supportMapFragment.getMap();
        tencentMap.setMapType(1000); // 设置地图样式为白天
        tencentMap.setTrafficEnabled(true);// 实时路况开关
        mapUiSettings = tencentMap.getUiSettings();//获取地图UI控制序列
        //控制缩放手势开启
        mapUiSettings.setZoomGesturesEnabled(true);
        //获取当前的缩放手势是否开启的设置。
        mapUiSettings.isZoomGesturesEnabled();
        //设置指南针
        mapUiSettings.setCompassEnabled(true);
        //获取是否显示地图上的指南针的控制。
        mapUiSettings.isCompassEnabled();
        //控制指南针是否显示
        mapUiSettings.setCompassEnabled(true);
        tencentMap.setOnCompassClickedListener(new TencentMap.OnCompassClickedListener() {
            @Override
            public void onCompassClicked() {

            }
        });

        // Places the driver's own marker at the stored coordinates and centres the camera on it at
        // zoom 13.
        setDriverMarker();
    }

    private void setDriverMarker() {
        // pointDriver is created only here and changed in place later by updateDriverMarker, so
        // this method must run first.
        pointDriver = new LatLng(commonPreferences.getMapLatitude(), commonPreferences.getMapLongitude());
        tencentMap.addMarker(new MarkerOptions(pointDriver)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_location)));
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pointDriver, 13));
    }

    private void updateDriverMarker() {
        // All overlays are removed and then rebuilt, with the own marker first and then one marker
        // per nearby driver; the camera is not moved.
        tencentMap.clearAllOverlays();

        pointDriver.setLatitude(commonPreferences.getMapLatitude());
        pointDriver.setLongitude(commonPreferences.getMapLongitude());

        tencentMap.addMarker(new MarkerOptions(pointDriver)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_location)));

        for (int i = 0; i < listNear.size(); i++) {
            NearDriverModel.DataBean dataBean = listNear.get(i);
            // Coordinates come as strings and must be decimal numbers, because a
            // NumberFormatException here is not caught by the HttpException handler in
            // getNearDriverToData.
            LatLng pointNear = new LatLng(Double.parseDouble(dataBean.getLatitude()),
                    Double.parseDouble(dataBean.getLongitude()));
            tencentMap.addMarker(new MarkerOptions(pointNear)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_driver)));
        }
    }


    @Override
    public void granted() {
        // Type 3 means the pending request was for record audio, which continues the listening
        // toggle; any other type is the location request.
        if (permissionsType == 3) {
            continueChangeListenOrderStatus();
        } else {
            HuiApp.isLocationPermission = true;
            tvHome_location.setVisibility(View.GONE);
        }
    }

    @Override
    public void denied() {
        if (permissionsType == 3) {
            ToastUtils.showAnimToast("录音权限未开启");
        } else {
            HuiApp.isLocationPermission = false;
            tvHome_location.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 1 stands for a location request and 3 for a record-audio request. It is set just before each
     * request so the shared granted and denied callbacks can tell them apart.
     */
    private int permissionsType = 1;

    private void getRecordAudioStatus() {
        permissionsType = 3;
        // The result arrives in granted or denied, which check permissionsType to see that this
        // was the audio request.
        super.requestPermissions(mContext, permissionsRecord);
    }

    private void continueChangeListenOrderStatus() {

        // When the ID-card check returns false, this method does nothing further and no dialog is
        // shown.
        if (getIdcardAuditStatus()) {
            dialog.show();
            // Switching on first checks the health audit, which may stop the flow; switching off
            // sends the status change straight away.
            if (HuiApp.isListenOrderStatus == 0) {
                requestHealthStatusDataApi();
            } else {
                changeListenOrderStatusDataApi();
            }
        }

    }

    /**
     * Only delegates to the base class, so listening status and nearby drivers are not reloaded
     * when the screen comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Results from activities started here, such as HealthNATActivity, get no handling of their
     * own and are passed on unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
