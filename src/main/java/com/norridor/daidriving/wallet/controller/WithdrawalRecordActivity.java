/*
 * Lists the driver's withdrawal records in the refreshable recycler view provided by
 * BaseListRefreshActivity. listRecord is shared between the adapter and the loader.
 * onLoadDataRefresh resets pageNum to 1 and calls onLoadData, which sends a GET with request code
 * 1038. getWithDrawRecordToData then clears the list on page 1, appends the returned rows and sets
 * the no-more-data state from the server total. Tapping a row opens WithdrawalDetailsActivity with
 * that row's id.
 */
package com.norridor.daidriving.wallet.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseListRefreshActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.wallet.model.WithdrawalRecordModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;

/**
 * 司机钱包.提现记录页面
 */
@ContentView(R.layout.activity_recycler_refresh)
public class WithdrawalRecordActivity extends BaseListRefreshActivity {

    private CommonAdapter commonAdapter;
    /**
     * The adapter holds this same list instance, so changes become visible only after
     * notifyDataSetChanged in updateListViews.
     */
    private List<WithdrawalRecordModel.RowsBean> listRecord = new ArrayList<>();

    @Override
    public void initView(String tittle) {
        super.initView("提现记录");
        initListViews();
        onLoadDataRefresh();
    }

    private void initListViews() {
        commonAdapter = new CommonAdapter<WithdrawalRecordModel.RowsBean>(mContext, R.layout.item_withdrawal_record, listRecord) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                // The month header in the item layout is hidden for every row.
                holder.setVisibility(R.id.tvWithdrawal_month, View.GONE);

                WithdrawalRecordModel.RowsBean model = listRecord.get(position);
                holder.setTitleText(R.id.tvWithdrawal_title, "微信钱包提现");
                // The amount is shown as an outflow, for example 30 becomes "-30元".
                // withdrawSuccess equal to 1 is shown as success and any other value as failure.
                holder.setTitleText(R.id.tvWithdrawal_money, "-" + model.getWithdrawMoney() + "元");
                holder.setTitleText(R.id.tvWithdrawal_time, model.getWithdrawCommitTime());

                if (model.getWithdrawSuccess() == 1) {
                    holder.setTitleText(R.id.tvWithdrawal_state, "提现成功");
                } else {
                    holder.setTitleText(R.id.tvWithdrawal_state, "提现失败");
                }
            }
        };
        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                WithdrawalRecordModel.RowsBean model = listRecord.get(position);
                Intent intent = new Intent(mContext, WithdrawalDetailsActivity.class);
                // The row id goes under the "ID" key that WithdrawalDetailsActivity reads with
                // getIntExtra.
                intent.putExtra("ID", model.getId());
                startActivity(intent);
            }
        });
        recycler_View.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_View.setAdapter(commonAdapter);
    }

    //####==============获取提现记录信息==============================================####

    public void requestWithDrawRecordDataApi() {
        dialog.show();
        requestMap.clear();
        // The driver id and the page number are turned into strings and sent as query values.
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        requestMap.put("pageNum", "" + pageNum);
        this.request(CommonCode.REQUEST_WITHDRAWAL_RECORD, true);
    }

    @Override
    public void doInBackground(int code, AsyncResult asyncResult) throws HttpException {
        switch (code) {
            case CommonCode.REQUEST_WITHDRAWAL_RECORD: //获取提现记录列表信息
                action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestWithDrawRecordUrl);
                break;
        }
    }

    @Override
    public void onSuccess(int code, Object obj) {
        switch (code) {
            case CommonCode.REQUEST_WITHDRAWAL_RECORD: //获取提现记录列表信息
                getWithDrawRecordToData(obj.toString());
                break;
        }
    }

    @Override
    public void onFailure(int code, int errorNo, Object obj) {
        updateLoadingStatus();
        ToastUtils.showAnimErrorToast(this.getResources().getString(R.string.network_error));
    }

    public void getWithDrawRecordToData(String result) {

        // On a fresh refresh the old rows are removed and the empty view is updated before the
        // reply is parsed, so an error does not leave stale rows on screen.
        if (pageNum == 1) {
            listRecord.clear();
            updateListViews();
        }
        updateLoadingStatus();

        try {
            if (!TextUtils.isEmpty(result)) {
                WithdrawalRecordModel status = JsonMananger.jsonToBean(result, WithdrawalRecordModel.class);
                if (status != null) {
                    if (status.getCode() == 200) {
                        // Rows are appended only while fewer than the total are held. With a total
                        // of 25 and 20 held, 5 new rows bring the list to 25.
                        if (listRecord.size() < status.getTotal()) {
                            for (WithdrawalRecordModel.RowsBean model : status.getRows()) {
                                listRecord.add(model);
                            }
                        }
                        // Once the list reaches the total, for example 25 of 25, further loading
                        // is turned off; while it is short, loading stays enabled.
                        if (status.getTotal() > listRecord.size()) {
                            refresh_layout.setNoMoreData(false);
                        } else {
                            refresh_layout.setNoMoreData(true);
                        }
                        updateListViews();
                    } else {
                        ToastUtils.showAnimErrorToast(status.getMsg());
                    }
                } else {
                    ToastUtils.showAnimErrorToast(this.getResources().getString(R.string.toast_request_failed));
                }
            } else {
                ToastUtils.showAnimErrorToast(this.getResources().getString(R.string.toast_request_failed));
            }
        } catch (HttpException e) {
            ToastUtils.showAnimErrorToast(this.getResources().getString(R.string.toast_request_unusual));
        }
    }

    public void onLoadDataRefresh() {
        // A refresh is ignored while a load is running. Setting pageNum to 1 tells the result
        // handler to clear the list.
        if (!isLoadingData()) {
            dialog.show();
            pageNum = 1;
            onLoadData();
        }
    }

    @Override
    public void onLoadData() {
        // Every load goes through the single request method, whatever the page number.
        requestWithDrawRecordDataApi();
    }

    private void updateListViews() {
        // The empty background and the list are shown one at a time, depending on whether any rows
        // are held.
        if (listRecord.size() > 0) {
            llEmpty_bg.setVisibility(View.GONE);
            recycler_View.setVisibility(View.VISIBLE);
        } else {
            llEmpty_bg.setVisibility(View.VISIBLE);
            recycler_View.setVisibility(View.GONE);
        }
        commonAdapter.notifyDataSetChanged();
    }
}
