/*
 * Drives the driver's workbench screen: it shows today's figures, the newest notice, reward
 * activities and feature tiles, and switches order listening on and off. Setup in initView starts
 * the SDKs and the login service, asks for location and loads the listening status. Each request
 * method fills requestMap and passes a numeric code to request; doInBackground uses that code to
 * pick the URL, and onSuccess uses it to pick the parser. State shared with other screens lives in
 * HuiApp statics: isListenOrderStatus, statusAuditIdcard, isLocationPermission and isNetConnect.
 * Turning listening on runs location check, microphone permission, ID audit, health audit and
 * status change, in that order.
 */
package com.norridor.daidriving.workManager.controller;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.multidex.MultiDex;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.tencent.map.navi.TencentNavi;
import com.tencent.navi.surport.utils.DeviceUtils;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.JPushManager.ExampleUtil;
import com.norridor.daidriving.JPushManager.TagAliasOperatorHelper;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.DatePickerUtil.TimeUtils;
import com.norridor.daidriving.Utils.NetCheckUtil;
import com.norridor.daidriving.Utils.OpenBattelDialog;
import com.norridor.daidriving.Utils.OpenBattelDialogT;
import com.norridor.daidriving.Utils.Service.MyLoginService;
import com.norridor.daidriving.Utils.Service.ServiceUtil;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.homeManager.controller.HomeActivity;
import com.norridor.daidriving.loginManager.controller.OnlineAreaActivity;
import com.norridor.daidriving.loginManager.controller.UploadInformationActivity;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.mainManager.controller.WebContentActivity;
import com.norridor.daidriving.mineManager.controller.MineActivity;
import com.norridor.daidriving.mineManager.model.DriverInformationModel;
import com.norridor.daidriving.orderManager.controller.OrderDetailsActivity;
import com.norridor.daidriving.orderManager.model.OrderStatusModel;
import com.norridor.daidriving.workManager.model.ActionListModel;
import com.norridor.daidriving.workManager.model.HealthStatusModel;
import com.norridor.daidriving.workManager.model.NoticeListModel;
import com.norridor.daidriving.workManager.model.TodayDataModel;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.BaseViewManager.BaseHuiApp;
import com.norridor.huibase.Utils.JsonMananger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/*
 *  ============================================================================
 *  Description:  工作台
 *  ============================================================================
 */

