/*
 * Shows a paged list of driver-invites-driver activities for the saved province, city and
 * district, and opens an activity's web page when a row is tapped. initData builds the adapter and
 * starts a page-1 refresh. onLoadData sends the request under code 1081, doInBackground runs the
 * POST, and onSuccess passes the JSON to getInviteListInfo. That method merges the rows into
 * listDriver and sets the no-more-data flag. listDriver backs the adapter, convert and the click
 * handler, so all of them index the same rows.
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
import com.norridor.daidriving.mineManager.model.InviteDriverModel;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.ArrayList;
import java.util.List;

public class FragmentInviteDriver extends BaseListFragment {

    private CommonAdapter commonAdapter;
    private List<InviteDriverModel.RowsBean> listDriver = new ArrayList<>();

    @Override
    public void initData() throws NullPointerException {
        super.initData();
        // Hides the empty view before the first response arrives; updateListViews shows it again
        // only if page 1 returns no rows.
        hideEmptyView();
        initInviteListView();
        onLoadDataRefresh();
    }

    public void initInviteListView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        commonAdapter = new CommonAdapter<InviteDriverModel.RowsBean>(mContext, R.layout.item_reward_invite, listDriver) {
            @Override
            public void convert(BaseViewHolder viewHolder, final int position) {

                // Rows are recycled, so the header block is set to VISIBLE or GONE on every bind;
                // otherwise a recycled first row would carry its header into later rows.
                if (position == 0) {
                    viewHolder.setVisibility(R.id.llRewardI_top, View.VISIBLE);
                } else {
                    viewHolder.setVisibility(R.id.llRewardI_top, View.GONE);
                }

                InviteDriverModel.RowsBean bean = listDriver.get(position);
                viewHolder.setTitleText(R.id.tvRewardI_title, bean.getActivityName());

                // timeStatus values 0, 1 and 2 map to not started, in progress and ended; any
                // other value leaves the status text empty.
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
                InviteDriverModel.RowsBean bean = listDriver.get(position);
                Intent intent = new Intent(mContext, WebContentActivity.class);
                intent.putExtra("Tittle", "司机邀请司机");
                // For example, row id 7 and user id 12 give requestInviteDriverInfoUrl +
                // "?id=7&driverId=12".
                intent.putExtra("WebUrl", CommonUrl.requestInviteDriverInfoUrl + "?id=" + bean.getId()
                        + "&driverId=" + commonPreferences.getUserId());
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(commonAdapter);
    }

    private void requestInviteListDataApi() {
        // requestMap is shared with the base class, so it is cleared first to keep keys from an
        // earlier request out of this one.
        requestMap.clear();
        requestMap.put("pageNum", pageNum + "");
        requestMap.put("pageSize", "10");
        requestMap.put("province", commonPreferences.getMapProvinceName());
        requestMap.put("city", commonPreferences.getMapCityName());
        requestMap.put("district", commonPreferences.getMapAreaName());
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        // Code 1081 ties this call to the matching branches in doInBackground and onSuccess.
        request(CommonCode.REQUEST_INVITE_LIST, true);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult asyncResult) throws HttpException {
        if (requestCode == CommonCode.REQUEST_INVITE_LIST) {
            action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestInviteDriverListUrl);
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
        // Every failure shows the same network-error toast, whatever the request code or state,
        // and leaves the list as it was.
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    public void getInviteListInfo(String resultInfo) {

        // A page-1 response clears the old rows and refreshes the view before parsing, so stale
        // rows are gone even if the parse fails.
        if (pageNum == 1) {
            listDriver.clear();
            updateListViews();
        }
        // Runs before parsing, so the loading state ends whether the response turns out good or
        // bad.
        updateLoadingStatus();

        try {
            if (!TextUtils.isEmpty(resultInfo)) {
                InviteDriverModel bean = JsonMananger.jsonToBean(resultInfo, InviteDriverModel.class);
                if (bean != null && bean.getCode() == 200) {
                    // Rows are appended only while fewer than total are held, so a page that
                    // arrives after the list is full adds nothing.
                    if (listDriver.size() < bean.getTotal()) {
                        for (InviteDriverModel.RowsBean infoMenuBean : bean.getRows()) {
                            listDriver.add(infoMenuBean);
                        }
                    }
                    // With total 25 and pageSize 10, pages 1 and 2 leave 10 and then 20 rows and
                    // more can load; page 3 brings 25, and no-more-data is set.
                    if (bean.getTotal() > listDriver.size()) {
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
            // Thrown by jsonToBean when parsing fails; the rows already held stay in place.
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_unusual));
        }
    }

    public void onLoadDataRefresh() {
        // A refresh is skipped while a load is in progress, so pageNum is not reset under a
        // request that is still running.
        if (!isLoadingData()) {
            pageNum = 1;
            onLoadData();
        }
    }

    private void updateListViews() {
        // Chooses the empty view or the list from the row count, then rebinds every row.
        if (listDriver.size() > 0) {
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
