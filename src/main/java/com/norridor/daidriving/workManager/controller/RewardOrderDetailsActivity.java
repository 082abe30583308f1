/*
 * Shows one reward campaign's details for the signed-in driver. It posts the campaign id from the
 * launching intent and the driver id, parses the reply into RushOrderDetailsModel, and fills the
 * header texts, a progress bar, a tier list and an order-record row. initView builds the list
 * adapter and the click listeners before it starts the load, because the response handler writes
 * into the adapter-backed lists and views. Request code 1052 ties the request to its background
 * call and its success handler. The tier list and the order list are fields shared by the response
 * handler, the adapter and the click handler that forwards the orders to RewardOrderListActivity.
 */
package com.norridor.daidriving.workManager.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.CommonUtils;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.workManager.model.RushOrderDetailsModel;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.ArithUtils;
import com.norridor.huibase.Utils.JsonMananger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * "活动详情"界面
 */
@ContentView(R.layout.activity_reward_order_details)
public class RewardOrderDetailsActivity extends BaseActivity implements View.OnClickListener{

    @ViewInject(R.id.rv_reward_details)
    private RecyclerView rv_reward_details;
    @ViewInject(R.id.bar_reward_details)
    private ProgressBar bar_reward_details;

    @ViewInject(R.id.llRewardD_main)
    private LinearLayout llRewardD_main;
    @ViewInject(R.id.llRewardD_item)
    private LinearLayout llRewardD_item;

    @ViewInject(R.id.tvRewardD_city)
    private TextView tvRewardD_city;
    @ViewInject(R.id.tvRewardD_title)
    private TextView tvRewardD_title;
    @ViewInject(R.id.tvRewardD_time)
    private TextView tvRewardD_time;

    @ViewInject(R.id.tvRewardD_number_total)
    private TextView tvRewardD_number_total;
    @ViewInject(R.id.tvRewardD_number_finish)
    private TextView tvRewardD_number_finish;
    @ViewInject(R.id.tvRewardD_content)
    private TextView tvRewardD_content;

    @ViewInject(R.id.llRewardOD_record_order)
    private LinearLayout llRewardOD_record_order;
    @ViewInject(R.id.llRewardOD_record_award)
    private LinearLayout llRewardOD_record_award;

    private CommonAdapter commonAdapter;
    /**
     * Backing list handed to the adapter in initRewardOrderItems; the response handler appends to
     * this same instance, so reassigning it would leave the adapter showing the old list.
     */
    private List<RushOrderDetailsModel.DataBean.RankVOListBean> listItem = new ArrayList<>();
    /**
     * Orders from the last response; they are not drawn here but are passed whole to
     * RewardOrderListActivity when the order-record row is tapped.
     */
    private List<RushOrderDetailsModel.DataBean.OrderListBean> listOrder = new ArrayList<>();

    private Intent intent = null;

    @Override
    public void initView(String tittle) {
        super.initView("活动详情");

        initRewardOrderItems();
        initViewListener();

        // Runs last, so the adapter and listeners already exist when the response handler touches
        // them.
        onLoadDataRefresh();
    }

