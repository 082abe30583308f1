/*
 * Lets a driver withdraw money from the wallet balance passed in under the "BalanceGet" extra.
 * initView shows the balance, styles the hint and wires a text watcher and the click handlers. The
 * watcher normalises the typed amount and keeps isTransfinite in step with it, and the submit
 * click checks that flag before requestAddWithDrawDataApi posts the amount under request code
 * 1037. doInBackground sends the POST, onSuccess hands the reply to addWithDrawToData, and a
 * one-button dialog shows the server message, closing the page with RESULT_OK only when the code
 * is 200.
 */
package com.norridor.daidriving.wallet.controller;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.DialogToast.SelfOneButtonDialog;
import com.norridor.huibase.Utils.JsonMananger;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 司机钱包.提现页面
 */
@ContentView(R.layout.activity_withdrawal)
public class WithdrawalActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.tvWithdrawal_balance) private TextView tvWithdrawal_balance;
    @ViewInject(R.id.llWithdrawal_account) private LinearLayout llWithdrawal_account;
    @ViewInject(R.id.tvWithdrawal_name) private TextView tvWithdrawal_name;
    @ViewInject(R.id.etWithdrawal_money) private EditText etWithdrawal_money;
    @ViewInject(R.id.ivWithdrawal_clear) private ImageView ivWithdrawal_clear;
    @ViewInject(R.id.tvWithdrawal_all) private TextView tvWithdrawal_all;
    @ViewInject(R.id.tvWithdrawal_submit) private TextView tvWithdrawal_submit;

    /**
     * Created on first use and then reused, so each result replaces the message and the button
     * listener on the same dialog.
     */
    private SelfOneButtonDialog resultDialog;
    /**
     * Balance read from the intent in initView; the default of 0.00 makes any positive amount
     * count as over the limit.
     */
    private double totalMoney = 0.00;
    /**
     * Set by afterTextChanged whenever the typed amount is greater than totalMoney, and read by
     * the submit click to block the request.
     */
    private boolean isTransfinite = false;

    /**
     * Snapshot of the input taken at submit time; requestAddWithDrawDataApi sends this string, not
     * a parsed number.
     */
    private String etMoney = "";
    private Intent intent = null;

    @Override
    public void initView(String tittle) {
        super.initView("提现");
        tv_top_right.setText("提现记录");
        tv_top_right.setVisibility(View.VISIBLE);

        totalMoney = this.getIntent().getDoubleExtra("BalanceGet",0.00);
        tvWithdrawal_balance.setText(totalMoney + "元");

        SpannableString ss = new SpannableString("请输入提现金额");
        // The span sizes only the hint text at 20dp, because the size unit flag is true; typed
        // digits keep the view's own text size.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(20,true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etWithdrawal_money.setHint(ss);
        // The watcher is attached only afterwards, so this reset does not run the formatting or
        // limit checks.
        etWithdrawal_money.setText("");

        initEditMoneyListener();
        initViewListener();
    }

    private void setEditTextHitTextSize() {
    }

    private void initViewListener() {
        View[] viewArray = {tv_top_right, llWithdrawal_account, ivWithdrawal_clear, tvWithdrawal_all, tvWithdrawal_submit};
        for (View v : viewArray) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_top_right:
                startActivity(new Intent(mContext, WithdrawalRecordActivity.class));
                break;
            case R.id.llWithdrawal_account:
                startActivity(new Intent(mContext, BoundAccountActivity.class));
                break;
            case R.id.ivWithdrawal_clear:
                etWithdrawal_money.setText("");
                break;
            case R.id.tvWithdrawal_all:
                // Fills in the whole balance, for example 50.0 becomes "50.0". That text equals
                // totalMoney, so the watcher leaves isTransfinite false.
                etWithdrawal_money.setText("" + totalMoney);
                break;
            case R.id.tvWithdrawal_submit:
                etMoney = etWithdrawal_money.getText().toString();
                // Empty input is checked before the limit flag, because clearing the field does
                // not reset isTransfinite.
                if (TextUtils.isEmpty(etMoney)) {
                    ToastUtils.showAnimToast("请输入提现金额");
                }else if (isTransfinite) {
                    ToastUtils.showAnimToast("提现金额超限");
                }else{
                    requestAddWithDrawDataApi();
                }
                break;
        }
    }

    private boolean isBeiShu100(String etMoney) {
        int length = etMoney.length();
        if (length > 2 && etMoney.substring(length - 2, length).equals("00")) {
            return true;
        }
        return false;
    }

    private void showResultDialog(final int status, String info) {
        if (resultDialog == null) {
            // The dialog cannot be dismissed by back or an outside tap, so the user has to press
            // the button that decides whether the page closes.
            resultDialog = new SelfOneButtonDialog(this);
        }
        resultDialog.setMessage(info);
        resultDialog.setCancelable(false);
        resultDialog.setYesOnclickListener("确定", new SelfOneButtonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                resultDialog.dismiss();
                // Only a server code of 200 ends the page and reports RESULT_OK to the caller; any
                // other code just closes the dialog so the user can retry.
                if (status == 200){
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        resultDialog.show();
    }

    private void initEditMoneyListener() {
        etWithdrawal_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Counts the digits after the point. For "12.345" the point is at index 2 and
                    // 6-1-2=3>2, so the text is cut to index 2+3 and becomes "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        // setText from inside the watcher fires the watcher again on the shortened
                        // text, and the cursor is moved to the end.
                        etWithdrawal_money.setText(s);
                        etWithdrawal_money.setSelection(s.length());
                    }
                }
                // 以小数点开头时补0
                if (s.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0." with the cursor after the point, so the later
                    // parseDouble sees a number.
                    s = "0" + s;
                    etWithdrawal_money.setText(s);
                    etWithdrawal_money.setSelection(2);
                }
                // 以0开头时后面只能跟小数点
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // For "05" the second character is "5", not ".", so the text is cut back to
                    // "0". The early return skips nothing, because this is the last check.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etWithdrawal_money.setText(s.subSequence(0, 1));
                        etWithdrawal_money.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s, so it sees any text rewritten by onTextChanged.
                String number = etWithdrawal_money.getText().toString();
                if (number.equals("")){
                    ivWithdrawal_clear.setVisibility(View.INVISIBLE);
                }else{
                    ivWithdrawal_clear.setVisibility(View.VISIBLE);
                    // With totalMoney 50.0, typing "60" sets the flag and submit shows the
                    // over-limit toast, while "50" clears it.
                    if (Double.parseDouble(number) > totalMoney){
                        isTransfinite = true;
                    }else{
                        isTransfinite = false;
                    }
                }
            }
        });
    }

    //####==============添加提现记录信息==============================================####

    private void requestAddWithDrawDataApi() {
        dialog.show();
        // requestMap is shared base state, so old keys are cleared before this request's driver id
        // and amount are added.
        requestMap.clear();
        requestMap.put("driverId", commonPreferences.getUserId());
        requestMap.put("money", etMoney);

        // The POST body is the JSON built here from requestMap, and doInBackground sends it for
        // code 1037.
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        this.request(CommonCode.REQUEST_ADD_WITHDRAWAL, true);
    }

    @Override
    public void doInBackground(int code, AsyncResult asyncResult) throws HttpException {
        switch (code) {
            case CommonCode.REQUEST_ADD_WITHDRAWAL: //提交提现申请
                action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestAddWithDrawInfoUrl);
                break;
        }
    }

    @Override
    public void onSuccess(int code, Object obj) {
        switch (code) {
            case CommonCode.REQUEST_ADD_WITHDRAWAL: //提交提现申请
                addWithDrawToData(obj.toString());
                break;
        }
    }

    @Override
    public void onFailure(int code, int errorNo, Object obj) {
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(this.getResources().getString(R.string.network_error));
    }

    private void addWithDrawToData(String result) {
        // The loading dialog shown in requestAddWithDrawDataApi is dismissed before parsing, so
        // every branch below leaves it closed.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(result)) {
                StatusMessage status = JsonMananger.jsonToBean(result, StatusMessage.class);
                if (status != null) {
                    showResultDialog(status.getCode(),status.getMsg());
                } else {
                    ToastUtils.showAnimErrorToast(this.getResources().getString(R.string.toast_request_failed));
                }
            } else {
                ToastUtils.showAnimErrorToast(this.getResources().getString(R.string.toast_request_failed));
            }
        } catch (HttpException e) {
            // A parse failure from jsonToBean gets a different toast than an empty reply or a null
            // bean.
            ToastUtils.showAnimErrorToast(this.getResources().getString(R.string.toast_request_unusual));
        }
    }
}
