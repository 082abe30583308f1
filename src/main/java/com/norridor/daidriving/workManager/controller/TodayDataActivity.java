/*
 * Shows the driver's figures for today: income, order count, and online time split into hours and
 * minutes. Each resume sends a GET with the driver id under request code 1071. The success handler
 * parses TodayDataModel and fills the four text views, so coming back from the small-order list
 * reloads the numbers. The small-order row is the only click target.
 */
package com.norridor.daidriving.workManager.controller;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.DatePickerUtil.TimeUtils;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.workManager.model.TodayDataModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * "今日数据"界面
 */
@ContentView(R.layout.activity_today_data)
public class TodayDataActivity extends BaseActivity implements View.OnClickListener{

    @ViewInject(R.id.llToday_xiao_dan)
    private LinearLayout llToday_xiao_dan;

    @ViewInject(R.id.tvToday_income)
    private TextView tvToday_income;
    @ViewInject(R.id.tvToday_order)
    private TextView tvToday_order;
    @ViewInject(R.id.tvToday_hour)
    private TextView tvToday_hour;
    @ViewInject(R.id.tvToday_minutes)
    private TextView tvToday_minutes;

    @Override
    public void initView(String tittle) {
        super.initView("今日数据");
        // Makes the title bar transparent so the page background shows behind it.
        ll_top.setBackgroundColor(Color.TRANSPARENT);
        initViewListener();
    }

    private void initViewListener() {
        LinearLayout[] btn = {llToday_xiao_dan};
        for (LinearLayout view : btn) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llToday_xiao_dan: //小单列表
                startActivity(new Intent(mContext, XiaoDanListActivity.class));
                break;
        }
    }

    /** 今日数据接口 */
    public void requestTodayDataApi() {
        // Shown on every call, each onResume included, and dismissed at the start of
        // getTodayToData or in onFailure.
        dialog.show();
        requestMap.clear();
        // The map itself is passed to requestGetHttpData; no JSON body is built for this request.
        requestMap.put("driverId", commonPreferences.getUserId() + "");
        request(CommonCode.REQUEST_TODAY_DATA, true);
    }
    @Override
    public void doInBackground(int what, AsyncResult asyncResult) throws HttpException {
        switch (what) {
            case CommonCode.REQUEST_TODAY_DATA: //接口请求
                action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestTodayDataUrl);
                break;
        }
    }
    @Override
    public void onSuccess(int what, Object result) {
        switch (what) {
            case CommonCode.REQUEST_TODAY_DATA: //接口请求成功
                getTodayToData(result.toString());
                break;
        }
    }
    @Override
    public void onFailure(int what, int state, Object result) {
        // Any failed request shows the same network-error toast.
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }
    public void getTodayToData(String resultInfo) {
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(resultInfo)) {
                TodayDataModel model = JsonMananger.jsonToBean(resultInfo, TodayDataModel.class);
                if (model != null) {
                    if (model.getCode() == 200) {
                        TodayDataModel.DataBean dataBean = model.getData();
                        // Income and order count are shown as returned, turned into text by
                        // concatenation without formatting.
                        tvToday_income.setText(dataBean.getIncome()+"");
                        tvToday_order.setText(dataBean.getOrderCnt()+"");
                        // The online time comes back as a colon-separated string: the part before
                        // the first colon goes to the hour view and the part after it to the
                        // minute view, so a result such as 3:25 shows 3 and 25. With no colon
                        // present, split[1] throws.
                        String[] split = TimeUtils.secondToHourMinuteStr(dataBean.getTodayOnline()).split(":");
                        tvToday_hour.setText(split[0]);
                        tvToday_minutes.setText(split[1]);
                    } else {
                        // A non-200 reply shows the server's message and leaves the previous
                        // figures in place.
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

    @Override
    public void onResume() {
        super.onResume();

        // Loading here instead of in initView refreshes the figures every time the screen comes
        // back to the front, the first showing included.
        requestTodayDataApi();
    }
}