    private void initViewListener() {
        LinearLayout[] btn = {llRewardOD_record_order, llRewardOD_record_award};
        for (LinearLayout view : btn) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llRewardOD_record_order:
                intent = new Intent(mContext, RewardOrderListActivity.class);
                // Sent as a Serializable extra under the key RewardOrderListActivity reads back;
                // the field is an ArrayList, so the cast holds.
                intent.putExtra("RewardOrderListBean", (Serializable) listOrder);
                startActivity(intent);
                break;
        }
    }

    private void initRewardOrderItems() {
        commonAdapter = new CommonAdapter<RushOrderDetailsModel.DataBean.RankVOListBean>(mContext, R.layout.item_reward_detail_item, listItem) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                RushOrderDetailsModel.DataBean.RankVOListBean item = listItem.get(position);
                // A getTarget of 1 marks the tier as reached; any other value, including 0, shows
                // it as still to be done.
                if (item.getGetTarget()==1){
                    holder.setImageResource(R.id.ivRewardD_status, R.mipmap.ic_choose_06);
                    holder.setTitleText(R.id.tvRewardD_status, "已达成");
                } else {
                    holder.setImageResource(R.id.ivRewardD_status, R.mipmap.ic_choose_05);
                    holder.setTitleText(R.id.tvRewardD_status, "待完成");
                }
                // The tier line combines the order threshold with the reward, and the amount is
                // formatted by splitPriceDecimal from its string form.
                holder.setTitleText(R.id.tvRewardD_name, "完成第" + item.getActivityFinishOrders() + "单，获得"
                        + CommonUtils.splitPriceDecimal(item.getEarnMoney()+"") + "元奖励");
            }
        };

        rv_reward_details.setLayoutManager(new LinearLayoutManager(mContext));
        rv_reward_details.setAdapter(commonAdapter);
    }

    /** 抢单详情数据接口 */
    private void requestOrderDetailsDataApi() {
        requestMap.clear();
        // A missing RushId extra falls back to 0, and that 0 is still sent as the id.
        requestMap.put("id", getIntent().getIntExtra("RushId", 0) + "");
        requestMap.put("driverId", commonPreferences.getUserId() + "");
        // The map becomes a JSON body here, so requestParams is set before request(1052, ...)
        // leads to doInBackground.
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_ORDER_DETAIL, true);
    }
    @Override
    public void doInBackground(int what, AsyncResult asyncResult) throws HttpException {
        switch (what) {
            case CommonCode.REQUEST_ORDER_DETAIL:
                // Posts the JSON body built in requestOrderDetailsDataApi, not requestMap itself.
                action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestRushOrderDetailsUrl);
                break;
        }
    }
    @Override
    public void onSuccess(int what, Object result) {
        switch (what) {
            case CommonCode.REQUEST_ORDER_DETAIL:
                getOrderDetailsToData(result.toString());
                break;
        }
    }
    @Override
    public void onFailure(int what, int state, Object result) {
        // Every failing request code ends here with the same network-error toast.
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }
    private void getOrderDetailsToData(String resultInfo) {
        // Closes the loading dialog opened in onLoadDataRefresh before any branch, so it goes away
        // on success and on every error path alike.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(resultInfo)) {
                RushOrderDetailsModel model = JsonMananger.jsonToBean(resultInfo, RushOrderDetailsModel.class);
                if (model != null) {
                    if (model.getCode() == 200) {

                        // The main content block is made visible only after a 200 code; on any
                        // other outcome its visibility is left as it was.
                        llRewardD_main.setVisibility(View.VISIBLE);

                        RushOrderDetailsModel.DataBean data = model.getData();
                        tvRewardD_title.setText(data.getActivityName());
                        tvRewardD_content.setText("完成" + data.getActivityFinishOrders() + "个订单，奖励"
                                + CommonUtils.splitPriceDecimal(data.getEarnMoney()+"")
                                + "元 已获得" + CommonUtils.splitPriceDecimal(data.getOrderNowMoneyGet()+"") +"元");

                        // Progress is the completed count over the target count, returned as text,
                        // parsed and scaled by 100; the int cast truncates, so a quotient of 0.456
                        // sets the bar to 45.
                        String bar_num = ArithUtils.div(data.getOrderNowGet(), data.getActivityFinishOrders());
                        double bar_bfb = Double.parseDouble(bar_num);
                        bar_reward_details.setProgress((int) (bar_bfb*100));
                        tvRewardD_number_finish.setText("已完成" + data.getOrderNowGet() + "单");
                        tvRewardD_number_total.setText("共" + data.getActivityFinishOrders() + "单");

                        tvRewardD_time.setText(data.getActivityStartTime() + "（至）\n" + data.getActivityFinishTime());
                        tvRewardD_city.setText(data.getActivityRegionSecondName());

                        // Tiers are appended to the adapter's list and the adapter is then
                        // notified; the tier block is hidden when the response carries none.
                        for (RushOrderDetailsModel.DataBean.RankVOListBean listBean : data.getRankVOList()) {
                            listItem.add(listBean);
                        }
                        if (listItem.size() > 0) {
                            commonAdapter.notifyDataSetChanged();
                            llRewardD_item.setVisibility(View.VISIBLE);
                        } else {
                            llRewardD_item.setVisibility(View.GONE);
                        }

                        // The order-record row is shown only when at least one order came back, so
                        // the row that forwards the list is hidden when it is empty.
                        for (RushOrderDetailsModel.DataBean.OrderListBean listBean : data.getOrderList()) {
                            listOrder.add(listBean);
                        }
                        if (listOrder.size() > 0) {
                            llRewardOD_record_order.setVisibility(View.VISIBLE);
                        } else {
                            llRewardOD_record_order.setVisibility(View.GONE);
                        }

                    } else {
                        // A non-200 reply shows the server's own message.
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
    public void onLoadDataRefresh() {
        // The dialog shown here is dismissed at the start of getOrderDetailsToData, or in onFailure.
        dialog.show();
        onLoadData();
    }

    public void onLoadData() {
        requestOrderDetailsDataApi();
    }

}