@ContentView(R.layout.activity_workbench)
public class WorkbenchActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.ll_top_main)
    private LinearLayout ll_top_main;

    @ViewInject(R.id.llTopM_title)
    private LinearLayout llTopM_title;
    @ViewInject(R.id.ivTopM_title)
    private ImageView ivTopM_title;

    @ViewInject(R.id.ivTopM_news)
    private ImageView ivTopM_news;
    @ViewInject(R.id.tvTopM_news)
    private TextView tvTopM_news;

    @ViewInject(R.id.ivTopM_head)
    private ImageView ivTopM_head;

    @ViewInject(R.id.llWork_today_data)
    private LinearLayout llWork_today_data;
    @ViewInject(R.id.tvWork_order_sign)
    private TextView tvWork_order_sign;
    @ViewInject(R.id.tvWork_online_time)
    private TextView tvWork_online_time;
    @ViewInject(R.id.tvWork_income)
    private TextView tvWork_income;
    @ViewInject(R.id.llWork_geng_xin)
    private LinearLayout llWork_geng_xin;

    @ViewInject(R.id.llWork_gong_gao)
    private LinearLayout llWork_gong_gao;
    @ViewInject(R.id.llWork_notice_content)
    private LinearLayout llWork_notice_content;
    @ViewInject(R.id.tvWork_notice_title)
    private TextView tvWork_notice_title;
    @ViewInject(R.id.tvWork_notice_content)
    private TextView tvWork_notice_content;
    @ViewInject(R.id.llWork_notice_more)
    private LinearLayout llWork_notice_more;

    @ViewInject(R.id.rvWork_part)
    private RecyclerView rvWork_part;

    @ViewInject(R.id.llWork_huo_dong)
    private ConstraintLayout llWork_huo_dong;
    @ViewInject(R.id.rvWork_event)
    private RecyclerView rvWork_event;
    @ViewInject(R.id.llWork_event_more)
    private LinearLayout llWork_event_more;

    @ViewInject(R.id.btWork_start)
    private AppCompatButton btWork_start;
    @ViewInject(R.id.tvWork_4)
    public TextView tvWork_4;

    /**
     * adapterPart shows the fixed feature tiles; adapterEvent shows listEvent, which is refilled
     * from the activity list response.
     */
    private CommonAdapter adapterPart, adapterEvent;
    /**
     * namePart and imgPart are parallel arrays read by the same adapter position, and the click
     * switch in initPartViews matches tiles by that position (0 to 3). Reordering one array means
     * reordering the other and the switch cases.
     */
    private String[] namePart = new String[]{"司机课堂", "听单检测", "健康打卡", "安全中心"};
    private int[] imgPart = new int[]{R.mipmap.work_classroom,
            R.mipmap.work_detection, R.mipmap.work_health, R.mipmap.work_safety};
    /**
     * Replaced in initPartViews by a fixed-size list view of namePart, so it is only read and
     * never added to.
     */
    private List listPart = new ArrayList();
    /**
     * Owned by this activity and handed to adapterEvent; getActionListToData changes it in place
     * and then calls notifyDataSetChanged so the adapter sees the new rows.
     */
    private List<ActionListModel.DataBean> listEvent = new ArrayList<>();

    /**
     * Kept as a field so cancelLoginService stops the same service intent that startLoginService
     * started.
     */
    private Intent intentLoginService;
    /**
     * Certificate expiry flags from today's data (0 means no notice). They are forwarded to
     * UploadInformationActivity when the driver updates their information.
     */
    private int statusIdcard = 0;
    private int statusLicence = 0;

    /**
     * Created in appHandlerSet and also registered on HuiApp, so both this screen and code holding
     * the app instance post to the same handler.
     */
    public WorkbenchActivity.OrderHandler myOrderHandler = null;

    private Intent intent = null;
    /**
     * Tells granted() and denied() which permission request just finished: 1 is the first location
     * request, 2 is a retried location request from getLocationSuccess, and 3 is the microphone
     * request from getRecordAudioStatus.
     */
    private int permissionsType = 1;

    /**
     * Startup order matters: the login service and location start first, then the tiles, the event
     * list and the click listeners are built before any response can fill them. After that come
     * the battery prompt, the listening status query (code 1011), the handler registration, and
     * the network check that triggers the first data refresh.
     */
    @Override
    public void initView(String tittle) {
        super.initView("");

        ll_top_main.setBackgroundColor(Color.TRANSPARENT);
        ivTopM_title.setVisibility(View.VISIBLE);

        // 初始化系统服务
        MultiDex.install(this);
        HuiApp.getInstance().initBugly();
        //初始化极光sdk
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        startLoginService();//启动服务
        // Reset to 1 before initGPS so that a permission result from this call is handled as the
        // first location request.
        permissionsType = 1;

        initGPS();//初始化定位
        initPartViews();
        initEventViews();
        initViewListener();

        showBackGroundSet();

        getListenOrderStatusDataApi();
        appHandlerSet();
        checkNetWorkingInfo();
    }

    //app handler 消息
    public void appHandlerSet() {
        // Must run before checkNetWorkingInfo, which posts its delayed message only when
        // myOrderHandler is non-null.
        myOrderHandler = new WorkbenchActivity.OrderHandler();
        HuiApp.getInstance().setOrderHandler(myOrderHandler);
    }

    //设置Listener
    private void initViewListener() {

        // Every view here routes to onClick below, which switches on the view id; a view added
        // here also needs a matching case there.
        View[] onClickViews = {llTopM_title, ivTopM_news, ivTopM_head,
                llWork_today_data, llWork_geng_xin, llWork_notice_more, llWork_event_more, btWork_start};
        for (View onClickView : onClickViews) {
            onClickView.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llTopM_title://定位首页
                // Home needs a working location, so getLocationSuccess gates it and shows its own
                // toast when it fails.
                if (getLocationSuccess()) {
                    startActivity(new Intent(mContext, HomeActivity.class));
                }
                break;

            case R.id.ivTopM_news: //到达上线区
                startActivity(new Intent(mContext, OnlineAreaActivity.class));
                break;

            case R.id.ivTopM_head://到达个人中心
                startActivity(new Intent(mContext, MineActivity.class));
                break;

            case R.id.llWork_geng_xin://更新提交信息
                // statusAuditIdcard 0 means the submitted information is still under review, so no
                // new submission starts. Any other value fetches driver info (code 1022), and its
                // parser opens the upload screen.
                if (HuiApp.statusAuditIdcard == 0) {
                    ToastUtils.showAnimToast("已在审核中");
                } else {
                    requestDriverInformationDataApi();
                }
                break;

            case R.id.llWork_notice_more://公告
                startActivity(new Intent(mContext, NoticeListActivity.class));
                break;

            case R.id.llWork_today_data://今日数据
                startActivity(new Intent(mContext, TodayDataActivity.class));
                break;

            case R.id.llWork_event_more://更多赏单
                startActivity(new Intent(mContext, RewardOrderActivity.class));
                break;

            case R.id.btWork_start://开启或关闭听单
                // Listening needs location first; after that the microphone permission request
                // continues the chain through granted().
                if (getLocationSuccess()) {
                    getRecordAudioStatus();
                }
                break;

            default:
                break;
        }
    }

    //是否开启定位权限
    private boolean getLocationSuccess() {
        // Both the app-wide permission flag and the saved location tag must be true. If permission
        // is missing, permissionsType becomes 2 before initGPS runs again, so a grant that follows
        // is handled as a location grant.
        if (HuiApp.isLocationPermission) {
            if (commonPreferences.getLocationTag()) {
                return true;
            } else {
                ToastUtils.showAnimToast("获取定位信息失败");
            }
        } else {
            ToastUtils.showAnimToast("请先开启定位权限");
            permissionsType = 2;
            initGPS();
        }
        return false;
    }

    //功能模块
    private void initPartViews() {
        // The adapter gets a fixed-size list view of namePart; its item count therefore always
        // matches the length of imgPart.
        listPart = Arrays.asList(namePart);
        adapterPart = new CommonAdapter<String>(mContext, R.layout.item_work_part, listPart) {
            @Override
            public void convert(BaseViewHolder viewHolder, int position) {

                viewHolder.setImageResource(R.id.ivWorkPart_img, imgPart[position]);
                viewHolder.setTitleText(R.id.tvWorkPart_title, namePart[position]);
            }
        };
        adapterPart.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Position maps to a tile by its index in namePart, and unknown positions do
                // nothing. The classroom screen gets TypeFrom 1 so it knows it was opened from
                // here.
                switch (position) {
                    case 0://司机课堂
                        intent = new Intent(mContext, ClassroomCourseActivity.class);
                        intent.putExtra("TypeFrom", 1);
                        startActivity(intent);
                        break;
                    case 1://听单检测
                        startActivity(new Intent(mContext, ListenDetectingActivity.class));
                        break;
                    case 2://健康打卡
                        gotoHealthNATActivity();
                        break;
                    case 3://安全中心
                        startActivity(new Intent(mContext, SafetyCenterActivity.class));
                        break;

                    default:
                        break;
                }
            }
        });
        // Four columns hold the four tiles in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvWork_part.setLayoutManager(layoutManager);
        rvWork_part.setAdapter(adapterPart);
        adapterPart.notifyDataSetChanged();
    }

    // 活动
    private void initEventViews() {
        adapterEvent = new CommonAdapter<ActionListModel.DataBean>(mContext, R.layout.item_reward_event, listEvent) {
            @Override
            public void convert(BaseViewHolder viewHolder, int position) {
                // Reads listEvent directly, so positions stay valid only while the list the
                // adapter holds is the same instance.
                ActionListModel.DataBean dataBean = listEvent.get(position);

                viewHolder.setTitleText(R.id.tvRewardE_title, dataBean.getActivityName());
                viewHolder.setTitleText(R.id.tvRewardE_content, dataBean.getActivityDescription());
                viewHolder.setTitleText(R.id.tvRewardE_dan, dataBean.getActivityFinishTime());
            }
        };
        adapterEvent.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                ActionListModel.DataBean itemBean = listEvent.get(position);
                // Types 1 and 2 open a web page whose URL carries the activity id and the current
                // driver id as query parameters, for example "?id=7&driverId=42". Type 3 opens the
                // reward order details by RushId. Any other type is ignored.
                int activityType = itemBean.getActivityType();//活动类型：1司机邀请、2用户邀请、 3抢单
                if (activityType == 1) {//司机邀请
                    Intent intent = new Intent(mContext, WebContentActivity.class);
                    intent.putExtra("Tittle", "司机邀请司机");
                    intent.putExtra("WebUrl", CommonUrl.requestInviteDriverInfoUrl + "?id=" + itemBean.getId() + "&driverId=" + commonPreferences.getUserId());
                    startActivity(intent);
                } else if (activityType == 2) {//用户邀请
                    Intent intent = new Intent(mContext, WebContentActivity.class);
                    intent.putExtra("Tittle", "司机邀请乘客");
                    intent.putExtra("WebUrl", CommonUrl.requestInvitePassengerInfoUrl + "?id=" + itemBean.getId() + "&driverId=" + commonPreferences.getUserId());
                    startActivity(intent);
                } else if (activityType == 3) {//平台发单
                    Intent intent = new Intent(mContext, RewardOrderDetailsActivity.class);
                    intent.putExtra("RushId", itemBean.getId());
                    startActivity(intent);
                }

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvWork_event.setLayoutManager(layoutManager);
        rvWork_event.setAdapter(adapterEvent);
    }

    private void gotoHealthNATActivity() {
        // Opened both from the health tile and when the health check reports that no valid
        // check-in exists.
        Intent intent = new Intent(mContext, HealthNATActivity.class);
        startActivity(intent);
    }

    //健康打卡信息
    public void requestHealthStatusDataApi() {
        // Shows the progress dialog a second time after continueChangeListenOrderStatus has shown
        // it; getHealthToData either dismisses it or leaves it up for the status change that
        // follows.
        dialog.show();
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        request(CommonCode.REQUEST_HEALTH_STATUS, true);
    }

    //获取司机信息
    public void requestDriverInformationDataApi() {
        // The parser for code 1022 always dismisses this dialog at its end, whichever branch it
        // takes.
        dialog.show();
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        request(CommonCode.REQUEST_DRIVER_INFORMATION, true);
    }

    //今日数据
    private void requestTodayDataApi() {
        // Hides the update button before the request so it shows again only if getTodayToData
        // finds a failed audit or an expiry notice.
        llWork_geng_xin.setVisibility(View.GONE);
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        request(CommonCode.REQUEST_TODAY_DATA, true);
    }

    //公告列表
    private void requestNoticeListDataApi() {
        // Sends no parameters; the list is global, not tied to a driver.
        requestMap.clear();
        request(CommonCode.REQUEST_NOTICE_LIST, true);
    }

    //活动赏单列表
    private void requestActionListDataApi() {
        // The only request here sent as a JSON body by POST (see 1084 in doInBackground). It is
        // filtered by the province and city saved from the map.
        requestMap.clear();
        requestMap.put("province", commonPreferences.getMapProvinceName());
        requestMap.put("city", commonPreferences.getMapCityName());
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_ACTION_LIST, true);
    }

    //获取听单状态
    private void getListenOrderStatusDataApi() {
        // Reads the listening status stored on the server so the button text matches it after
        // startup.
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        request(CommonCode.REQUEST_GET_STATUS, true);
    }

    //改变听单状态
    private void changeListenOrderStatusDataApi() {
        // Asks the server for the opposite of the current local status: 0 sends 1 and 1 sends 0.
        // On success the parser flips the local flag the same way instead of reading the status
        // back.
        final int status = HuiApp.isListenOrderStatus == 0 ? 1 : 0;

        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        requestMap.put("listenOrderStatus", "" + status);
        request(CommonCode.REQUEST_CHANGE_STATUS, true);
    }

    /**
     * Maps each request code to its endpoint. 1084 posts requestParams; every other code sends
     * requestMap by GET. A new request code needs a case here and one in onSuccess.
     */
    @Override
    public void doInBackground(int what, AsyncResult result) throws HttpException {

        switch (what) {
            case CommonCode.REQUEST_GET_STATUS:
                action.requestGetHttpData(result, requestMap, CommonUrl.getListenOrderStatusUrl);
                break;

            case CommonCode.REQUEST_CHANGE_STATUS:
                action.requestGetHttpData(result, requestMap, CommonUrl.changeListenOrderStatusUrl);
                break;

            case CommonCode.REQUEST_DRIVER_INFORMATION://司机信息
                action.requestGetHttpData(result, requestMap, CommonUrl.requestDriverInformationUrl);
                break;

            case CommonCode.REQUEST_TODAY_DATA://今日数据
                action.requestGetHttpData(result, requestMap, CommonUrl.requestTodayDataUrl);
                break;

            case CommonCode.REQUEST_ACTION_LIST://活动赏单列表
                action.requestPostHttpData(result, requestParams, CommonUrl.requestActionListUrl);
                break;

            case CommonCode.REQUEST_NOTICE_LIST://公告列表
                action.requestGetHttpData(result, requestMap, CommonUrl.requestNoticeListUrl);
                break;

            case CommonCode.REQUEST_HEALTH_STATUS://判断是否已打卡
                action.requestGetHttpData(result, requestMap, CommonUrl.requestHealthStatusUrl);
                break;

        }

    }

    /**
     * Passes the raw response text to the parser for the same request code; unknown codes are
     * ignored.
     */
    @Override
    public void onSuccess(int what, Object msg) {
        switch (what) {
            case CommonCode.REQUEST_GET_STATUS:
                getListenOrderStatusToData(msg.toString());
                break;

            case CommonCode.REQUEST_CHANGE_STATUS:
                changeListenOrderStatusToData(msg.toString());
                break;

            case CommonCode.REQUEST_DRIVER_INFORMATION:
                getDriverInformationToData(msg.toString());
                break;

            case CommonCode.REQUEST_TODAY_DATA:
                getTodayToData(msg.toString());
                break;

            case CommonCode.REQUEST_ACTION_LIST:
                getActionListToData(msg.toString());
                break;

            case CommonCode.REQUEST_NOTICE_LIST:
                getNoticeListToData(msg.toString());
                break;

            case CommonCode.REQUEST_HEALTH_STATUS:
                getHealthToData(msg.toString());
                break;

            default:
                break;
        }
    }

    /**
     * The same handling applies to every request code: dismiss the dialog and show a network
     * error. A failed toggle therefore leaves isListenOrderStatus and the button unchanged.
     */
    @Override
    public void onFailure(int what, int status, Object msg) {
        if (dialog.isShowing()) dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    private void getHealthToData(String result) {

        // All failure paths dismiss the dialog themselves, because only auditStatus 1 hands off to
        // another request that keeps the dialog showing.
        try {
            if (!TextUtils.isEmpty(result)) {
                HealthStatusModel healthModel = JsonMananger.jsonToBean(result, HealthStatusModel.class);

                if (healthModel != null) {
                    int code = healthModel.getCode();
                    if (code == 200) {
                        // 0 means the health record is still under review, 1 means it passed and
                        // listening may start, and any other value sends the driver to the health
                        // check-in page.
                        int auditStatus = healthModel.getData().getAuditStatus();
                        if (auditStatus == 0) {
                            dialog.dismiss();
                            showOneDialog("防疫信息正在审核中");
                        } else if (auditStatus == 1) {
                            changeListenOrderStatusDataApi();
                        } else {
                            dialog.dismiss();
                            gotoHealthNATActivity();
                        }
                    } else {
                        dialog.dismiss();
                        ToastUtils.showAnimErrorToast(healthModel.getMsg());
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

    //解析司机信息
    public void getDriverInformationToData(String result) {

        // Unlike the other parsers, this one dismisses the dialog once after the try block, so
        // every branch ends with it closed.
        try {
            if (!TextUtils.isEmpty(result)) {
                DriverInformationModel model = JsonMananger.jsonToBean(result, DriverInformationModel.class);

                if (model != null) {
                    int code = model.getCode();
                    if (code == 200) {
                        DriverInformationModel.DataBean cardBean = model.getData();
                        //保存省市地区
                        commonPreferences.saveUserRegisterNames(cardBean.getRegRegionFirstName(), cardBean.getRegRegionSecondName(), cardBean.getRegRegionThirdName());
                        intent = new Intent(mContext, UploadInformationActivity.class);
                        //获取省市地区
                        intent.putExtra("ProvinceName", cardBean.getRegRegionFirstName());
                        intent.putExtra("CityName", cardBean.getRegRegionSecondName());
                        intent.putExtra("AreaName", cardBean.getRegRegionThirdName());
                        //更新申请
                        intent.putExtra("TypeFrom", 2);
                        intent.putExtra("CardBean", cardBean);
                        intent.putExtra("StatusIdcard", statusIdcard);
                        intent.putExtra("StatusLicence", statusLicence);
                        startActivityForResult(intent, CommonCode.REQUESTCODE_Certification);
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
        dialog.dismiss();
    }

    //获取今日数据
    public void getTodayToData(String result) {

        // Failures are silent here: nothing is shown unless the response parses with code 200.
        try {
            if (!TextUtils.isEmpty(result)) {
                TodayDataModel model = JsonMananger.jsonToBean(result, TodayDataModel.class);
                //noinspection ConstantConditions
                if (model != null && model.getCode() == 200) {
                    TodayDataModel.DataBean dataBean = model.getData();
                    //获取收入：元
                    tvWork_income.setText(dataBean.getIncome() + "");
                    //获取上线时长
                    tvWork_online_time.setText(TimeUtils.secondToHourMinuteStr(dataBean.getTodayOnline()));
                    //获取接单数量
                    tvWork_order_sign.setText(dataBean.getOrderCnt() + "");
                    //获取，证件到期状态标识 idcardDateNotice ； 驾驶证 licenceDateNotice
                    statusIdcard = dataBean.getIdcardDateNotice();
                    statusLicence = dataBean.getLicenceDateNotice();
                    //获取身份证审核状态
                    HuiApp.statusAuditIdcard = dataBean.getPvsAuditStatus();
                    //更新信息按钮
                    if (dataBean.getPvsAuditStatus() == 2) {//审核失败，要重新提交资料
                        llWork_geng_xin.setVisibility(View.VISIBLE);
                    } else {
                        if (statusIdcard == 0 && statusLicence == 0) {
                            llWork_geng_xin.setVisibility(View.GONE);
                        } else {//证件到期，要重新提交资料
                            llWork_geng_xin.setVisibility(View.VISIBLE);
                            HuiApp.statusAuditIdcard = 4;
                        }
                    }
                }
            }
        } catch (HttpException e) {

        }
    }

    //公告列表
    private void getNoticeListToData(String result) {
        // Only the first bulletin is shown. An empty or failed response leaves the panel as it
        // was.
        try {
            if (!TextUtils.isEmpty(result)) {
                NoticeListModel model = JsonMananger.jsonToBean(result, NoticeListModel.class);

                if (model != null && model.getCode() == 200 && model.getData().size() > 0) {
                    final NoticeListModel.DataBean itemBean = model.getData().get(0);
                    tvWork_notice_title.setText(itemBean.getBulletinTitle());
                    tvWork_notice_content.setText(itemBean.getBulletinContent());
                    llWork_gong_gao.setVisibility(View.VISIBLE);
                    // Replacing the listener on each refresh makes a tap open the bulletin that is
                    // shown now; the bulletin id is appended to the details URL.
                    llWork_notice_content.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            Intent intent = new Intent(mContext, WebContentActivity.class);
                            intent.putExtra("Tittle", itemBean.getBulletinTitle());
                            intent.putExtra("WebUrl", CommonUrl.requestNoticeDetailsUrl + itemBean.getId());
                            startActivity(intent);
                        }
                    });
                }
            }
        } catch (HttpException e) {
        }
    }

    //活动赏单列表
    private void getActionListToData(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                // The panel is hidden whenever a non-empty response arrives and shown again only
                // when it holds at least one activity. An empty list hides the panel without
                // clearing listEvent.
                llWork_huo_dong.setVisibility(View.GONE);
                ActionListModel model = JsonMananger.jsonToBean(result, ActionListModel.class);

                if (model != null && model.getCode() == 200) {
                    if (model.getData().size() > 0) {
                        listEvent.clear();
                        for (ActionListModel.DataBean dataBean : model.getData()) {
                            listEvent.add(dataBean);
                        }
                        adapterEvent.notifyDataSetChanged();
                        llWork_huo_dong.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (HttpException e) {
        }
    }

    //获取上次系统选择最后一次听单状态
    private void getListenOrderStatusToData(String result) {
        // Stores the server value in HuiApp; updateWorkStatusUI acts only on 0 or 1, so any other
        // value leaves the button text as it was.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(result)) {
                OrderStatusModel model = JsonMananger.jsonToBean(result, OrderStatusModel.class);
                //noinspection ConstantConditions
                if (model != null && model.getCode() == 200) {
                    HuiApp.isListenOrderStatus = model.getData();
                    updateWorkStatusUI();
                }
            }
        } catch (HttpException e) {
        }
    }

    //修改听单状态
    private void changeListenOrderStatusToData(String result) {
        // On code 200 the local flag is flipped rather than read from the response, which matches
        // the value sent by changeListenOrderStatusDataApi as long as the flag has not changed in
        // between.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(result)) {
                StatusMessage entity = JsonMananger.jsonToBean(result, StatusMessage.class);

                if (entity != null) {
                    if (entity.getCode() == 200) {
                        if (HuiApp.isListenOrderStatus == 0) {
                            HuiApp.isListenOrderStatus = 1;
                        } else {
                            HuiApp.isListenOrderStatus = 0;
                        }
                        updateWorkStatusUI();
                    } else {
                        ToastUtils.showAnimErrorToast(entity.getMsg());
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

    //去听单详情界面
    public void gotoListenOrderDetails() {
        // Opens the details of the order id saved in preferences as the current listened order.
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtra("OrderId", commonPreferences.getListenOrderId());
        startActivity(intent);
    }

    private void onLoadDataRefresh() {
        onLoadData();
    }

    // 刷新页面数据
    private void onLoadData() {
        // Loads today's data, the notices and the activities. Called on every onResume and by
        // checkNetWorkingInfo when the network comes back.
        requestTodayDataApi();
        requestNoticeListDataApi();//公告列表
        requestActionListDataApi();
    }

    //开启服务
    private void startLoginService() {
        intentLoginService = new Intent(mContext, MyLoginService.class);
        startService(intentLoginService);
    }

    //取消服务
    private void cancelLoginService() {
        // Null until startLoginService runs, so this guard covers a destroy that happens before
        // initView finished.
        if (intentLoginService != null) {
            stopService(intentLoginService);
        }
    }

    // 开启工作服务
    private void startWorkService() {
        ServiceUtil.startLocationService(mContext);
    }

    private void stopWorkService() {
        ServiceUtil.cancelLocationService(mContext);
    }

    // 腾讯导航
    private void initTencentNavi() {
        TencentNavi.Config config = new TencentNavi.Config();
        config.setDeviceId(DeviceUtils.getImei(getApplicationContext()));
        TencentNavi.init(this, config);
    }

    @Override
    public void granted() {

        // Values 1 and 2 are location grants: the app-wide flag is set and the location service
        // starts. Value 3 continues the listening toggle after the microphone grant.
        if (permissionsType < 3) {
            HuiApp.isLocationPermission = true;
            startWorkService();
        } else if (permissionsType == 3) {//录音权限
            continueChangeListenOrderStatus();
        }
    }

    @Override
    public void denied() {
        // Only the first location request (1) clears the flag and stops the location service; a
        // denied retry (2) changes nothing. A microphone denial only shows a toast.
        if (permissionsType < 2) {
            HuiApp.isLocationPermission = false;
            ToastUtils.showAnimToast("定位权限未开启");
            // 关闭服务
            stopWorkService();
        } else if (permissionsType == 3) {//录音权限
            ToastUtils.showAnimToast("录音权限未开启");
        }
    }

    //检测麦克风权限
    private void getRecordAudioStatus() {
        // Set before the request so granted() routes the result to
        // continueChangeListenOrderStatus.
        permissionsType = 3;
        requestPermissions(mContext, permissionsRecord);
    }


    //点击要判断是不是过了身份证接单审核
    private void continueChangeListenOrderStatus() {
        // Nothing happens unless getIdcardAuditStatus returns true. Turning listening on (status
        // 0) goes through the health check first; turning it off changes the status directly.
        if (getIdcardAuditStatus()) {
            dialog.show();
            if (HuiApp.isListenOrderStatus == 0) {
                requestHealthStatusDataApi();
            } else {
                changeListenOrderStatusDataApi();
            }
        }
    }

    //更新听单信息ui
    public void updateWorkStatusUI() {
        // Keeps the push alias in step with the status: stopping deletes it and starting sets it
        // from the device id, so pushes reach this device only while it listens.
        if (HuiApp.isListenOrderStatus == 0) {//未听单
            btWork_start.setText("点击开启听单");
            onTagAliasAction(3);//删除
        } else if (HuiApp.isListenOrderStatus == 1) {//已听单
            //设置别名
            onTagAliasAction(2);
            btWork_start.setText("听单中，点击关闭听单");
        }
    }

    //设置极光别名
    private void onTagAliasAction(int operationType) {
        // Setting increments the shared sequence before use; deleting reuses the current sequence
        // value.
        if (operationType == 2) {//设置别名
            String str_tag = getInPutAlias();
            TagAliasOperatorHelper.sequence++;
            JPushInterface.setAlias(getApplicationContext(), TagAliasOperatorHelper.sequence, str_tag);
        } else {//删除别名
            JPushInterface.deleteAlias(getApplicationContext(), TagAliasOperatorHelper.sequence);
        }
    }

    private String getInPutAlias() {
        String tag;
        // The device id is cut to its first 32 characters, then trimmed. For example, a
        // 40-character id keeps characters 0 to 31. The result is null when it is empty or
        // rejected by ExampleUtil.isValidTagAndAlias.
        tag = commonPreferences.getAndroidDeviceId();
        if (tag.length() > 32) {
            tag = tag.substring(0, 32);
        }

        tag = tag.trim();
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        if (!ExampleUtil.isValidTagAndAlias(tag)) {
            return null;
        }
        return tag;
    }

    //首次登陆引导界面
    public void showBackGroundSet2() {
        // On first login the explanation dialog is shown once and the flag is cleared, so later
        // calls take the other branch.
        if (commonPreferences.getFistLoginTag()) {//第一次登陆，设置后台允许
            openBattelWaringAlert();//提示
            commonPreferences.setFirstLogin(false);
        } else {//直接添加后台
            ignoreBatteryOptimization();
        }
    }

    //是否开启忽略电池优化
    public boolean ignoreBatteryOptimization() {

        // The exemption only exists from Android M on; older versions, and any exception from the
        // system service, count as exempt (true) so no prompt appears.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                return powerManager.isIgnoringBatteryOptimizations(getPackageName());
            }

        } catch (Exception e) {

        }
        return true;
    }

    //判断手机设置
    public void showBackGroundSet() {
        // Prompts only when the app is not exempt from battery optimization.
        if (!ignoreBatteryOptimization()) {
            openBattelWaringAlertTwo(WorkbenchActivity.this);
        }
    }

    public void openBattelWaringAlertTwo(Activity act) {
        OpenBattelDialogT openBattelDialogT = new OpenBattelDialogT(act);
        openBattelDialogT.setmConfirmOnClick(new OpenBattelDialogT.confirmOnClick() {
            @Override
            public void onConfirmClick() {
                // On M and later this opens the system request to exempt this package, but only
                // when an activity resolves the intent. Below M it opens the settings high-power
                // applications screen directly.
                PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!powerManager.isIgnoringBatteryOptimizations(act.getPackageName())) {
                        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                        intent.setData(Uri.parse("package:" + act.getPackageName()));
                        //判断是否可以被调用（防止一些定制ROM上报错：系统找不到指定文件）
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                } else {
                    //具体机型适配，让用户手动设置
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    ComponentName cn = ComponentName.unflattenFromString("com.android.settings/.Settings$HighPowerApplicationsActivity");
                    intent.setComponent(cn);
                    startActivity(intent);
                }
            }
        });
        openBattelDialogT.show();
    }

    //强制设置体验更好
    public void openBattelWaringAlert() {
        OpenBattelDialog openBattelDialog = new OpenBattelDialog(this);
        openBattelDialog.setmConfirmOnClick(new OpenBattelDialog.confirmOnClick() {
            @Override
            public void onConfirmClick() {
                shiPeiPhoneDevice();
            }
        });
        openBattelDialog.show();
    }

    //不同设备适配
    public void shiPeiPhoneDevice() {
        // The brand is lowercased and matched by substring, and the first matching branch wins.
        // For example, "HONOR" becomes "honor" and takes the Huawei guide page.
        String brand = Build.BRAND.toLowerCase();
        String title = "";
        String webUrl = "";
        Intent intent = new Intent(WorkbenchActivity.this, WebContentActivity.class);
        if (brand.contains("meizu")) {
            title = "魅族后台设置";
            webUrl = BaseHuiApp.APP_SERVER_SUO_URL + "/App_Ashx/Views/Auth/meizu.html";
        } else if (brand.contains("oppo")) {
            title = "OPPO后台设置";
            webUrl = BaseHuiApp.APP_SERVER_SUO_URL + "/App_Ashx/Views/Auth/oppo.html";
        } else if (brand.contains("huawei") || brand.contains("honor")) {
            title = "华为后台设置";
            webUrl = BaseHuiApp.APP_SERVER_SUO_URL + "/App_Ashx/Views/Auth/huawei.html";
        } else if (brand.contains("vivo")) {
            title = "Vivo后台设置";
            webUrl = BaseHuiApp.APP_SERVER_SUO_URL + "/App_Ashx/Views/Auth/vivo.html";
        } else if (brand.contains("xiaomi") || brand.contains("hongmi")) {
            title = "小米后台设置";
            webUrl = BaseHuiApp.APP_SERVER_SUO_URL + "/App_Ashx/Views/Auth/xiaomi.html";
        }

        // An unmatched brand leaves title and webUrl empty; it then falls back to the system
        // exemption request, and only if the app is not exempt already.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(webUrl)) {
            if (!ignoreBatteryOptimization()) {
                //具体机型适配，让用户手动设置
                Intent intent2 = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent2.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent2);
            }
        } else {
            intent.putExtra("Title", title);
            intent.putExtra("WebUrl", webUrl);
            startActivity(intent);
        }
    }

    public void startWakeReceive() {
        // Sends a broadcast with action "EXAMPLE_USER" and extra msg "WAKE_LOCK" for any receiver
        // registered for that action.
        Intent wakeIntent = new Intent("EXAMPLE_USER");
        wakeIntent.putExtra("msg", "WAKE_LOCK");
        sendBroadcast(wakeIntent);
    }

    private void checkNetWorkingInfo() {
        // Refreshes the page data only when the state goes from disconnected to connected, so
        // repeated successful checks do not reload it. Going offline dismisses any open progress
        // dialog.
        boolean isNetSuccess = NetCheckUtil.ping();
        if (isNetSuccess) {
            if (!HuiApp.isNetConnect) {
                onLoadDataRefresh();//刷新首页数据
            }
            HuiApp.isNetConnect = true;
        } else {
            HuiApp.isNetConnect = false;
            if (dialog.isShowing()) dialog.dismiss();
        }
        // Posts message 289 to the order handler 2000 ms later, which runs this check again.
        if (myOrderHandler != null) {
            myOrderHandler.sendEmptyMessageDelayed(289, 2000);
        }
    }

    private MediaRecorder mediaRecorder;
    private File recordFile;
    private String recordFileName = "";


    /**
     * 开始录制音频
     */
    private boolean isRecording = false;
    private void startRecording() {
        if (TextUtils.isEmpty(recordFileName)) {
            String fileNameTime = TimeUtils.getCurrentTimeToString(new SimpleDateFormat("yyyyMMddHHmmss"));
            recordFileName = fileNameTime + "recording.mp3";
        }
        recordFile = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), recordFileName);

        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        } else if (isRecording) {
            stopRecording();
        }

        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
        mediaRecorder.setOutputFile(recordFile.getAbsolutePath());

        try {
            mediaRecorder.prepare();

            mediaRecorder.start();
            isRecording = true;

        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    //停止录音
    private void stopRecording() {
        if (isRecording) {
            mediaRecorder.stop();
            mediaRecorder.release();
            isRecording = false;
        }
    }


    @Override
    public void onResume() {
        // Reloads the screen data each time the activity comes back to the foreground, for example
        // after returning from the upload or health screens.
        super.onResume();
        onLoadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending handler messages so none run after the activity is gone, then stops the
        // login service started in initView.
        myOrderHandler.removeCallbacksAndMessages(null);//结束handler;
        cancelLoginService();//结束服务
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /*********
     * 连按两次返回按钮退出应用
     ****************/
    private long startTime = 0;

    /**
     * The second press must come less than 2000 ms after the first. Example: a press at t=10000
     * with startTime 0 shows the toast and stores 10000; a press at 11500 (1500 ms later) calls
     * finish, and one at 12500 would show the toast again.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - startTime) >= 2000) {
            ToastUtils.showAnimToast("再按一次退出");
            startTime = currentTime;
        } else {
            finish();
        }
    }

    /***
     * 定时器 --> OrderHandler
     *************/
    public class OrderHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 289 re-runs the network check, 293 does nothing, and other codes are ignored.
            switch (msg.what) {

                case 293:
                    break;

                case 289: //无网络情况下刷新
                    checkNetWorkingInfo();
                    break;

                default:
                    break;
            }
        }
    }

}
