/*
 * Shows one driver-side order on a Tencent map and moves it through its trip stages: going to the
 * passenger, waiting at pickup, travelling, and then finished or cancelled. initView prepares the
 * map and sends the details request. Every request goes through request(code): doInBackground
 * picks the endpoint by that code and onSuccess hands the reply to a parser. After any stage
 * change succeeds, the details are fetched again, and getListenOrderDetailsToData hides all panels
 * and then shows only those for the current state. On the first load it places markers and draws
 * the car route; a Handler then moves the driver marker every five seconds and, before arrival,
 * re-measures the riding distance to the pickup point.
 */
package com.norridor.daidriving.orderManager.controller;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.car.CarRouteSearchOptions;
import com.tencent.map.navi.car.TencentCarNaviManager;
import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.ride.RideRouteSearchOptions;
import com.tencent.map.navi.ride.TencentRideNaviManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.mainManager.controller.DialogShareBottom;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.mapManager.NaviRealActivity;
import com.norridor.daidriving.mapManager.NaviRideActivity;
import com.norridor.daidriving.orderManager.model.ListenOrderDetailsModel;
import com.norridor.daidriving.orderManager.model.OrderFinishModel;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.ArithUtils;
import com.norridor.huibase.Utils.DialogToast.SelfTwoButtonDialog;
import com.norridor.huibase.Utils.JsonMananger;
import com.norridor.huibase.Utils.PhoneUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * The layout and every view field are declared through xUtils ContentView and ViewInject
 * annotations, so renaming an id in the layout means changing the matching annotation here.
 */
