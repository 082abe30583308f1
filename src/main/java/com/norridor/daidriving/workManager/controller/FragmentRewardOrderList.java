/*
 * Lists reward activities for the current driver and map location, one fragment per time status,
 * with paging from BaseListFragment. initData reads the status string, builds the adapter and
 * starts the first load. requestOrderListDataApi turns the query into JSON, and request(1085, ...)
 * sends it by POST in doInBackground. onSuccess then hands the response text to getOrderListInfo,
 * which merges rows and redraws. Tapping a row opens RewardOrderDetailsActivity with that row's
 * id.
 */
package com.norridor.daidriving.workManager.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseListFragment;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.CommonUtils;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.workManager.model.RushOrderListModel;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬赏抢单--单列表
 */
public class FragmentRewardOrderList extends BaseListFragment {

    private CommonAdapter commonAdapter;
    private List<RushOrderListModel.RowsBean> listOrder = new ArrayList<>();

    /**
     * Held as a string because it is sent as the timeStatus value and compared with "1" in
     * onLoadDataRefresh.
     */
    private String typeId = "1";

    public static FragmentRewardOrderList newInstance(int typeId) {
        FragmentRewardOrderList fragment = new FragmentRewardOrderList();
        Bundle bundle = new Bundle();
        // The int is stored as its decimal text, so newInstance(1) stores "1" and that tab later
        // gets the progress dialog.
        bundle.putString("TypeId", typeId + "");

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() throws NullPointerException {
        super.initData();

        typeId = getArguments().getString("TypeId");

        initOrderListView();
        onLoadDataRefresh();
    }

    private void initOrderListView() {
        //设置适配器
        commonAdapter = new CommonAdapter<RushOrderListModel.RowsBean>(mContext, R.layout.item_reward_order, listOrder) {
            @Override
            public void convert(final BaseViewHolder viewHolder, int position) {
                // The header block shows only on the first row. The else branch has to reset it,
                // because recycled views keep the visibility they had at their previous position.
                if (position == 0) {
                    viewHolder.setVisibility(R.id.llRewardO_top, View.VISIBLE);
                } else {
                    viewHolder.setVisibility(R.id.llRewardO_top, View.GONE);
                }

                RushOrderListModel.RowsBean rowsBean = listOrder.get(position);
                viewHolder.setTitleText(R.id.tvRewardO_title, rowsBean.getActivityName());
                viewHolder.setTitleText(R.id.tvRewardO_content,
                        "完成" + rowsBean.getActivityFinishOrders() + "个订单，奖励" + CommonUtils.splitPriceDecimal(rowsBean.getEarnMoney() + "") + "元");

                String startTime = rowsBean.getActivityStartTime();
                String endTime = rowsBean.getActivityFinishTime();
                // Keeps the first ten characters of each time string. Each string must be at least
                // ten characters long, or substring throws.
                viewHolder.setTitleText(R.id.tvRewardO_time, "活动时间：" + startTime.substring(0, 10) + "--" + endTime.substring(0, 10));

                // Shows the money earned so far against the reward total, with both amounts passed
                // through CommonUtils.splitPriceDecimal as text.
                viewHolder.setTitleText(R.id.tvRewardO_count, CommonUtils.splitPriceDecimal(rowsBean.getOrderNowMoneyGet() + ""));
                viewHolder.setTitleText(R.id.tvRewardO_total, "/ " + CommonUtils.splitPriceDecimal(rowsBean.getEarnMoney() + "") + "元");

                // Only getGetTarget() equal to 1 counts as achieved; any other value shows as in
                // progress.
                if (rowsBean.getGetTarget() == 1) {
                    viewHolder.setTitleText(R.id.tvRewardO_state, "已达成");
                } else {
                    viewHolder.setTitleText(R.id.tvRewardO_state, "进行中");
                }
                viewHolder.setTitleText(R.id.tvRewardO_number,
                        rowsBean.getOrderNowGet() + "/" + rowsBean.getActivityFinishOrders() + "单");

            }
        };

        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {

                RushOrderListModel.RowsBean rowsBean = listOrder.get(position);

                Intent intent = new Intent(mContext, RewardOrderDetailsActivity.class);
                intent.putExtra("RushId", rowsBean.getId());
                startActivity(intent);

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(commonAdapter);

    }

    /**
     * 请求抢单列表
     */
    private void requestOrderListDataApi() {

        requestMap.clear();
        // Driver id, province and city are read from the stored preferences at request time, so
        // each load uses the latest saved values.
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        requestMap.put("province", commonPreferences.getMapProvinceName());
        requestMap.put("city", commonPreferences.getMapCityName());
        requestMap.put("timeStatus", typeId);
        requestMap.put("pageNum", pageNum + "");
        requestMap.put("pageSize", "10");

        // This endpoint takes the map serialised to JSON in requestParams, which doInBackground
        // sends by POST.
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);

        // 1085 is only the request code that doInBackground and onSuccess match on to handle this
        // call.
        request(CommonCode.REQUEST_RUSH_LIST, true);
    }

    @Override
    public void doInBackground(int what, AsyncResult asyncResult) throws HttpException {
        if (what == CommonCode.REQUEST_RUSH_LIST) {
            action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestRushOrderListUrl);
        }
    }

