/*
 * Shows one withdrawal record, selected by the "ID" int extra that the record list puts in the
 * intent. initView reads the id and starts a GET with request code 1039. doInBackground sends
 * requestMap as query data, and onSuccess passes the reply to getWithDrawDetailToData. That method
 * fills the state, amount, dates and serial number when the server code is 200, and shows a toast
 * otherwise.
 */
package com.norridor.daidriving.wallet.controller;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.wallet.model.WithdrawalDetailModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 司机钱包.提现详情页面
 */
@ContentView(R.layout.activity_withdrawal_details)
public class WithdrawalDetailsActivity extends BaseActivity {

    @ViewInject(R.id.ivWithdrawalD_state) private ImageView ivWithdrawalD_state;
    @ViewInject(R.id.tvWithdrawalD_state) private TextView tvWithdrawalD_state;
    @ViewInject(R.id.tvWithdrawalD_money) private TextView tvWithdrawalD_money;
    @ViewInject(R.id.tvWithdrawalD_date) private TextView tvWithdrawalD_date;
    @ViewInject(R.id.llWithdrawalD_arrived) private LinearLayout llWithdrawalD_arrived;
    @ViewInject(R.id.tvWithdrawalD_arrived) private TextView tvWithdrawalD_arrived;
    @ViewInject(R.id.tvWithdrawalD_number) private TextView tvWithdrawalD_number;
    @ViewInject(R.id.tvWithdrawalD_account) private TextView tvWithdrawalD_account;


    @Override
    public void initView(String tittle) {
        super.initView("提现详情");

        // A missing extra falls back to 0, and that value is still sent as the id.
        int id = this.getIntent().getIntExtra("ID",0);
        requestWithDrawDetailDataApi(id);
    }


    //####==============提现详情==============================================####

    public void requestWithDrawDetailDataApi(int id) {
        dialog.show();
        // The shared requestMap is cleared so only the id goes out. It is sent as a string, for
        // example 12 becomes "12".
        requestMap.clear();
        requestMap.put("id", id + "");
        this.request(CommonCode.REQUEST_WITHDRAWAL_DETAIL, true);
    }

    @Override
    public void doInBackground(int code, AsyncResult asyncResult) throws HttpException {
        switch (code) {
            case CommonCode.REQUEST_WITHDRAWAL_DETAIL: //获取提现详情信息
                // Unlike the withdrawal submit, this uses GET and passes requestMap directly
                // instead of a JSON body.
                action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestWithDrawDetailUrl);
                break;
        }
    }

    @Override
    public void onSuccess(int code, Object obj) {
        switch (code) {
            case CommonCode.REQUEST_WITHDRAWAL_DETAIL: //获取提现详情信息
                getWithDrawDetailToData(obj.toString());
                break;
        }
    }

    @Override
    public void onFailure(int code, int errorNo, Object obj) {
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(this.getResources().getString(R.string.network_error));
    }

    public void getWithDrawDetailToData(String result) {
        // The loading dialog opened in requestWithDrawDetailDataApi is dismissed first, so it
        // closes on every parse outcome.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(result)) {
                WithdrawalDetailModel status = JsonMananger.jsonToBean(result, WithdrawalDetailModel.class);
                if (status != null) {
                    if (status.getCode() == 200) {

                        WithdrawalDetailModel.DataBean resultDatas = status.getData();
                        // A withdrawSuccess value of 1 means success and shows the arrival row.
                        // Any other value is shown as a failure, with the failure icon, and hides
                        // that row.
                        if (resultDatas.getWithdrawSuccess() == 1){
                            ivWithdrawalD_state.setImageResource(R.mipmap.ic_choose_08);
                            tvWithdrawalD_state.setText("提现成功");
                            llWithdrawalD_arrived.setVisibility(View.VISIBLE);
                        }else{
                            ivWithdrawalD_state.setImageResource(R.mipmap.ic_choose_03);
                            tvWithdrawalD_state.setText("提现失败");
                            llWithdrawalD_arrived.setVisibility(View.GONE);

                        }
                        // The amount is shown with a 元 suffix, for example 30 becomes "30元". The
                        // arrival time is set even when its row is hidden.
                        tvWithdrawalD_money.setText(resultDatas.getWithdrawMoney() + "元");
                        tvWithdrawalD_date.setText(resultDatas.getWithdrawCommitTime());
                        tvWithdrawalD_arrived.setText(resultDatas.getWithdrawGetTime());
                        tvWithdrawalD_number.setText(resultDatas.getSerialNumber());

                    } else {
                        // For a non-200 code the server's own message is shown and the views keep
                        // their layout defaults.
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


}
