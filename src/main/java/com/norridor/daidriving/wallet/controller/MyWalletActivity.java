/*
 * Shows the driver's wallet: the withdrawable balance, the balance still being settled and this
 * month's income, and sends taps on them to detail, withdrawal and top-up screens. Income is
 * fetched once per creation through onLoadData, while wallet balances are fetched in every
 * onResume. Both requests go through the base request call. doInBackground picks the URL and the
 * HTTP method by request code (1031 or 1032), and onSuccess passes the result to the parser for
 * that code. The withdrawable amount from the last good wallet response is kept in balanceGet and
 * passed on to the withdrawal screen.
 */
package com.norridor.daidriving.wallet.controller;

import android.content.Intent;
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
import com.norridor.daidriving.wallet.model.IncomeRecordModel;
import com.norridor.daidriving.wallet.model.WalletInformationModel;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.text.SimpleDateFormat;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 描述：我的 - 钱包
 */

@ContentView(R.layout.activity_my_wallet)
public class MyWalletActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.llWallet_balance_tixian)
    private LinearLayout llWallet_balance_tixian;            //可提现
    @ViewInject(R.id.tvWallet_balance_tixian)
    private TextView tvWallet_balance_tixian;
    @ViewInject(R.id.llWallet_balance_jiesuan)
    private LinearLayout llWallet_balance_jiesuan;           //结算中
    @ViewInject(R.id.tvWallet_balance_jiesuan)
    private TextView tvWallet_balance_jiesuan;
    @ViewInject(R.id.tvWallet_tixian)
    private TextView tvWallet_tixian;                       //提现按钮

    @ViewInject(R.id.llWallet_ke_tixian)
    private LinearLayout llWallet_ke_tixian;                //可提现余额(文字)
    @ViewInject(R.id.llWallet_jiesuan_zhong)
    private LinearLayout llWallet_jiesuan_zhong;            //结算中余额(文字)

    @ViewInject(R.id.llWallet_income)
    private LinearLayout llWallet_income;                   //本月收入
    @ViewInject(R.id.tvWallet_income_month)
    private TextView tvWallet_income_month;

    /**
     * Set only by a successful wallet response and sent to WithdrawalActivity as the "BalanceGet"
     * extra; it stays 0.00 if withdraw is tapped before any response has arrived.
     */
    private double balanceGet = 0.00;                       //可提现余额
    private Intent intent = null;

    @Override
    public void initView(String tittle) {
        super.initView("钱包");
        tv_top_right.setText("缴费");
        tv_top_right.setVisibility(View.VISIBLE);
        initViewListener();

        // Income loads once per creation; balances load in onResume so they are fetched again
        // whenever the screen returns to the foreground.
        onLoadData();
    }

    private void initViewListener() {
        // Every view listed here goes to onClick, which switches on view id, so a view added here
        // does nothing without a matching case.
        View[] views = {tv_top_right,llWallet_balance_tixian,llWallet_balance_jiesuan,tvWallet_tixian,llWallet_ke_tixian,
                llWallet_jiesuan_zhong,llWallet_balance_tixian,llWallet_balance_jiesuan,llWallet_income};
        for (View view : views) view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_top_right:
                startActivity(new Intent(mContext, TopUpActivity.class));
                break;
            // Both balance rows open the same record screen; the TypeFrom extra, 0 for
            // withdrawable and 1 for settling, tells it which records to show.
            case R.id.llWallet_balance_tixian:
                gotoBalanceRecord(0);
                break;
            case R.id.llWallet_balance_jiesuan:
                gotoBalanceRecord(1);
                break;
            case R.id.tvWallet_tixian:
                intent = new Intent(mContext, WithdrawalActivity.class);
                intent.putExtra("BalanceGet",balanceGet);
                startActivity(intent);
                break;
            case R.id.llWallet_ke_tixian:
                startActivity(new Intent(mContext, TextTixianActivity.class));
                break;
            case R.id.llWallet_jiesuan_zhong:
                startActivity(new Intent(mContext, TextJiesuanActivity.class));
                break;
            case R.id.llWallet_income:
                startActivity(new Intent(mContext, IncomeRecordActivity.class));
                break;
        }
    }

    private void gotoBalanceRecord(int typeFrom) {
        Intent intent = new Intent(mContext,BalanceRecordActivity.class);
        intent.putExtra("TypeFrom",typeFrom);
        startActivity(intent);
    }

    //查询钱包信息
    public void requestWalletInformationDataApi() {
        // The progress dialog shown here is dismissed by getWalletInformationToData, or by
        // onFailure when the request fails.
        dialog.show();
        // requestMap is shared with the income request and is cleared before refilling; this GET
        // sends the map itself, with no JSON body.
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        request(CommonCode.REQUEST_WALLET_INFORMATION, true);
    }

    //获取当月收入
    public void requestIncomeRecordDataApi() {
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        // Asks for the first page of ten entries for the current month; only the income total in
        // the response is used.
        requestMap.put("pageNum", "1");
        requestMap.put("pageSize", "10");
        requestMap.put("incomeOrderType", "0");
        requestMap.put("yearmonth", getThisMonth());
        // The POST body is the JSON form of the map, kept in requestParams for doInBackground to
        // send.
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_INCOME_RECORD, true);
    }

    private String getThisMonth() {
        // Formats the current time as yyyyMMdd and keeps the first six characters, giving the
        // yyyyMM form sent as yearmonth.
        SimpleDateFormat formatNow = new SimpleDateFormat("yyyyMMdd");
        String timeNow = TimeUtils.getCurrentTimeToString(formatNow);
        return timeNow.substring(0, 6);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult asyncResult) throws HttpException {
        // The request code selects the transport: 1031 reads wallet info by GET with the raw map,
        // and 1032 posts the JSON params for income.
        if (requestCode == CommonCode.REQUEST_WALLET_INFORMATION) {
            action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestWalletInformationUrl);
        }else if (requestCode == CommonCode.REQUEST_INCOME_RECORD){
            action.requestPostHttpData(asyncResult,requestParams, CommonUrl.requestIncomeRecordUrl);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        // The raw result is passed as a string to the parser that matches the request code.
        if (requestCode == CommonCode.REQUEST_WALLET_INFORMATION) {
            getWalletInformationToData(result.toString());
        }else if (requestCode == CommonCode.REQUEST_INCOME_RECORD){
            getIncomeRecordToData(result.toString());
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        if (requestCode == CommonCode.REQUEST_WALLET_INFORMATION) {
            dialog.dismiss();
        }
        // The same network error toast is shown for either request code.
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    //结果处理
    public void getWalletInformationToData(String resultInfo) {
        // The dialog is dismissed first so it closes on every branch below, including the
        // exception path.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(resultInfo)) {

                WalletInformationModel mModel = JsonMananger.jsonToBean(resultInfo, WalletInformationModel.class);
                if (mModel != null) {

                    // Only code 200 updates the screen; any other code shows the server's msg and
                    // leaves the balances already displayed.
                    if (mModel.getCode() == 200) {
                        //查询钱包余额成功
                        WalletInformationModel.DataBean dataBean = mModel.getData();
                        balanceGet = dataBean.getWalletBalanceGet();

                        // Amounts appear in Java's default number-to-string form, so a double 12.5
                        // shows as "12.5", not "12.50".
                        tvWallet_balance_tixian.setText("" + dataBean.getWalletBalanceGet());
                        tvWallet_balance_jiesuan.setText("" + dataBean.getWalletBalanceWait());

                    } else {
                        ToastUtils.showAnimErrorToast(mModel.getMsg());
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

    //获取当月收入
    public void getIncomeRecordToData(String resultInfo){
        // Unlike the wallet parser, every failure here is silent: empty text, a null model, a
        // non-200 code or a parse exception all leave the income label as it was.
        try {
            if (!TextUtils.isEmpty(resultInfo)) {

                IncomeRecordModel model = JsonMananger.jsonToBean(resultInfo, IncomeRecordModel.class);
                if (model != null) {

                    if (model.getCode() == 200) {
                        //查询当月收入成功
                        IncomeRecordModel.DataBean dataBean = model.getData();

                        // The income value is inserted as-is between the label and the currency
                        // unit.
                        tvWallet_income_month.setText("本月收入：" + dataBean.getIncome() + "元");
                    }
                }
            }
        }catch (HttpException e){

        }
    }

    public void onLoadData() {
        requestIncomeRecordDataApi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the first initView and on every return to this screen, so a change in balance
        // made elsewhere shows when the user comes back.
        requestWalletInformationDataApi();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
