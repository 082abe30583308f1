/*
 * Shows one order's details to the driver and lets the driver settle how the passenger pays.
 * `initView` sets up the map, the rating grid and the click handlers, then starts a GET for the
 * order. `getOrderDetailsToData` parses the reply into `itemBean`. On the first successful load it
 * also draws the start and end markers plus either the recorded track or a planned route. It then
 * shows only the panels that match the order status, pay type and paid flag. Confirming a payment
 * type sends a POST built from `isPaymentType`, and a successful reply triggers the GET again so
 * the panels reflect the new state.
 */
package com.norridor.daidriving.orderManager.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.car.CarRouteSearchOptions;
import com.tencent.map.navi.car.TencentCarNaviManager;
import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.DatePickerUtil.TimeUtils;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.orderManager.model.OrderDetailsModel;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.DialogToast.SelfOneButtonDialog;
import com.norridor.huibase.Utils.DialogToast.SelfTwoButtonDialog;
import com.norridor.huibase.Utils.JsonMananger;
import com.norridor.huibase.Utils.MyRecyclerView;
import com.norridor.huibase.Utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_order_center_details)
public class OrderCenterDetailsActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.llOrderD_content)
    private LinearLayout llOrderD_content;
    @ViewInject(R.id.llOrderD_customer_information)
    private LinearLayout llOrderD_customer_information;
    @ViewInject(R.id.ivOrderD_message)
    private ImageView ivOrderD_message;
    @ViewInject(R.id.ivOrderD_phone_call)
    private ImageView ivOrderD_phone_call;
    @ViewInject(R.id.tvOrderD_customer_phone)
    private TextView tvOrderD_customer_phone;
    @ViewInject(R.id.llOrderD_xing)
    private LinearLayout llOrderD_xing;
    @ViewInject(R.id.rvOrderD_xing)
    private MyRecyclerView rvOrderD_xing;
    @ViewInject(R.id.tvOrderD_xing)
    private TextView tvOrderD_xing;
    @ViewInject(R.id.tvOrderD_order_status)
    private TextView tvOrderD_order_status;
    @ViewInject(R.id.ivOrderD_order_status)
    private ImageView ivOrderD_order_status;
    @ViewInject(R.id.llOrderD_payment_money)
    private LinearLayout llOrderD_payment_money;
    @ViewInject(R.id.tvOrderD_money_total)
    private TextView tvOrderD_money_total;
    @ViewInject(R.id.llOrderD_payment_income)
    private LinearLayout llOrderD_payment_income;
    @ViewInject(R.id.tvOrderD_income_money)
    private TextView tvOrderD_income_money;
    @ViewInject(R.id.tvOrderD_income_details)
    private TextView tvOrderD_income_details;
    @ViewInject(R.id.tvIncomeD_start_mile)
    private TextView tvIncomeD_start_mile;
    @ViewInject(R.id.tvIncomeD_price)
    private TextView tvIncomeD_price;
    @ViewInject(R.id.tvIncomeD_money)
    private TextView tvIncomeD_money;
    @ViewInject(R.id.tvIncomeD_time)
    private TextView tvIncomeD_time;
    @ViewInject(R.id.tvIncomeD_li_cheng)
    private TextView tvIncomeD_li_cheng;
    @ViewInject(R.id.tvIncomeD_wait_money)
    private TextView tvIncomeD_wait_money;
    @ViewInject(R.id.tvIncomeD_wait_time)
    private TextView tvIncomeD_wait_time;
    @ViewInject(R.id.tvIncomeD_premium_money)
    private TextView tvIncomeD_premium_money;
    @ViewInject(R.id.tvIncomeD_other_money)
    private TextView tvIncomeD_other_money;
    @ViewInject(R.id.llOrderD_payment_type)
    private LinearLayout llOrderD_payment_type;
    @ViewInject(R.id.btOrderD_payment_online)
    private Button btOrderD_payment_online;
    @ViewInject(R.id.btOrderD_payment_offline)
    private Button btOrderD_payment_offline;
    @ViewInject(R.id.btOrderD_payment_submit)
    private Button btOrderD_payment_submit;
    @ViewInject(R.id.llOrderD_payment_change)
    private LinearLayout llOrderD_payment_change;
    @ViewInject(R.id.btOrderD_payment_change)
    private Button btOrderD_payment_change;
    @ViewInject(R.id.llOrderD_paying)
    private LinearLayout llOrderD_paying;
    @ViewInject(R.id.btOrderD_payment_already)
    private Button btOrderD_payment_already;
    @ViewInject(R.id.tvOrderD_payment_process)
    private TextView tvOrderD_payment_process;

    private FragmentManager fm;
    private SupportMapFragment supportMapFragment;
    /**
     * The map object taken from the layout's map fragment. Markers, polylines and camera moves all
     * go through it, so `initMapView` must run before any order data is drawn.
     */
    private TencentMap tencentMap;

    /**
     * Backing list for the rating grid. It only holds placeholder entries, which fix how many
     * cells the grid shows.
     */
    private List<String> listXing = new ArrayList<>();
    private CommonAdapter adapterXing;

    private Marker markerStart;
    private Marker markerEnd;
    /**
     * Start and end coordinates of the order. `pointStart` also acts as the "map already drawn"
     * flag, so later reloads never add a second set of markers or polylines.
     */
    private LatLng pointStart;
    private LatLng pointEnd;
    private TencentCarNaviManager carNaviManager;
    /**
     * One two-button dialog reused for every payment confirmation. `showConformDialog` rewrites
     * its text on each use instead of building a new dialog.
     */
    private SelfTwoButtonDialog conformDialog;

    /**
     * Id of the order shown, read from the launching intent. It is sent with both the details
     * request and the payment-type request.
     */
    private int orderId = 0;
    private int customerId = 0;

    //1 线上支付，2 线下支付
    private int isPaymentType = 1;

    /**
     * Number used for the call button and the masked phone label. It stays empty until a load with
     * drive type 1 or 2 fills it.
     */
    private String customerPhoneNum = "";
    private String orderFinishTime = "";
    private String startName = "";
    private String endName = "";
    private String orderTime = "";

    private Intent intent = null;

    /**
     * Order data from the latest successful details load. `showIncomeInformation` and the
     * income-details click read it directly, so they need at least one successful load first.
     */
    private OrderDetailsModel.DataBean itemBean;

    /**
     * Ignores the passed title and uses the fixed page title. The order matters: the map must
     * exist before the details reply tries to draw on it, and the listeners must be set before the
     * user can tap anything.
     */
    @Override
    public void initView(String title) {
        super.initView("订单详情");
        orderId = getIntent().getIntExtra("OrderId", 0);
        initMapView();
        initXingListViews();
        initViewListener();

        onLoadDataRefresh();
    }

    /**
     * Every view in the array shares this activity's `onClick`. The two payment-type buttons get
     * their own listeners because they only change local state and styling, with no request.
     */
    private void initViewListener() {
        View[] clickOnViews = new View[]{
                tv_top_right, ivOrderD_message, ivOrderD_phone_call, btOrderD_payment_submit,
                btOrderD_payment_change, btOrderD_payment_already, ivOrderD_phone_call,
                tvOrderD_income_details, tvOrderD_payment_process
        };
        for (View item : clickOnViews) {
            item.setOnClickListener(this);
        }
        // Online and offline act as a two-way toggle. Each sets `isPaymentType` (1 or 2) and swaps
        // the highlighted and plain styles between the buttons. The field's initial value of 1
        // matches online being the default choice.
        btOrderD_payment_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPaymentType = 1;
                btOrderD_payment_online.setBackgroundResource(R.mipmap.btn_default_submit);
                btOrderD_payment_online.setTextColor(getResources().getColor(R.color.white));
                btOrderD_payment_offline.setBackgroundResource(R.drawable.round_default_6);
                btOrderD_payment_offline.setTextColor(getResources().getColor(R.color.default_color));
            }
        });
        btOrderD_payment_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPaymentType = 2;
                btOrderD_payment_online.setBackgroundResource(R.drawable.round_default_6);
                btOrderD_payment_online.setTextColor(getResources().getColor(R.color.default_color));
                btOrderD_payment_offline.setBackgroundResource(R.mipmap.btn_default_submit);
                btOrderD_payment_offline.setTextColor(getResources().getColor(R.color.white));
            }
        });
    }

    /**
     * Routes clicks by view id. Submit confirms the currently chosen type, change always confirms
     * type 3 (switch to offline), and the "already" button just reloads the order so its state can
     * be checked again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_top_right:
                // Opens the report list only when `HuiApp.isCanClick()` allows it. The extras come
                // from the last details load, so before any load they are empty strings and id 0.
                if (HuiApp.isCanClick()) {
                    intent = new Intent(mContext, OrderReportListActivity.class);
                    intent.putExtra("StartName", startName);
                    intent.putExtra("EndName", endName);
                    intent.putExtra("OrderTime", orderTime);
                    intent.putExtra("OrderId", orderId);
                    startActivity(intent);
                }
                break;
            case R.id.ivOrderD_phone_call:
                PhoneUtils.makePhoneCall(this, "拨打电话联系乘客", customerPhoneNum);
                break;
            case R.id.btOrderD_payment_submit:
                showConformDialog(isPaymentType);
                break;
            case R.id.btOrderD_payment_already:
                onLoadDataRefresh();
                break;
            case R.id.btOrderD_payment_change:
                showConformDialog(3);
                break;
            case R.id.tvOrderD_income_details:
                // Shows the fee breakdown on demand. It hides every conditional panel first, then
                // shows the breakdown and the paying panel, and the button label reports whether
                // `itemBean` marks the order as paid.
                resetUIViews();
                showIncomeInformation();

                if (itemBean.getOrderIsPay() == 1) {
                    btOrderD_payment_already.setText("已支付");
                } else {
                    btOrderD_payment_already.setText("未支付");
                }
                btOrderD_payment_already.setVisibility(View.VISIBLE);
                llOrderD_paying.setVisibility(View.VISIBLE);
                break;
            case R.id.tvOrderD_payment_process:
                startActivity(new Intent(mContext, PaymentProcessActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 行程结束超过一小时，号码失效提示
     */
    private void showOneHourDialog() {
        // The dialog is built lazily once and kept. Later calls only show the same instance again.
        if (oneDialog == null) {
            oneDialog = new SelfOneButtonDialog(this);
            oneDialog.setMessage("行程结束超过1小时，号码已失效，如有需要请联系客服");
            oneDialog.setYesOnclickListener("我知道了", new SelfOneButtonDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    oneDialog.dismiss();
                }
            });
        }
        oneDialog.show();
    }

    /**
     * 修改确认提醒
     */
    private void showConformDialog(final int type) {
        // Type 1 and 2 confirm the chosen online or offline method; type 3 confirms switching to
        // offline and changes the confirm label. Any other type leaves the message empty.
        String messageStr = "";
        String yesTextStr = "确认";
        if (type == 1) {
            messageStr = "确认乘客已选择线上支付方式？";
        } else if (type == 2) {
            messageStr = "确认乘客已选择线下支付方式？";
        } else if (type == 3) {
            yesTextStr = "确认修改";
            messageStr = "示例代驾提醒您，是否确认将订单支付方式改为线下支付方式？改为线下支付后系统将完成订单，无法修改支付方式。";
        }

        // The message and cancel handler are set only when the dialog is first created. Later
        // calls update the text through the setters below, so a reused dialog never shows the
        // previous type's message.
        if (conformDialog == null) {
            conformDialog = new SelfTwoButtonDialog(mContext);
            conformDialog.setMessage(messageStr);
            conformDialog.setNoOnclickListener("取消", new SelfTwoButtonDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    conformDialog.dismiss();
                }
            });
        } else {
            conformDialog.setMessageStr(messageStr);
            conformDialog.setYesStr(yesTextStr);
        }
        // The confirm handler is replaced on every call so that it captures the current `type`. A
        // handler kept from an earlier call would send the wrong request.
        conformDialog.setYesOnclickListener(yesTextStr, new SelfTwoButtonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                conformDialog.dismiss();

                //type：1 线上，2 线下,3 线上转线下
                if (type == 1 || type == 2) {
                    requestPaymentTypeDataApi();
                } else if (type == 3) {
                    // The change request reads `isPaymentType` from the field, so it must be
                    // forced to 2 (offline) before the call. Otherwise it would resend whatever
                    // the toggle last held, for example 1.
                    isPaymentType = 2;
                    requestPaymentTypeDataApi();
                }
            }
        });
        conformDialog.show();
    }

    /*========请求数据========*/

    //请求订单详情信息
    private void requestOrderDetailsDataApi() {
        // The GET takes its parameters from `requestMap`, and the id goes in as a string. Code
        // 1052 is what `doInBackground` and `onSuccess` use to pick the details endpoint and
        // parser.
        requestMap.clear();
        requestMap.put("orderId", "" + orderId);
        request(CommonCode.REQUEST_ORDER_DETAIL, true);
    }

    //修改支付方式
    private void requestPaymentTypeDataApi() {
        // The payment-type call posts a JSON body built from the map rather than query parameters.
        // The map is cleared first so keys from the details request do not leak into it.
        requestMap.clear();
        requestMap.put("orderId", orderId);
        requestMap.put("payType", isPaymentType);
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_PAYMENT_TYPE, true);
    }

    /**
     * The request code passed to `request` selects the endpoint. 1052 sends a GET with the map,
     * 1053 sends a POST with the JSON built in `requestPaymentTypeDataApi`.
     */
    @Override
    public void doInBackground(int requestCode, AsyncResult asyncResult) throws HttpException {
        switch (requestCode) {
            case CommonCode.REQUEST_ORDER_DETAIL:
                action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestOrderDetailUrl);
                break;
            case CommonCode.REQUEST_PAYMENT_TYPE:
                action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestPaymentTypeUrl);
                break;
        }
    }

    /**
     * Sends each successful reply to the parser for the request that produced it, matched by the
     * same codes.
     */
    @Override
    public void onSuccess(int requestCode, Object result) {
        switch (requestCode) {
            case CommonCode.REQUEST_ORDER_DETAIL:
                getOrderDetailsToData(result.toString());
                break;
            case CommonCode.REQUEST_PAYMENT_TYPE:
                getOrderStatusToData(result.toString());
                break;
        }
    }

    /**
     * Every failed request closes the progress dialog and ends in the same network-error toast,
     * whatever its code.
     */
    @Override
    public void onFailure(int requestCode, int state, Object result) {
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    //修改支付方式
    private void getOrderStatusToData(String resultInfo) {
        // On every failure path the progress dialog is dismissed here. On code 200 it is left
        // showing, because the follow-up details load dismisses it when that reply arrives.
        try {
            if (!TextUtils.isEmpty(resultInfo)) {
                StatusMessage status = JsonMananger.jsonToBean(resultInfo, StatusMessage.class);
                if (status != null) {
                    if (status.getCode() == 200) {
                        // A successful payment-type change reloads the whole order, so the panels
                        // are rebuilt from the server's new pay type and paid flag.
                        requestOrderDetailsDataApi();
                    } else {
                        dialog.dismiss();
                        ToastUtils.showAnimErrorToast(status.getMsg());
                    }
                } else {
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
            }
        } catch (HttpException e) {
            dialog.dismiss();
        }
    }

    //订单详情信息
    private void getOrderDetailsToData(String resultInfo) {
        // Every conditional panel is hidden first, so each reload starts from a blank state and
        // only the branch below decides what reappears.
        resetUIViews();
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(resultInfo)) {
                OrderDetailsModel model = JsonMananger.jsonToBean(resultInfo, OrderDetailsModel.class);
                if (model != null) {
                    if (model.getCode() == 200) {
                        llOrderD_content.setVisibility(View.VISIBLE);
                        itemBean = model.getData();

                        // Map drawing happens only on the first successful load. Reloads after a
                        // payment change skip it because `pointStart` is already set.
                        if (pointStart == null) {
                            pointStart = new LatLng(Double.parseDouble(itemBean.getStartLatitude()), Double.parseDouble(itemBean.getStartLongitude()));
                            pointEnd = new LatLng(Double.parseDouble(itemBean.getEndLatitude()), Double.parseDouble(itemBean.getEndLongitude()));

                            //设置地图预览
                            setCustomerPoint(itemBean);

                            //设置路线方式
                            if (itemBean.getTrack().size() > 0) {
                                // A non-empty recorded track is drawn as driven. Only when there
                                // is no track is a road route requested from the navigation SDK.
                                setDrivingRouteLine();
                            } else {
                                initRoute();
                            }
                        }

                        //起始地址名称
                        startName = itemBean.getStartName();
                        endName = itemBean.getEndName();

                        //订单时间
                        orderTime = itemBean.getOrderStartTime();
                        tv_top_right.setText("订单报备");
                        tv_top_right.setVisibility(View.VISIBLE);

                        // Drive type 1 calls the passenger's own number and type 2 the separate
                        // contact number. Any other value keeps the previous number, which starts
                        // as an empty string.
                        int driveType = itemBean.getDriveType();
                        if (driveType == 1) {
                            customerPhoneNum = itemBean.getPassengerTelnumber();
                        } else if (driveType == 2) {
                            customerPhoneNum = itemBean.getDriveOtherTelNumber();
                        }
                        customerId = itemBean.getPassengerId();
                        // Shows the last four characters of the number (characters 7 to 10 of an
                        // 11-digit phone number), or all of a shorter one.
                        tvOrderD_customer_phone.setText("手机尾号" + customerPhoneNum.substring(Math.max(0, customerPhoneNum.length() - 4)));

                        orderFinishTime = itemBean.getOrderFinishTime();
                        // Payment panels are only set up for orders with status 1. For any other
                        // status only the content area and the report button are shown.
                        if (itemBean.getOrderStatus() == 1) {
                            int payType = itemBean.getPayType();
                            // Pay type 0 means no method has been chosen yet. The fee breakdown,
                            // the online/offline selector and the submit button are shown so the
                            // driver can pick one.
                            if (payType == 0) {
                                showIncomeInformation();

                                llOrderD_paying.setVisibility(View.VISIBLE);
                                llOrderD_payment_type.setVisibility(View.VISIBLE);
                                btOrderD_payment_submit.setVisibility(View.VISIBLE);
                            } else {
                                // A paid order shows the paid icon, an online label for pay type 1
                                // and an offline label for any other type, plus the driver's
                                // income and the rating row.
                                if (itemBean.getOrderIsPay() == 1) {
                                    llOrderD_customer_information.setVisibility(View.VISIBLE);
                                    llOrderD_payment_money.setVisibility(View.VISIBLE);
                                    ivOrderD_order_status.setImageResource(R.mipmap.ic_order_state01);
                                    ivOrderD_order_status.setVisibility(View.VISIBLE);
                                    if (payType == 1) {
                                        tvOrderD_order_status.setText("线上支付");
                                    } else {
                                        tvOrderD_order_status.setText("线下支付");
                                    }
                                    tvOrderD_income_money.setText("" + itemBean.getDriverOrderIncome());
                                    llOrderD_payment_income.setVisibility(View.VISIBLE);
                                    llOrderD_xing.setVisibility(View.VISIBLE);
                                } else {
                                    // An unpaid online order shows "order unpaid" with the option
                                    // to switch to offline. An unpaid order with any other pay
                                    // type gets no extra panel.
                                    if (payType == 1) {
                                        llOrderD_customer_information.setVisibility(View.VISIBLE);
                                        llOrderD_payment_money.setVisibility(View.VISIBLE);
                                        ivOrderD_order_status.setVisibility(View.GONE);
                                        tvOrderD_order_status.setText("订单未支付");
                                        llOrderD_payment_change.setVisibility(View.VISIBLE);
                                        tvOrderD_income_money.setText("" + itemBean.getDriverOrderIncome());
                                        llOrderD_payment_income.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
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

    /**
     * Hides every panel that the details branches or the income-details click may show. The
     * content area, status icon and top-right button are left as they are.
     */
    private void resetUIViews() {
        llOrderD_customer_information.setVisibility(View.GONE);
        ivOrderD_message.setVisibility(View.GONE);
        llOrderD_payment_money.setVisibility(View.GONE);
        llOrderD_payment_change.setVisibility(View.GONE);
        llOrderD_payment_income.setVisibility(View.GONE);
        llOrderD_xing.setVisibility(View.GONE);
        llOrderD_paying.setVisibility(View.GONE);
        llOrderD_payment_type.setVisibility(View.GONE);
        btOrderD_payment_submit.setVisibility(View.GONE);
        btOrderD_payment_already.setVisibility(View.GONE);
    }

    /**
     * Fills the fee breakdown from `itemBean`. The other-fees field is always set to 0.
     */
    private void showIncomeInformation() {
        tvOrderD_money_total.setText("" + itemBean.getPrice());

        tvIncomeD_start_mile.setText("起步价(" + itemBean.getStartMile() + "公里)");
        tvIncomeD_price.setText("" + itemBean.getStartPrice());
        tvIncomeD_money.setText("" + itemBean.getMilePrice());

        String startTime = itemBean.getOrderStartTime();
        String finishTime = itemBean.getOrderFinishTime();
        // Takes characters 11 to 15 of each time string, which is the hour and minute part of a
        // "yyyy-MM-dd HH:mm:ss" style string. For example, a time ending "08:30:00" contributes
        // "08:30".
        tvIncomeD_time.setText(startTime.substring(11, 16) + "-" + finishTime.substring(11, 16));
        tvIncomeD_li_cheng.setText("(总里程)" + itemBean.getMileage() + "公里");
        tvIncomeD_wait_money.setText("" + itemBean.getWaitPrice());

        // Expects the helper to return minutes and seconds separated by a colon. For example,
        // "2:05" becomes "2分05秒".
        String[] waitTimeStr = TimeUtils.secondToMinuteSecondStr(itemBean.getOrderWaitDuration()).split(":");
        tvIncomeD_wait_time.setText(waitTimeStr[0] + "分" + waitTimeStr[1] + "秒");

        tvIncomeD_premium_money.setText("" + itemBean.getTepPrice());
        tvIncomeD_other_money.setText("0");
    }

    /*========BaseView========*/

    public void onLoadDataRefresh() {
        // The progress dialog shown here stays up until the details reply is parsed or fails.
        dialog.show();
        onLoadData();
    }

    /**
     * Always reloads the order details; nothing else is refreshed.
     */
    public void onLoadData() {
        requestOrderDetailsDataApi();
    }

    /**
     * Five placeholder entries in a five-column vertical grid give exactly one row of five rating
     * cells. `convert` binds nothing, so each cell shows the item layout unchanged.
     */
    private void initXingListViews() {
        listXing.add("1");
        listXing.add("1");
        listXing.add("1");
        listXing.add("1");
        listXing.add("1");

        adapterXing = new CommonAdapter<String>(mContext, R.layout.item_order_xing, listXing) {
            @Override
            public void convert(BaseViewHolder holder, int i) {

            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);

        rvOrderD_xing.setLayoutManager(layoutManager);
        rvOrderD_xing.setAdapter(adapterXing);
        adapterXing.notifyDataSetChanged();
    }

    /**
     * The map comes from the fragment declared in the layout. Traffic display is enabled, so live
     * traffic shows under both the drawn track and the planned route.
     */
    private void initMapView() {
        fm = getSupportFragmentManager();
        supportMapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map_frag_order);
        tencentMap = supportMapFragment.getMap();// 获取地图对象

        tencentMap.setMapType(1000);//普通矢量地图
        tencentMap.setTrafficEnabled(true);//交通图层展示
    }

    /**
     * `pointStart` and `pointEnd` must be set before this is called. Anchor (0.5, 1) puts the
     * bottom centre of each icon on its coordinate.
     */
    private void setCustomerPoint(OrderDetailsModel.DataBean bean) {
        markerStart = tencentMap.addMarker((new MarkerOptions(pointStart))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_qi))
                .title(bean.getStartName())
                .anchor(0.5f, 1));
        markerEnd = tencentMap.addMarker((new MarkerOptions(pointEnd))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_zhong))
                .title(bean.getEndName())
                .anchor(0.5f, 1));

        markerStart.setClickable(true);
        markerEnd.setClickable(true);
    }

    /**
     * A new navigation manager is created for each call. The search uses no waypoints and runs
     * outside navigation mode, and its result arrives later through `routeSearchCallback`.
     */
    private void initRoute() {
        carNaviManager = new TencentCarNaviManager(mContext);

        //起终点
        NaviPoi start = new NaviPoi(pointStart.latitude, pointStart.longitude);
        NaviPoi end = new NaviPoi(pointEnd.latitude, pointEnd.longitude);
        // Any exception from the search is only logged, with an authentication-failure tag. In
        // that case no route and no camera move take place.
        CarRouteSearchOptions options = CarRouteSearchOptions.create().avoidHighway(true);//启用避免高速
        try {
            // 规划路线（非导航模式）
            carNaviManager.searchRoute(start, end, null, options, routeSearchCallback);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("routePlan:", "鉴权异常" + e.getLocalizedMessage());
        }
    }

    /**
     * 路线绘制
     */
    private void addRoutes(ArrayList<RouteData> mRouteDatas) {

        // Only the first returned route is drawn. Its traffic list gives each route point a
        // colour, so the polyline is shaded segment by segment.
        RouteData data = mRouteDatas.get(0);//获取列表中第一条路线
        //获取拥堵信息
        ArrayList<TrafficItem> trafficList = getTrafficItemsFromList(data.getTrafficIndexList());

        int colorIndex = 0;
        int routeSize = data.getRoutePoints().size();
        int count = trafficList.size();

        //create color arrays of polyline
        int[] colors = new int[routeSize];
        // `colors` holds one colour per route point, and `colorIndexs[k] = k` links point k to its
        // own entry.
        int[] colorIndexs = new int[routeSize];

        //set traffic color value
        int currentStartIndex = 0;
        int currentEndIndex;
        int currentColor;
        // Each traffic item fills colours from its `fromIndex` up to but not including its
        // `toIndex`. For items (code 0, 0→5) and (code 2, 5→9) on 10 points, points 0–4 get code
        // 0's colour and 5–8 get code 2's colour.
        for (int i = 0; i < count; i++) {
            int fromIndex = trafficList.get(i).getFromIndex();
            if (fromIndex >= currentStartIndex) {
                currentStartIndex = fromIndex;
            }
            currentEndIndex = trafficList.get(i).getToIndex();

            currentColor = getTrafficColorByCode(trafficList.get(i).getTraffic());
            // The extra `== routeSize - 1` test lets the loop also colour the final point. In the
            // 10-point example, when the start reaches index 9 this fills index 9 with the last
            // segment's colour, and the loop stops at 10.
            for (; (currentStartIndex < currentEndIndex) || (currentStartIndex == routeSize - 1); currentStartIndex++) {
                colors[colorIndex] = currentColor;
                colorIndexs[colorIndex] = colorIndex;
                colorIndex = colorIndex + 1;
            }
            // The next segment starts where this one ended, unless its own `fromIndex` lies
            // further along the route.
            currentStartIndex = currentEndIndex;
        }

        //create the polyline options
        PolylineOptions options = new PolylineOptions()
                .addAll(data.getRoutePoints())
                .width(15)
                .arrow(true)//是否显示箭头
                .colors(colors, colorIndexs)//路线颜色
                .zIndex(10);

        //add polyline in our map
        tencentMap.addPolyline(options);
    }

    /**
     * 移动地图视角以包含整条路线
     */
    private void zoomToRoute(List<LatLng> routePoints) {
        // The paddings come from dimension resources, so the whole route fits inside the map area
        // with space left around the edges.
        int leftPadding = getResources().getDimensionPixelSize(R.dimen.navigation_line_margin_left);
        int topPadding = getResources().getDimensionPixelSize(R.dimen.navigation_line_margin_top);
        int rightPadding = getResources().getDimensionPixelSize(R.dimen.navigation_line_margin_right);
        int bottomPadding = getResources().getDimensionPixelSize(R.dimen.navigation_line_margin_bottom);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(routePoints);

        LatLngBounds bounds = builder.build();
        // The camera moves at once, with no animation, to a bounds box that covers every point
        // passed in.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, leftPadding, rightPadding, topPadding, bottomPadding));
    }

    /**
     * Only the single-route callbacks do anything. On success the first route is drawn and framed;
     * on failure the error code is only logged, leaving just the markers on the map.
     */
    private TencentRouteSearchCallback routeSearchCallback = new TencentRouteSearchCallback() {
        // 规划线路成功(非导航模式下)
        @Override
        public void onRouteSearchSuccess(ArrayList<RouteData> routes) {
            addRoutes(routes);
            zoomToRoute(routes.get(0).getRoutePoints());
        }

        // 规划线路失败(非导航模式下)
        @Override
        public void onRouteSearchFailure(int errorCode, String reason) {
            Log.e("route", "error:" + errorCode);
        }

        // 多路线计算成功
        @Override
        public void onCalcRouteSuccess(CalcRouteResult calcRouteResult) {

        }

        // 多路线计算失败
        @Override
        public void onCalcRouteFailure(CalcRouteResult calcRouteResult) {

        }
    };

    /**
     * The SDK's flat integer list is read in groups of three: traffic code, from index, to index.
     * For example, [0, 0, 5, 2, 5, 9] becomes two items, (0, 0→5) and (2, 5→9).
     */
    private ArrayList<TrafficItem> getTrafficItemsFromList(ArrayList<Integer> trafficIndexList) {
        ArrayList<TrafficItem> trafficData = new ArrayList<>();
        // The list length is expected to be a multiple of three.
        for (int i = 0; i < trafficIndexList.size(); i = i + 3) {
            TrafficItem item = new TrafficItem();
            item.setTraffic(trafficIndexList.get(i));
            item.setFromIndex(trafficIndexList.get(i + 1));
            item.setToIndex(trafficIndexList.get(i + 2));
            trafficData.add(item);
        }
        return trafficData;
    }

    //根据路况编码获取路线颜色
    private int getTrafficColorByCode(int trafficCode) {

        // Traffic codes 0 to 4 each map to a fixed ARGB colour. Any other code gets a fallback
        // colour.
        switch (trafficCode) {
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
     * 沿途行程使用
     */
    private void setDrivingRouteLine() {

        // Builds the polyline straight from the recorded track points, in their stored order. No
        // traffic colours are given, so it is drawn in one colour at the same width and z-index as
        // a planned route.
        ArrayList<LatLng> pointList = new ArrayList<>();
        List<OrderDetailsModel.DataBean.TrackBean> listData = itemBean.getTrack();
        for (int i = 0; i < listData.size(); i++) {
            OrderDetailsModel.DataBean.TrackBean bean = listData.get(i);
            pointList.add(new LatLng(bean.getLat(), bean.getLng()));
        }

        //create the polyline options
        PolylineOptions options = new PolylineOptions()
                .addAll(pointList)
                .width(15)
                .arrow(true)//是否显示箭头
                .zIndex(10);

        //add polyline in our map
        tencentMap.addPolyline(options);

        //移动视角以包含轨迹
        zoomToRoute(pointList);
    }

    /*===============*/

    @Override
    public void onDestroy() {
        // Only delegates to the base class. The map fragment and navigation manager get no extra
        // cleanup here.
        super.onDestroy();
    }
}
