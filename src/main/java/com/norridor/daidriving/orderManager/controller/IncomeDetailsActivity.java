/*
 * Shows the income breakdown of one finished order, read entirely from the
 * OrderDetailsModel.DataBean passed in the launching intent under "IncomeData". It covers start
 * price, mileage price, distance, trip time span, waiting fee and waiting duration. Nothing is
 * fetched, and every view is filled once in initView.
 */
package com.norridor.daidriving.orderManager.controller;

import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.DatePickerUtil.TimeUtils;
import com.norridor.daidriving.orderManager.model.OrderDetailsModel;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_income_details)
public class IncomeDetailsActivity extends BaseActivity {

    private OrderDetailsModel.DataBean itemBean;

    @ViewInject(R.id.tvIncomeD_price)
    private TextView tvIncomeD_price;
    @ViewInject(R.id.tvIncomeD_money)
    private TextView tvIncomeD_money;
    @ViewInject(R.id.tvIncomeD_li_cheng)
    private TextView tvIncomeD_li_cheng;
    @ViewInject(R.id.tvIncomeD_wait_money)
    private TextView tvIncomeD_wait_money;

    @ViewInject(R.id.tvIncomeD_time)
    private TextView tvIncomeD_time;
    @ViewInject(R.id.tvIncomeD_wait_time)
    private TextView tvIncomeD_wait_time;
    @ViewInject(R.id.tvIncomeD_other_money)
    private TextView tvIncomeD_other_money;

    @Override
    public void initView(String tittle) {
        super.initView("收入明细");

        // The extra must be present, because itemBean is dereferenced right away and a missing
        // extra ends in a NullPointerException.
        itemBean = (OrderDetailsModel.DataBean) getIntent().getSerializableExtra("IncomeData");

        tvIncomeD_price.setText((itemBean.getStartPrice()) + "");
        tvIncomeD_money.setText(itemBean.getMilePrice() + "");

        String startTime = itemBean.getOrderStartTime();
        String endTime = itemBean.getOrderFinishTime();
        // Takes characters 11 to 15 of each timestamp, which is the HH:mm part of a "yyyy-MM-dd
        // HH:mm..." string; either string shorter than 16 characters throws.
        tvIncomeD_time.setText(startTime.substring(11, 16) + "-" + endTime.substring(11, 16));
        tvIncomeD_li_cheng.setText(itemBean.getMileage() + "公里");

        tvIncomeD_wait_money.setText(itemBean.getWaitPrice() + "");
        // The formatted duration must contain a colon: the part before it is shown as minutes and
        // the part after it as seconds, otherwise indexing timeStr[1] throws.
        String[] timeStr = TimeUtils.secondToMinuteSecondStr(itemBean.getOrderWaitDuration()).split(":");
        tvIncomeD_wait_time.setText("时长" + timeStr[0] + "分" + timeStr[1] + "秒");

        tvIncomeD_other_money.setText("0");
    }
}