@ContentView(R.layout.activity_order_details)
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Root content panel; it is made visible only after a details reply with code 200 has been
     * parsed.
     */
    @ViewInject(R.id.llOrderD_main)
    private LinearLayout llOrderD_main;
    @ViewInject(R.id.llOrderD_reminder)
    private LinearLayout llOrderD_reminder;

    @ViewInject(R.id.llOrderD_customer_information)
    private LinearLayout llOrderD_customer_information;
    @ViewInject(R.id.tvOrderD_customer_phone)
    private TextView tvOrderD_customer_phone;
    @ViewInject(R.id.ivOrderD_message)
    private ImageView ivOrderD_message;
    @ViewInject(R.id.ivOrderD_phone_call)
    private ImageView ivOrderD_phone_call;

    @ViewInject(R.id.llOrderD_address_start_end)
    private LinearLayout llOrderD_address_start_end;
    @ViewInject(R.id.tvOrderD_address_name_start)
    private TextView tvOrderD_address_name_start;
    @ViewInject(R.id.tvOrderD_address_name_end)
    private TextView tvOrderD_address_name_end;
    @ViewInject(R.id.tvOrderD_address_street_start)
    private TextView tvOrderD_address_street_start;
    @ViewInject(R.id.tvOrderD_address_street_end)
    private TextView tvOrderD_address_street_end;
    @ViewInject(R.id.tvOrderD_address_distance_start)
    private TextView tvOrderD_address_distance_start;
    @ViewInject(R.id.tvOrderD_address_distance_end)
    private TextView tvOrderD_address_distance_end;
    /**
     * Panel with the navigate and arrived buttons, shown only while the driver has not yet reached
     * the pickup point.
     */
    @ViewInject(R.id.llOrderD_travelTo_customer)
    private LinearLayout llOrderD_travelTo_customer;
    @ViewInject(R.id.btOrderD_navigation_customer)
    private Button btOrderD_navigation_customer;
    @ViewInject(R.id.btOrderD_arrived_customer)
    private Button btOrderD_arrived_customer;
    /**
     * Panel shown after arrival at pickup and before the passenger is picked up, together with the
     * pickup button.
     */
    @ViewInject(R.id.llOrderD_waiting)
    private LinearLayout llOrderD_waiting;
    @ViewInject(R.id.llOrderD_waiting_110)
    private LinearLayout llOrderD_waiting_110;
    @ViewInject(R.id.llOrderD_waiting_share)
    private LinearLayout llOrderD_waiting_share;
    @ViewInject(R.id.btOrderD_received_customer)
    private Button btOrderD_received_customer;
    /**
     * Trip panel, shown only when both the arrival flag and the pickup flag are set.
     */
    @ViewInject(R.id.llOrderD_moving)
    private LinearLayout llOrderD_moving;
    @ViewInject(R.id.llOrderD_moving_110)
    private LinearLayout llOrderD_moving_110;
    @ViewInject(R.id.llOrderD_moving_wait)
    private LinearLayout llOrderD_moving_wait;
    /**
     * Label of the wait toggle; its text and colour follow orderWaitStatus on every details reply.
     */
    @ViewInject(R.id.tvOrderD_moving_wait)
    private TextView tvOrderD_moving_wait;
    @ViewInject(R.id.llOrderD_moving_share)
    private LinearLayout llOrderD_moving_share;
    @ViewInject(R.id.llOrderD_moving_service)
    private LinearLayout llOrderD_moving_service;
    @ViewInject(R.id.llOrderD_moving_bottom)
    private LinearLayout llOrderD_moving_bottom;
    @ViewInject(R.id.btOrderD_moving_navigation)
    private Button btOrderD_moving_navigation;
    @ViewInject(R.id.btOrderD_moving_arrived)
    private Button btOrderD_moving_arrived;
    /**
     * Income panel, shown only for a cancelled order, with the income fixed at 0.
     */
    @ViewInject(R.id.llOrderD_payment_money)
    private LinearLayout llOrderD_payment_money;
    @ViewInject(R.id.ivOrderD_order_status)
    private ImageView ivOrderD_order_status;
    @ViewInject(R.id.tvOrderD_order_status)
    private TextView tvOrderD_order_status;
    @ViewInject(R.id.tvOrderD_income_money)
    private TextView tvOrderD_income_money;
    @ViewInject(R.id.llOrderD_cancel)
    private LinearLayout llOrderD_cancel;
    @ViewInject(R.id.tvOrderD_cancel)
    private TextView tvOrderD_cancel;
    @ViewInject(R.id.ivOrderD_cancel)
    private ImageView ivOrderD_cancel;

    /**
     * Taken from the OrderId extra. It is 0 when the extra is missing and is then sent as-is in
     * every request.
     */
    private int orderId = 0;
    /**
     * Filled from each details reply and sent as passengerId when pickup is confirmed.
     */
    private int customerId = 0;
    private int orderWaitStatus = 0;//0未开启等候，1开启了等候
    /**
     * Chosen by drive type on each details reply and empty until then; it is both dialled and
     * shortened for display.
     */
    private String customerPhoneNum = "";
    private String orderFinishTime = "";
    /**
     * startName, endName and orderTime are kept only to pass on to the report list screen.
     */
    private String startName = "";
    private String endName = "";
    private String orderTime = "";

    /**
     * Created on first use and reused afterwards; its yes-listener is replaced each time it is
     * shown.
     */
    private SelfTwoButtonDialog conformDialog;
    private DialogShareBottom shareDialog;
    /**
     * Shared by every screen started from onClick.
     */
    private Intent intent = null;

    @Override
    public void initView(String tittle) {
        // The title argument is ignored and an empty title is passed up; the centre title is set
        // later for each order state.
        super.initView("");
        orderId = getIntent().getIntExtra("OrderId", 0);

        // The map must exist before the first details reply, because parsing that reply adds
        // markers and starts route searches on tencentMap.
        initMapView();
        initViewListener();
        // Shows the loading dialog and sends request 1014; everything shown on screen is driven by
        // its reply.
        onLoadDataRefresh();
    }

    /**
     * Every clickable view is routed to onClick; a view left out here never reacts to taps.
     */
    private void initViewListener() {
        tv_top_right.setOnClickListener(this);
        ivOrderD_message.setOnClickListener(this);
        ivOrderD_phone_call.setOnClickListener(this);
        btOrderD_navigation_customer.setOnClickListener(this);
        btOrderD_arrived_customer.setOnClickListener(this);
        llOrderD_waiting_110.setOnClickListener(this);
        llOrderD_waiting_share.setOnClickListener(this);
        btOrderD_received_customer.setOnClickListener(this);
        llOrderD_moving_110.setOnClickListener(this);
        llOrderD_moving_wait.setOnClickListener(this);
        llOrderD_moving_share.setOnClickListener(this);
        llOrderD_moving_service.setOnClickListener(this);
        btOrderD_moving_navigation.setOnClickListener(this);
        btOrderD_moving_arrived.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // All taps are ignored whenever HuiApp.isCanClick() returns false.
        if (HuiApp.isCanClick()) {
            switch (view.getId()) {
                case R.id.tv_top_right://订单报备
                    // Passes the names and time saved from the last details reply; before a reply
                    // arrives they are empty strings.
                    intent = new Intent(mContext, OrderReportListActivity.class);
                    intent.putExtra("StartName", startName);
                    intent.putExtra("EndName", endName);
                    intent.putExtra("OrderTime", orderTime);
                    intent.putExtra("OrderId", orderId);
                    startActivity(intent);
                    break;
                case R.id.ivOrderD_phone_call://电话
                    PhoneUtils.makePhoneCall(this, "拨打电话联系乘客", customerPhoneNum);
                    break;
                case R.id.btOrderD_navigation_customer://导航到乘客位置
                    // distanceRide is the last riding-route length in metres. It stays 0 until the
                    // first route search succeeds, so an early tap only shows the toast. Otherwise
                    // riding navigation runs from the driver's position to the pickup point.
                    if (distanceRide < 60) {
                        ToastUtils.showAnimToast("已到达乘客位置附近");
                    } else {
                        intent = new Intent(mContext, NaviRideActivity.class);
                        intent.putExtra("StartLat", pointDriver.getLatitude());
                        intent.putExtra("StartLon", pointDriver.getLongitude());
                        intent.putExtra("EndLat", pointStart.getLatitude());
                        intent.putExtra("EndLon", pointStart.getLongitude());
                        startActivity(intent);
                    }
                    break;
                case R.id.btOrderD_arrived_customer://已到达乘客位置
                    // Shows the loading dialog and posts request 1015; on success the details
                    // reload switches the screen to the waiting panel.
                    requestArrivedStartDataApi();
                    break;
                case R.id.llOrderD_waiting_110://110
                    PhoneUtils.getPermission(mActivity, "110");
                    break;
                case R.id.llOrderD_waiting_share://分享
                    showShareDialog();
                    break;
                case R.id.btOrderD_received_customer://已接到乘客
                    requestCustomerStartDataApi();
                    break;
                case R.id.llOrderD_moving_110://110
                    PhoneUtils.getPermission(mActivity, "110");
                    break;
                case R.id.llOrderD_moving_wait://等候
                    // The dialog mode follows the wait status from the last details reply: mode 1
                    // asks to start waiting and mode 2 asks to stop.
                    if (orderWaitStatus == 0) {//开始等候
                        showConformDialog(1);
                    } else {//结束等候
                        showConformDialog(2);
                    }
                    break;
                case R.id.llOrderD_moving_share://分享
                    showShareDialog();
                    break;
                case R.id.llOrderD_moving_service://客服
                    PhoneUtils.makePhoneCall(this, "拨打电话联系客服", HuiApp.phoneNo);
                    break;
                case R.id.btOrderD_moving_navigation://导航
                    // Car navigation covers the trip from pickup to destination, not from the
                    // driver's current position.
                    intent = new Intent(mContext, NaviRealActivity.class);
                    intent.putExtra("StartLat", pointStart.getLatitude());
                    intent.putExtra("StartLon", pointStart.getLongitude());
                    intent.putExtra("EndLat", pointEnd.getLatitude());
                    intent.putExtra("EndLon", pointEnd.getLongitude());
                    startActivity(intent);
                    break;
                case R.id.btOrderD_moving_arrived://到达目的地
                    // Arrival can't be confirmed while waiting is on; the driver must stop waiting
                    // first.
                    if (orderWaitStatus == 1) {
                        showOneDialog("行程等候中，不可操作！请先关闭等候");
                    } else {
                        showConformDialog(3);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The dialog is built once, but the URL is rebuilt on every tap from the order id and the
     * latest stored map coordinates.
     */
    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new DialogShareBottom(this);
        }
        String postUrl = CommonUrl.requestOrderJourneyUrl + "?orderId=" + orderId + "&latitude=" + commonPreferences.getMapLatitude() + "&longitude=" + commonPreferences.getMapLongitude();
        shareDialog.showDialogView(2, postUrl, 2);
    }

    /**
     * oper chooses both the text and the action: 1 and 2 toggle waiting through request 1017, and
     * 3 finishes the order through request 1018. Any other value leaves both strings empty.
     */
    private void showConformDialog(final int oper) {//1开启等候 2关闭等候 3到达目的地
        String strMsg = "";
        String strBtn = "";
        if (oper == 1) {
            strMsg = "行程中，开启等候状态？";
            strBtn = "开启";
        } else if (oper == 2) {
            strMsg = "行程中，关闭等候状态？";
            strBtn = "关闭";
        } else if (oper == 3) {
            strBtn = "确定";
            strMsg = "确定已经到达目的地？";
        }
        // On first creation only the message and the cancel button are set here; later calls
        // update the message and yes text on the existing instance.
        if (conformDialog == null) {
            conformDialog = new SelfTwoButtonDialog(mContext);
            conformDialog.setMessage(strMsg);
            conformDialog.setNoOnclickListener("取消", new SelfTwoButtonDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    conformDialog.dismiss();
                }
            });
        } else {
            conformDialog.setMessageStr(strMsg);
            conformDialog.setYesStr(strBtn);
        }
        // The yes-listener is replaced on every call so it captures the current oper; keeping the
        // old one would repeat the previous action.
        conformDialog.setYesOnclickListener(strBtn, new SelfTwoButtonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                conformDialog.dismiss();
                if (oper == 1 || oper == 2) {//开启等候，关闭等候
                    requestWaitStatusDataApi();
                } else if (oper == 3) {//到达目的地
                    requestFinishOrderDataApi();
                }
            }
        });
        conformDialog.show();
    }

    /**
     * Opens the finished-order screen for the same id, reports RESULT_OK (-1) to the caller and
     * closes this screen.
     */
    private void gotoFinishOrderView() {
        Intent intent = new Intent(mContext, OrderCenterDetailsActivity.class);
        intent.putExtra("OrderId", orderId);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Does not show the loading dialog itself; callers either showed it already or rely on the
     * details parser dismissing it at the end.
     */
    private void requestListenOrderDetailsDataApi() {
        requestMap.clear();
        requestMap.put("driverId", commonPreferences.getUserId());
        requestMap.put("orderId", orderId);
        // requestParams is a shared field that doInBackground reads later, so it must be set
        // before request() is called.
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_LISTEN_ORDER_DETAIL, true);
    }

    /**
     * 司机已到达起点位置
     */
    private void requestArrivedStartDataApi() {
        dialog.show();
        requestMap.clear();
        requestMap.put("driverId", commonPreferences.getUserId());
        requestMap.put("orderId", orderId);
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_DRIVER_ARRIVED_START, true);
    }

    /**
     * 车上乘客已经接到
     */
    private void requestCustomerStartDataApi() {
        dialog.show();
        requestMap.clear();
        // Identifies the passenger by customerId, which holds a real value only after a details
        // reply.
        requestMap.put("passengerId", customerId);
        requestMap.put("orderId", orderId);
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_CUSTOMER_ARRIVED_START, true);
    }

    private void requestWaitStatusDataApi() {
        dialog.show();
        requestMap.clear();
        requestMap.put("orderId", orderId);
        // Sends the opposite of the current status, so 0 becomes 1 and 1 becomes 0. The local
        // field changes only when the reloaded details report the new value.
        if (orderWaitStatus == 0) {
            requestMap.put("waitStatus", 1);
        } else {
            requestMap.put("waitStatus", 0);
        }
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_WAIT_STATUS, true);
    }

    private void requestFinishOrderDataApi() {
        dialog.show();
        requestMap.clear();
        // The id is sent as a string in requestMap, which doInBackground passes straight to a GET
        // request; requestParams is not built for this call.
        requestMap.put("orderId", orderId + "");
        request(CommonCode.REQUEST_FINISH_ORDER, true);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult asyncResult) throws HttpException {
        switch (requestCode) {
            case CommonCode.REQUEST_LISTEN_ORDER_DETAIL:
                action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestListenOrderDetailsUrl);
                break;
            case CommonCode.REQUEST_DRIVER_ARRIVED_START:
                action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestDriverArrivedStartUrl);
                break;
            case CommonCode.REQUEST_CUSTOMER_ARRIVED_START:
                action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestCustomerArrivedStartUrl);
                break;
            case CommonCode.REQUEST_WAIT_STATUS:
                action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestWaitStatusUrl);
                break;
            case CommonCode.REQUEST_FINISH_ORDER:
                action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestFinishOrderUrl);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, Object resultObj) {
        // Codes 1015, 1016 and 1017 share one handler, because all three only report success
        // before a details reload.
        switch (requestCode) {
            case CommonCode.REQUEST_LISTEN_ORDER_DETAIL:
                getListenOrderDetailsToData(resultObj.toString());
                break;
            case CommonCode.REQUEST_DRIVER_ARRIVED_START:
                getListenOrderStatusToData(resultObj.toString(), requestCode);
                break;
            case CommonCode.REQUEST_CUSTOMER_ARRIVED_START:
                getListenOrderStatusToData(resultObj.toString(), requestCode);
                break;
            case CommonCode.REQUEST_WAIT_STATUS:
                getListenOrderStatusToData(resultObj.toString(), requestCode);
                break;
            case CommonCode.REQUEST_FINISH_ORDER:
                getFinishOrderToData(resultObj.toString());
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object resultObj) {
        // Every failure closes the loading dialog and shows the same network-error toast, whatever
        // the request code or state.
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    /**
     * On code 200 it leaves the loading dialog up and fires request 1014, whose parser dismisses
     * the dialog after rebuilding the screen. Every other path dismisses the dialog here and shows
     * the server message of a non-200 reply or a failure toast.
     */
    private void getListenOrderStatusToData(String resultParams, int requestCode) {
        try {
            if (!TextUtils.isEmpty(resultParams)) {
                StatusMessage message = JsonMananger.jsonToBean(resultParams, StatusMessage.class);
                if (message != null) {
                    if (message.getCode() == 200) {
                        // Only the pickup confirmation posts message 304 to HuiApp's handler.
                        if (requestCode == CommonCode.REQUEST_CUSTOMER_ARRIVED_START) {
                            HuiApp.getInstance().setHandlerMessage(304);
                        }
                        // Sets RESULT_OK so the calling screen knows the order changed.
                        setResult(RESULT_OK);
                        requestListenOrderDetailsDataApi();
                    } else {
                        dialog.dismiss();
                        ToastUtils.showAnimErrorToast(message.getMsg());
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

    private void getFinishOrderToData(String resultParams) {
        // Dismisses the dialog first, because every branch below ends the request here.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(resultParams)) {
                OrderFinishModel model = JsonMananger.jsonToBean(resultParams, OrderFinishModel.class);
                if (model != null) {
                    // A non-200 reply shows a fixed dialog text rather than the server message.
                    if (model.getCode() == 200) {
                        gotoFinishOrderView();
                    } else {
                        showOneDialog("您未有行程轨迹");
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

    private void getListenOrderDetailsToData(String resultParams) {
        // Hides every state panel first so that only the ones set below are shown; a failed reply
        // therefore leaves all state panels hidden.
        resetUIViews();
        try {
            if (!TextUtils.isEmpty(resultParams)) {
                ListenOrderDetailsModel model = JsonMananger.jsonToBean(resultParams, ListenOrderDetailsModel.class);
                if (model != null) {
                    if (model.getCode() == 200) {
                        ListenOrderDetailsModel.DataBean bean = model.getData();
                        // pointStart is null only before the first successful reply, so the
                        // markers and car route are created once. Later reloads keep them even if
                        // the server sends other coordinates. The coordinates arrive as strings
                        // and are parsed with Double.parseDouble.
                        if (pointStart == null) {
                            pointStart = new LatLng(Double.parseDouble(bean.getStartLatitude()), Double.parseDouble(bean.getStartLongitude()));
                            pointEnd = new LatLng(Double.parseDouble(bean.getEndLatitude()), Double.parseDouble(bean.getEndLongitude()));
                            setCustomerPoint(bean);
                            initRouteCar();
                        }
                        startName = bean.getStartName();
                        endName = bean.getEndName();
                        orderTime = bean.getOrderStartTime();
                        tv_top_right.setText("订单报备");
                        tv_top_right.setVisibility(View.VISIBLE);
                        // Type 1 uses the passenger's number and type 2 uses the other number on
                        // the order; any other type keeps the previous value.
                        if (bean.getDriveType() == 1) {
                            customerPhoneNum = bean.getPassengerTelnumber();
                        } else if (bean.getDriveType() == 2) {
                            customerPhoneNum = bean.getDriveOtherTelNumber();
                        }
                        customerId = bean.getPassengerId();
                        // Shows the last four characters of the number (indexes 7 to 10 of an
                        // 11-digit one), or all of a shorter one.
                        tvOrderD_customer_phone.setText("手机尾号" + customerPhoneNum.substring(Math.max(0, customerPhoneNum.length() - 4)));
                        tvOrderD_address_name_start.setText(bean.getStartName());
                        tvOrderD_address_name_end.setText(bean.getEndName());
                        // getDistanceStr reads the estimated mileage as kilometres, so 0.8 shows
                        // as 800m and 12.345 as 12.34km.
                        tvOrderD_address_distance_end.setText("全程" + getDistanceStr(bean.getEstimatedMileage()));
                        orderWaitStatus = bean.getOrderIsWait();
                        if (orderWaitStatus == 1) {//行程等候中
                            tvOrderD_moving_wait.setText("关闭等候");
                            tvOrderD_moving_wait.setTextColor(getResources().getColor(R.color.red));
                        } else {
                            tvOrderD_moving_wait.setText("开启等候");
                            tvOrderD_moving_wait.setTextColor(getResources().getColor(R.color.black));
                        }
                        // Status 0 has three sub-stages set by two flags. Not arrived shows the
                        // go-to-passenger panels; arrived but not picked up shows the waiting
                        // panel and pickup button; both flags set shows the trip panel.
                        if (bean.getOrderStatus() == 0) {//待行程状态
                            // Starts the driver-marker polling on the first status-0 reply. The
                            // arrival flag is captured at that moment, and later calls do nothing.
                            setDriverPoint(bean.getDriveIsarrive());
                            if (bean.getDriveIsarrive() == 1) {//已到达
                                if (bean.getPassengerIsarrive() == 1) {//已接到客户
                                    tv_top_center.setText("行程中");
                                    llOrderD_moving.setVisibility(View.VISIBLE);
                                    llOrderD_moving_bottom.setVisibility(View.VISIBLE);
                                } else {
                                    tv_top_center.setText("开始行程");
                                    llOrderD_waiting.setVisibility(View.VISIBLE);
                                    btOrderD_received_customer.setVisibility(View.VISIBLE);
                                }
                                llOrderD_reminder.setVisibility(View.VISIBLE);
                            } else {
                                tv_top_center.setText("前往乘客位置");
                                llOrderD_address_start_end.setVisibility(View.VISIBLE);
                                llOrderD_travelTo_customer.setVisibility(View.VISIBLE);
                            }
                            llOrderD_customer_information.setVisibility(View.VISIBLE);
                        } else if (bean.getOrderStatus() == 1) {//已完成状态
                            // A finished order leaves this screen at once and opens the
                            // finished-order screen.
                            gotoFinishOrderView();
                        } else if (bean.getOrderStatus() == 2) {//已取消状态
                            // A cancelled order shows the customer row without the call button, an
                            // income of 0 and the cancel panel.
                            tv_top_center.setText("订单取消");
                            llOrderD_customer_information.setVisibility(View.VISIBLE);
                            ivOrderD_phone_call.setVisibility(View.GONE);
                            llOrderD_payment_money.setVisibility(View.VISIBLE);
                            ivOrderD_order_status.setImageResource(R.mipmap.ic_order_state02);
                            tvOrderD_order_status.setText("订单已取消");
                            tvOrderD_income_money.setText("0");
                            llOrderD_cancel.setVisibility(View.VISIBLE);
                        }
                        llOrderD_main.setVisibility(View.VISIBLE);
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
        // Runs on every path; this is what closes the dialog that getListenOrderStatusToData
        // leaves open.
        dialog.dismiss();
    }

    /**
     * Covers every panel toggled in getListenOrderDetailsToData, so a new panel added there must
     * be hidden here too.
     */
    private void resetUIViews() {
        llOrderD_reminder.setVisibility(View.GONE);
        llOrderD_customer_information.setVisibility(View.GONE);
        ivOrderD_message.setVisibility(View.GONE);
        llOrderD_address_start_end.setVisibility(View.GONE);
        llOrderD_travelTo_customer.setVisibility(View.GONE);
        llOrderD_waiting.setVisibility(View.GONE);
        btOrderD_received_customer.setVisibility(View.GONE);
        llOrderD_moving.setVisibility(View.GONE);
        llOrderD_moving_bottom.setVisibility(View.GONE);
        llOrderD_payment_money.setVisibility(View.GONE);
        llOrderD_cancel.setVisibility(View.GONE);
    }

    /**
     * Entry point used by initView: it shows the dialog, which the details parser dismisses.
     */
    public void onLoadDataRefresh() {
        dialog.show();
        onLoadData();
    }

    /**
     * Sends the details request without showing the dialog.
     */
    public void onLoadData() {
        requestListenOrderDetailsDataApi();
    }

    private FragmentManager fm;
    private SupportMapFragment supportMapFragment;
    private TencentMap tencentMap;

    /**
     * Set once from the first successful details reply and never updated afterwards.
     */
    private LatLng pointStart, pointEnd;
    private Marker markerStart, markerEnd;

    /**
     * Expects the layout to hold a SupportMapFragment with id map_frag_order; the map from getMap
     * is read once and kept in tencentMap. The traffic layer is switched on.
     */
    private void initMapView() {
        fm = getSupportFragmentManager();
        supportMapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map_frag_order);
        tencentMap = supportMapFragment.getMap();
        tencentMap.setMapType(1000);//普通地图
        tencentMap.setTrafficEnabled(true);
    }

    /**
     * Adds start and end markers titled with the order's names, then moves the camera so the two
     * markers and the driver's stored position fit with 100-pixel padding on each side.
     */
    private void setCustomerPoint(ListenOrderDetailsModel.DataBean bean) {
        markerStart = tencentMap.addMarker(new MarkerOptions(pointStart)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_qi))
                .title(bean.getStartName()));
        markerEnd = tencentMap.addMarker(new MarkerOptions(pointEnd)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_zhong))
                .title(bean.getEndName()));
        markerStart.setClickable(true);
        markerEnd.setClickable(true);
        List<IOverlay> list = new ArrayList<>();
        list.add(markerStart);
        list.add(markerEnd);
        // The driver marker is made later, by setDriverPoint, so its stored position stands in.
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                tencentMap.calculateZoomToSpanLevel(list, Collections.singletonList(new LatLng(commonPreferences.getMapLatitude(), commonPreferences.getMapLongitude())), 100, 100, 100, 100)));
    }

    /**
     * A single LatLng that is changed in place on every tick and passed back to the marker.
     */
    private LatLng pointDriver;
    private Marker markerDriver;

    /**
     * handler also acts as a started flag: only the first call creates the driver marker and the
     * polling task, so isArrive keeps the value from that first call.
     */
    private void setDriverPoint(final int isArrive) {
        if (handler == null) {
            pointDriver = new LatLng(commonPreferences.getMapLatitude(), commonPreferences.getMapLongitude());
            markerDriver = tencentMap.addMarker(new MarkerOptions(pointDriver)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_driver)));

            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Each tick reads the latest location stored in commonPreferences; this screen
                    // does not listen for location updates itself.
                    pointDriver.setLatitude(commonPreferences.getMapLatitude());
                    pointDriver.setLongitude(commonPreferences.getMapLongitude());
                    markerDriver.setPosition(pointDriver);
                    // While the driver has not reached pickup, each tick searches a new riding
                    // route to refresh the distance label.
                    if (isArrive == 0) {//未到达起点
                        initRouteRide();
                    }
                    // Reschedules itself every 5000 ms; onDestroy removes the task and clears
                    // handler.
                    handler.postDelayed(this, 5000);//5秒
                }
            };
            handler.postDelayed(runnable, 100);//0.1秒后执行上面的操作
        }
    }

    private Handler handler;
    private Runnable runnable;

    /**
     * Created on the first riding search and reused for every later tick.
     */
    private TencentRideNaviManager rideNaviManager;
    private NaviPoi startRide;
    private NaviPoi endRide;
    private RideRouteSearchOptions rideOption;

    /**
     * The first call builds the manager and fixes the end at the pickup point. Later calls only
     * move the start to the driver's current position, so the end never changes.
     */
    private void initRouteRide() {
        if (rideNaviManager == null) {
            rideNaviManager = new TencentRideNaviManager(mContext);
            startRide = new NaviPoi(pointDriver.getLatitude(), pointDriver.getLongitude());
            endRide = new NaviPoi(pointStart.getLatitude(), pointStart.getLongitude());
            rideOption = new RideRouteSearchOptions();
            rideOption.type(1);
        } else {
            startRide.setLatitude(pointDriver.getLatitude());
            startRide.setLongitude(pointDriver.getLongitude());
        }
        try {
            rideNaviManager.searchRoute(startRide, endRide, rideOption, new TencentRouteSearchCallback() {
                @Override
                public void onRouteSearchSuccess(ArrayList<RouteData> arrayList) {
                    // Only the first returned route sets the distance. Failures are ignored, and
                    // the old distance stays on screen.
                    updatePointDistance(arrayList.get(0));
                }

                @Override
                public void onCalcRouteFailure(CalcRouteResult calcRouteResult) {

                }

                @Override
                public void onCalcRouteSuccess(CalcRouteResult calcRouteResult) {

                }

                @Override
                public void onRouteSearchFailure(int i, String s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last riding distance to pickup in metres, read by onClick to decide whether navigation is
     * needed.
     */
    private int distanceRide = 0;

    /**
     * The distance is in metres. Under 1000 it is shown as is, so 850 gives 距我850m. Otherwise
     * ArithUtils.div divides it by 1000 and the result goes to getDistanceStr, which keeps at most
     * two decimals, so 2.345 shows as 2.34km.
     */
    private void updatePointDistance(RouteData routeData) {
        distanceRide = routeData.getDistance();
        if (distanceRide < 1000) {//小于1千米显示米
            tvOrderD_address_distance_start.setText("距我" + distanceRide + "m");
        } else {//超过1千米显示千米
            String distanceKm = ArithUtils.div(distanceRide, 1000);
            tvOrderD_address_distance_start.setText("距我" + getDistanceStr(Double.parseDouble(distanceKm)));
        }
    }

    /**
     * Takes kilometres. Below 1 the value is multiplied by 1000 and cut to an int, so 0.4567 gives
     * 456m. From 1 upward the decimal text is cut, not rounded, to two digits, so 12.3456 gives
     * 12.34km while 3.5 stays 3.5km.
     */
    private String getDistanceStr(double value) {
        if (value < 1) {//小于1千米显示米
            String strM = ArithUtils.mul(value, 1000);
            return ((int) Double.parseDouble(strM)) + "m";
        } else {//显示千米
            String dis = String.valueOf(value);
            if (dis.contains(".")) {
                String[] strList = dis.split("\\.");
                if (strList[1].length() > 2) {
                    String stringMi = strList[1].substring(0, 2);
                    dis = strList[0] + "." + stringMi;
                }
            }
            return dis + "km";
        }
    }

    private TencentCarNaviManager carNaviManager;
    private StringBuffer lineStringBuilder = new StringBuffer();
    private Double taxiFare = 0.0;
    private Float distance = 0.0f;
    /**
     * Shared callback for the car route. On success it draws the first route coloured by traffic
     * and moves the camera to it; a failure is only logged.
     */
    private TencentRouteSearchCallback routeSearchCallback = new TencentRouteSearchCallback() {
        @Override
        public void onRouteSearchFailure(int errCode, String msg) {
            Log.e("route", "error:" + errCode);
        }

        @Override
        public void onRouteSearchSuccess(ArrayList<RouteData> pathList) {
            addRoutes(pathList);
            zoomToRoute(pathList.get(0));
        }

        @Override
        public void onCalcRouteFailure(CalcRouteResult error) {
        }

        @Override
        public void onCalcRouteSuccess(CalcRouteResult result) {
        }
    };

    /**
     * Searches one car route from pickup to destination with highways avoided; it runs only once,
     * from the first details reply. An exception from searchRoute is logged, and then no route is
     * drawn.
     */
    private void initRouteCar() {
        carNaviManager = new TencentCarNaviManager(mContext);
        NaviPoi start = new NaviPoi(pointStart.getLatitude(), pointStart.getLongitude());//出发点
        NaviPoi end = new NaviPoi(pointEnd.getLatitude(), pointEnd.getLongitude());//目的地
        CarRouteSearchOptions options = CarRouteSearchOptions.create().avoidHighway(true);
        try {
            carNaviManager.searchRoute(start, end, null, options, routeSearchCallback);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("routePlan:", "鉴权异常" + e.getLocalizedMessage());
        }
    }

    /**
     * Colours each route point by the traffic segment that covers it, filling colors through its
     * own counter iColor. Each segment starts at the larger of its from index and the previous
     * segment's to index. Example with 5 points and segments (code 0, 0 to 2) and (code 1, 2 to
     * 4): points 0 and 1 get colour 0 and points 2 and 3 get colour 1. Because startPoint then
     * equals length-1, the last point also gets colour 1.
     */
    private void addRoutes(ArrayList<RouteData> routeDatas) {
        //从第一条路线绘制
        RouteData routeData = routeDatas.get(0);
        ArrayList<TrafficItem> trafficItems = getTrafficItemsFromList(routeData.getTrafficIndexList());
        int length = routeData.getRoutePoints().size();
        int trafficItemSize = trafficItems.size();
        // colorIndex[i] is always i here, so each entry in colors applies from point i onward;
        // entries never reached stay 0.
        int[] colorIndex = new int[length];
        int[] colors = new int[length];
        int startPoint = 0, endPoint = 0, color = 0, iColor = 0;
        //根据每段路况绘制路线
        for (int i = 0; i < trafficItemSize; i++) {
            startPoint = trafficItems.get(i).getFromIndex();
            if (startPoint < endPoint) {
                startPoint = endPoint;
            }
            endPoint = trafficItems.get(i).getToIndex();
            //获取该段路况对应的颜色
            color = getTrafficColorByCode(trafficItems.get(i).getTraffic());
            //绘制该段路线
            while (startPoint < endPoint || startPoint == (length - 1)) {
                colors[iColor] = color;
                colorIndex[iColor] = iColor;
                iColor++;
                startPoint++;
            }
        }
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(routeData.getRoutePoints())
                .width(15)
                .arrow(true)//箭头
                .colors(colors, colorIndex)
                .zIndex(10);//层级
        tencentMap.addPolyline(polylineOptions);
    }

    //根据路况获取颜色值
    private int getTrafficColorByCode(int traffic) {
        // Maps traffic codes 0 to 4 to fixed ARGB colours; any other code gets the default value
        // returned after the switch.
        switch (traffic) {
            case 0:
                return 0xFF00CC66;
            case 1:
                return 0xFFF5CC00;
            case 2:
                return 0xFFF24854;
            case 3:
                return 0xFF4E8CFF;
            case 4:
                return 0xFF992529;
        }
        return 0xFFFFFFFF;
    }

    /**
     * Fits the camera to the bounds of all route points, leaving the padding from the
     * navigation_line_margin dimensions. Because this runs in the route callback, it replaces the
     * camera set earlier by setCustomerPoint.
     */
    private void zoomToRoute(RouteData routeData) {
        //根据路线宽度算出像素值，防止有地图压盖，规划一定的边界位置
        int paddingLeft = this.getResources().getDimensionPixelSize(R.dimen.navigation_line_margin_left);
        int paddingTop = this.getResources().getDimensionPixelSize(R.dimen.navigation_line_margin_top);
        int paddingRight = this.getResources().getDimensionPixelSize(R.dimen.navigation_line_margin_right);
        int paddingBottom = this.getResources().getDimensionPixelSize(R.dimen.navigation_line_margin_bottom);

        //限定绘制的区域
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boundsBuilder.include(routeData.getRoutePoints());
        LatLngBounds bounds = boundsBuilder.build();
        //缩放地图到合适视角
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
                paddingLeft,
                paddingRight,
                paddingTop,
                paddingBottom));
    }

    /**
     * Treats the flat list as triples of traffic code, from index and to index, read three at a
     * time. Its length must be a multiple of three, or get(i + 1) or get(i + 2) throws.
     */
    private ArrayList<TrafficItem> getTrafficItemsFromList(ArrayList<Integer> trafficList) {
        ArrayList<TrafficItem> trafficItems = new ArrayList<>();
        for (int i = 0; i < trafficList.size(); i = i + 3) {
            TrafficItem item = new TrafficItem();
            item.setTraffic(trafficList.get(i));
            item.setFromIndex(trafficList.get(i + 1));
            item.setToIndex(trafficList.get(i + 2));
            trafficItems.add(item);
        }
        return trafficItems;
    }

    private void setDrivingRouteLine() {

    }

    private void routePlan() {//路线规划

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes the polling task so it stops updating the marker once the screen is gone.
        // Nulling handler also means a later setDriverPoint call would start the polling again.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
