/*
 * Lists driver-invites-passenger activities one page at a time for the saved province, city and
 * district, and opens an activity's web page when a row is tapped. initData builds the adapter and
 * calls onLoadDataRefresh. The page-1 request goes out under code 1081, doInBackground POSTs it to
 * the passenger list URL, and onSuccess passes the result to getInviteListInfo. That method fills
 * listInvite and sets the no-more-data flag. listInvite is the one list read by the adapter, by
 * convert and by the click handler.
 */
package com.norridor.daidriving.mineManager.controller;

import android.content.Intent;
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
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.mainManager.controller.WebContentActivity;
import com.norridor.daidriving.mineManager.model.InvitePassengerModel;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.ArrayList;
import java.util.List;

public class FragmentInvitePassenger extends BaseListFragment {

    private CommonAdapter commonAdapter;
    private List<InvitePassengerModel.RowsBean> listInvite = new ArrayList<>();

    @Override
    public void initData() throws NullPointerException {
        super.initData();
        initInviteListView();
        onLoadDataRefresh();
    }

    public void initInviteListView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        commonAdapter = new CommonAdapter<InvitePassengerModel.RowsBean>(mContext, R.layout.item_reward_invite, listInvite) {
            @Override
            public void convert(BaseViewHolder viewHolder, final int position) {

                // Views are recycled, so the header is set to VISIBLE or GONE on every bind; only
                // position 0 shows it.
                if (position == 0) {
                    viewHolder.setVisibility(R.id.llRewardI_top, View.VISIBLE);
                } else {
                    viewHolder.setVisibility(R.id.llRewardI_top, View.GONE);
                }

                InvitePassengerModel.RowsBean bean = listInvite.get(position);
                viewHolder.setTitleText(R.id.tvRewardI_title, bean.getActivityName());

                // 0, 1 and 2 become not started, in progress and ended; any other value shows an
                // empty status.
                int state = bean.getTimeStatus();
                viewHolder.setTitleText(R.id.tvRewardI_state,
                        state == 0 ? "未开始" : state == 1 ? "进行中" : state == 2 ? "已结束" : "");
                viewHolder.setTitleText(R.id.tvRewardI_content, bean.getActivityDescription());
                viewHolder.setTitleText(R.id.tvRewardI_time, "活动结束日期：" + bean.getActivityFinishTime());
            }
        };

        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                InvitePassengerModel.RowsBean bean = listInvite.get(position);
                Intent intent = new Intent(mContext, WebContentActivity.class);
                intent.putExtra("Tittle", "司机邀请乘客");
                // For example, id 3 and user id 12 give requestInvitePassengerInfoUrl +
                // "?id=3&driverId=12".
                intent.putExtra("WebUrl", CommonUrl.requestInvitePassengerInfoUrl + "?id=" + bean.getId()
                        + "&driverId=" + commonPreferences.getUserId());
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(commonAdapter);
    }

    private void requestInviteListDataApi() {
        // requestMap is shared, so clearing it keeps parameters from a previous call out of this
        // one.
        requestMap.clear();
        requestMap.put("pageNum", pageNum + "");
        requestMap.put("pageSize", "10");
        requestMap.put("province", commonPreferences.getMapProvinceName());
        requestMap.put("city", commonPreferences.getMapCityName());
        requestMap.put("district", commonPreferences.getMapAreaName());
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        // 1081 is the request code that doInBackground and onSuccess check.
        request(CommonCode.REQUEST_INVITE_LIST, true);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult asyncResult) throws HttpException {
        if (requestCode == CommonCode.REQUEST_INVITE_LIST) {
            action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestInvitePassengerListUrl);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        if (requestCode == CommonCode.REQUEST_INVITE_LIST) {
            getInviteListInfo(result.toString());
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        // Any failure only shows the network-error toast; the rows already loaded stay on screen.
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    public void getInviteListInfo(String resultInfo) {

        // Page 1 replaces the list, so the old rows are dropped and the view refreshed before the
        // new response is parsed.
        if (pageNum == 1) {
            listInvite.clear();
            updateListViews();
        }
        // Ends the loading state for both success and failure paths below.
        updateLoadingStatus();

        try {
            if (!TextUtils.isEmpty(resultInfo)) {
                InvitePassengerModel bean = JsonMananger.jsonToBean(resultInfo, InvitePassengerModel.class);
                if (bean != null && bean.getCode() == 200) {
                    // Rows are added only while the list is short of total, so a late page does
                    // not push the count past it.
                    if (listInvite.size() < bean.getTotal()) {
                        for (InvitePassengerModel.RowsBean infoMenuBean : bean.getRows()) {
                            listInvite.add(infoMenuBean);
                        }
                    }
                    // With total 12 and pageSize 10, page 1 leaves 10 rows and more can load; page
                    // 2 brings 12, which sets no-more-data.
                    if (bean.getTotal() > listInvite.size()) {
                        refresh_layout.setNoMoreData(false);
                    } else {
                        refresh_layout.setNoMoreData(true);
                    }
                    updateListViews();
                } else {
                    ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
                }
            } else {
                ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
            }
        } catch (HttpException e) {
            // Raised by jsonToBean on bad JSON; the list is left as it was.
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_unusual));
        }
    }

    public void onLoadDataRefresh() {
        // Ignored while a load is running, so a second refresh cannot reset pageNum under it.
        if (!isLoadingData()) {
            pageNum = 1;
            onLoadData();
        }
    }

    private void updateListViews() {
        // An empty list shows the empty view instead of the RecyclerView, then all rows are
        // rebound.
        if (listInvite.size() > 0) {
            hideEmptyView();
        } else {
            showEmptyView();
        }
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadData() {
        requestInviteListDataApi();
    }
}
