/*
 * Lets the driver pick a top-up amount from a grid of preset values and pay for it with Alipay.
 * The chosen amount is kept in money, which is empty until a cell is tapped. Tapping a cell stores
 * its label and redraws the grid so only the matching cell is highlighted. Submit with no amount
 * only shows a toast. Otherwise it posts the driver id and amount under code 1064, and a code-200
 * reply's msg is passed as the order string to AlipayManagerCenter. The success callback returns
 * RESULT_OK and closes the screen.
 */
package com.norridor.daidriving.wallet.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norridor.daidriving.AlipayManager.AlipayManagerCenter;
import com.norridor.daidriving.AlipayManager.AlipayManagerListener;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.wxapi.WeChatKeyModel;
import com.norridor.daidriving.wxapi.WeiXinPayManager;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;
import com.norridor.huibase.Utils.MyRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 描述：在线缴费
 */

@ContentView(R.layout.activity_top_up)
public class TopUpActivity extends BaseActivity implements View.OnClickListener, AlipayManagerListener {

    @ViewInject(R.id.llTopup_weixin)
    private LinearLayout llTopup_weixin;                    //微信充值
    @ViewInject(R.id.ivTopup_weixin)
    private ImageView ivTopup_weixin;                       //微信充值选中
    @ViewInject(R.id.llTopup_zhfb)
    private LinearLayout llTopup_zhfb;                      //支付宝充值
    @ViewInject(R.id.ivTopup_zhfb)
    private ImageView ivTopup_zhfb;                         //支付宝充值选中

    @ViewInject(R.id.tvTopup_submit)
    private TextView tvTopup_submit;                        //充值提交

    @ViewInject(R.id.rvTop_up)
    private MyRecyclerView rvTop_up;
    private CommonAdapter adapterList;
    /**
     * Replaced in initListViews by the preset amounts; the adapter reads cells from this same
     * list.
     */
    private List<String> listData = new ArrayList<>();
    /**
     * Holds the selected label text itself; empty means nothing is chosen, and the value is sent
     * unchanged as topUpMoney.
     */
    private String money = "";
    private Intent intent = null;

    @Override
    public void initView(String tittle) {
        super.initView("在线充值");

        initListViews();
        initViewListener();
    }

    private void initViewListener() {
        View[] views = {llTopup_weixin, llTopup_zhfb, tvTopup_submit,};
        for (View view : views) view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llTopup_weixin:

                break;
            case R.id.llTopup_zhfb:

                break;
            case R.id.tvTopup_submit:
                // Submit is blocked until a grid cell has been tapped, because money starts empty.
                if (money.equals("")){
                    ToastUtils.showAnimToast("请选择充值金额");
                }else {
                    requestCallBackAlipayDataApi();
                }
                break;
        }
    }

    private void initListViews() {
        // Arrays.asList gives a fixed-size list backed by the preset array, so no items can be
        // added to it or removed from it.
        listData = Arrays.asList(CommonCode.getInstance().tittleTopUp);
        adapterList = new CommonAdapter<String>(mContext, R.layout.item_top_up, listData) {
            @Override
            public void convert(BaseViewHolder viewHolder, final int position) {

                viewHolder.setTitleText(R.id.tvTopup_title, listData.get(position));
                TextView tvTopup_title = (TextView) viewHolder.getView(R.id.tvTopup_title);

                // Highlighting compares strings with money, so after a tap every cell whose label
                // matches is drawn in the default color and all others are gray.
                if (listData.get(position).equals(money)){
                    tvTopup_title.setBackgroundColor(getResources().getColor(R.color.default_color));
                }else {
                    tvTopup_title.setBackgroundColor(getResources().getColor(R.color.baseGray));
                }

                tvTopup_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is fixed when the cell is bound; the full refresh then rebinds
                        // every cell so the cell selected before turns gray again.
                        money = listData.get(position);
                        adapterList.notifyDataSetChanged();
                    }
                });
            }
        };
        // Three columns filled row by row, so six presets make two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvTop_up.setLayoutManager(layoutManager);
        rvTop_up.setAdapter(adapterList);
        adapterList.notifyDataSetChanged();
    }

    //支付宝
    private void requestCallBackAlipayDataApi() {
        // requestMap is shared with other requests, so it is cleared before the driver id and
        // amount are added.
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        requestMap.put("topUpMoney",money);
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(1064, true);
    }

    //微信
    private void requestCallBackWxchatDataApi() {
        request(1063, true);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult asyncResult) throws HttpException {
        // Only code 1064 has an endpoint here; it posts the JSON built in
        // requestCallBackAlipayDataApi.
        if (requestCode == 1064) {
            action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestTopupAlipayUrl);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        // The raw result is passed as a string to the handler that matches the request code.
        if (requestCode == 1063) {
            getCallBackWxchatDataToModel(result.toString());
        } else if (requestCode == 1064) {
            getCallBackAlipayDataToModel(result.toString());
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    //结果处理
    public void getCallBackAlipayDataToModel(String resultInfo) {
        // The dialog is dismissed before the result is checked, so it closes on every branch
        // below.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(resultInfo)) {

                StatusMessage statusMessage = JsonMananger.jsonToBean(resultInfo, StatusMessage.class);
                if (statusMessage != null) {

                    // On code 200 the msg field holds the Alipay order string, not a message, and
                    // it goes straight to startAliPayment.
                    if (statusMessage.getCode() == 200) {

                        String alipayInfo = statusMessage.getMsg();

                        startAliPayment(alipayInfo);

                    } else {
                        ToastUtils.showAnimErrorToast(statusMessage.getMsg());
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

    public void getCallBackWxchatDataToModel(String resultInfo) {
        dialog.dismiss();
    }

    //支付宝入口
    public void startAliPayment(String alipayInfo) {
        // The activity is passed as both arguments; because it implements AlipayManagerListener,
        // it can act as the listener that receives alipayGoodsSuccess and alipayGoodsFailed.
        AlipayManagerCenter alipayManagerCenter = new AlipayManagerCenter(this, this);
        alipayManagerCenter.aliPayMethodNew(alipayInfo);
    }

    //支付宝回调
    @Override
    public void alipayGoodsSuccess() {
        ToastUtils.showAnimSuccessToast("充值成功！");
        // RESULT_OK tells a caller that started this screen for a result that the top-up
        // succeeded, and then the screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void alipayGoodsFailed(String result) {
        // The screen stays open with the same amount selected, so the user can submit again.
        ToastUtils.showAnimErrorToast(result);
    }

    //微信入口
    public void weiXinPayMethodNew(WeChatKeyModel.DataBean mBean) {
        WeiXinPayManager.setPayReqNew(this, mBean);
    }

    //微信回调
    public void weiXinPayResult(int result, String failedText) {
    }
}