    @Override
    public void onSuccess(int what, Object object) {
        if (what == CommonCode.REQUEST_RUSH_LIST) {
            getOrderListInfo(object.toString());
        }

    }

    @Override
    public void onFailure(int what, int state, Object object) {
        // Any failure shows the same network-error toast, whatever the code or state.
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    /**
     * 获取列表数据
     */
    public void getOrderListInfo(String result) {

        // A first-page response clears the list before parsing, so a failed refresh leaves the
        // empty view showing rather than old rows.
        if (pageNum == 1) {
            listOrder.clear();
            updateListViews();
        }
        updateLoadingStatus();

        try {
            if (!TextUtils.isEmpty(result)) {
                RushOrderListModel orderListModel = JsonMananger.jsonToBean(result, RushOrderListModel.class);
                if (orderListModel != null) {
                    if (orderListModel.getCode() == 200) {

                        // New rows are appended only while fewer than total are held, and the
                        // more-data flag then compares total with the count. With a total of 15
                        // and a page size of 10, the second page brings the list to 15 rows and
                        // ends paging.
                        if (listOrder.size() < orderListModel.getTotal()) {
                            for (RushOrderListModel.RowsBean rowsBean : orderListModel.getRows()) {
                                listOrder.add(rowsBean);
                            }
                        }
                        if (orderListModel.getTotal() > listOrder.size()) {
                            refresh_layout.setNoMoreData(false);
                        } else {
                            refresh_layout.setNoMoreData(true);
                        }
                        updateListViews();

                    } else ToastUtils.showAnimErrorToast(orderListModel.getMsg());
                } else
                    ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
            } else
                ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
        } catch (HttpException msg) {
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_unusual));
        }

    }

    /**
     * 请求网络接口
     */
    public void onLoadDataRefresh() {
        if (!isLoadingData()) {   //下拉刷新要判断是否正在加载
            // The progress dialog shows on every refresh of the "1" status tab and never on the
            // other tabs.
            if (typeId.equals("1")) {
                dialog.show();
            }
            pageNum = 1;
            onLoadData();
        }
    }

    @Override
    public void onLoadData() {
        requestOrderListDataApi();
    }

    /******************************************
     * 公共处理
     ******************************************/
    //清空或刷新列表
    private void updateListViews() {
        // The empty view is chosen from the list size just before the adapter redraws, so the two
        // always match the current data.
        if (listOrder.size() > 0) hideEmptyView();
        else showEmptyView();
        commonAdapter.notifyDataSetChanged();
    }
}
