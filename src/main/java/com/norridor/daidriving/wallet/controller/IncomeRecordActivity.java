/*
 * Shows a driver's income records for one month, filtered by a tab (all, online, cash), with the
 * month's total above the list. Tab clicks set typeTitle, and the month picker sets timeNow and
 * yearMonth; both then call onLoadDataRefresh, which resets to page 1 and sends request 1032 as a
 * JSON POST carrying the filter, month and page. getRecordInfo parses the nested response, updates
 * the total, appends rows to listRecord and sets the load-more flag. The first load is triggered
 * from initDatePicker, so the adapter is built before that.
 */
package com.norridor.daidriving.wallet.controller;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseListRefreshActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.DatePickerUtil.CustomDatePicker;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.wallet.model.IncomeRecordModel;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_income_record)
public class IncomeRecordActivity extends BaseListRefreshActivity implements View.OnClickListener {

    @ViewInject(R.id.tvIncomeR_total)
    private TextView tvIncomeR_total;
    @ViewInject(R.id.llIncomeR_month)
    private LinearLayout llIncomeR_month;
    @ViewInject(R.id.tvIncomeR_month)
    private TextView tvIncomeR_month;

    @ViewInject(R.id.tvIncomeR_all)
    private TextView tvIncomeR_all;
    @ViewInject(R.id.ivIncomeR_all)
    private ImageView ivIncomeR_all;
    @ViewInject(R.id.tvIncomeR_online)
    private TextView tvIncomeR_online;
    @ViewInject(R.id.ivIncomeR_online)
    private ImageView ivIncomeR_online;
    @ViewInject(R.id.tvIncomeR_cash)
    private TextView tvIncomeR_cash;
    @ViewInject(R.id.ivIncomeR_cash)
    private ImageView ivIncomeR_cash;

    private CommonAdapter commonAdapter;

    private CustomDatePicker monthPicker;
    /**
     * timeNow holds the picked time in "yyyy-MM-dd HH:mm" form; yearMonth is its year and month
     * without the hyphen, the form sent to the server.
     */
    private String timeNow,yearMonth;
    /**
     * The three tab TextViews come first and the month layout last, because updateTitleViews casts
     * only indexes 0 to 2 and matches them against viewLines by index.
     */
    private View[] views;
    private ImageView[] viewLines;

    private List<IncomeRecordModel.DataBean.IncomeListVOBean.RowsBean> listRecord = new ArrayList<>();
    /**
     * The selected tab, with 0 all, 1 online and 2 cash; it is sent as incomeOrderType.
     */
    private int typeTitle = 0;

    @Override
    public void initView(String tittle) {
        super.initView("我的账单");

        // Order matters: initRecordView creates commonAdapter before initDatePicker, whose
        // setYearMonth call starts the first load and ends in updateListViews.
        initRecordView();
        initViewListener();
        initDatePicker();
    }

    private void initViewListener() {
        viewLines = new ImageView[]{ivIncomeR_all, ivIncomeR_online, ivIncomeR_cash};
        views = new View[]{tvIncomeR_all,tvIncomeR_online,tvIncomeR_cash,llIncomeR_month};
        for (final View v : views) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvIncomeR_all://全部
                updateTitleViews(0);
                break;
            case R.id.tvIncomeR_online://线上
                updateTitleViews(1);
                break;
            case R.id.tvIncomeR_cash://现金
                updateTitleViews(2);
                break;
            case R.id.llIncomeR_month://月份
                // Opens the picker at the currently chosen time; a pick comes back through the
                // handler, which stores it and calls setYearMonth.
                monthPicker.show(timeNow);
                break;
        }
    }

    private void updateTitleViews(int type) {
        // Colours the chosen tab and shows only its underline, greying the other two, then ends a
        // page load still running for the old filter and reloads from page 1 with the new one.
        for (int j = 0; j < 3; j++) {
            TextView tagTittle = (TextView) views[j];
            ImageView tagLine = viewLines[j];
            if (j == type) {
                tagTittle.setTextColor(getResources().getColor(R.color.default_color));
                tagLine.setVisibility(View.VISIBLE);
            } else {
                tagTittle.setTextColor(getResources().getColor(R.color.dark_gray));
                tagLine.setVisibility(View.GONE);
            }
        }
        typeTitle = type;

        refresh_layout.finishLoadMore();
        onLoadDataRefresh();
    }

    private void initDatePicker() {
        // Formatted like the picker's own strings, so that substring(0, 7) in setYearMonth yields
        // the year and month.
        timeNow = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        setYearMonth();

        // 设置回调
        monthPicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                timeNow = time;
                setYearMonth();
            }
        }, "2022-01-01 00:00", timeNow);
        monthPicker.setTittle("请选择月份");
        monthPicker.showYearMonthOnly();
        monthPicker.setIsLoop(false);
    }

    private void setYearMonth() {
        // The first seven characters are the year and month with a hyphen, used for display; the
        // request value drops the hyphen, so a "yyyy-MM" prefix becomes the six digits "yyyyMM".
        String yearM = timeNow.substring(0, 7);
        tvIncomeR_month.setText(yearM);
        yearMonth = yearM.replace("-", "");
        // Every month change ends a page load still running for the old month and reloads from
        // page 1, including the first call from initDatePicker.
        refresh_layout.finishLoadMore();
        onLoadDataRefresh();
    }

    public void initRecordView() {
        (commonAdapter = new CommonAdapter<IncomeRecordModel.DataBean.IncomeListVOBean.RowsBean>(mContext, R.layout.item_income_record, listRecord) {
            @Override
            public void convert(BaseViewHolder holder, final int position) {
                IncomeRecordModel.DataBean.IncomeListVOBean.RowsBean childBean = listRecord.get(position);
                holder.setTitleText(R.id.tvIncomeR_title, childBean.getOrderStartName());
                holder.setTitleText(R.id.tvIncomeR_time, childBean.getIncomeOccurTime());
                holder.setTitleText(R.id.tvIncomeR_money, childBean.getIncomeMoney() + "元");
            }
        }).setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            // Row taps have no action.
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
            }
        });

        recycler_View.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_View.setAdapter(commonAdapter);
    }

    /**
     * This request goes out as a POST: the map is serialised to JSON in requestParams, which
     * doInBackground sends, so every key has to be in the map before that conversion.
     */
    private void requestRecordDataApi() {
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        requestMap.put("pageNum", pageNum);
        requestMap.put("pageSize", "10");
        requestMap.put("incomeOrderType", typeTitle);
        requestMap.put("yearmonth", yearMonth);
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        // Keyed, so the reply to an earlier page or filter that is still on its way is dropped.
        request("IncomeRecord", CommonCode.REQUEST_INCOME_RECORD);
    }

    @Override
    public void doInBackground(int what, AsyncResult asyncResult) throws HttpException {
        if (what == CommonCode.REQUEST_INCOME_RECORD) {
            action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestIncomeRecordUrl);
        }
    }

    @Override
    public void onSuccess(int what, Object resultObj) {
        if (what == CommonCode.REQUEST_INCOME_RECORD) {
            getRecordInfo(resultObj.toString());
        }
    }

    @Override
    public void onFailure(int what, int status, Object resultObj) {
        updateLoadingStatus();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    /**
     * Parses one page. The month total is refreshed on every page, and rows come from the nested
     * incomeListVO, which carries its own code, total and message.
     */
    public void getRecordInfo(String resultObj) {
        // On the first page the old rows are dropped and the empty view is shown at once, so a
        // failed first page leaves an empty screen.
        if (pageNum == 1) {
            listRecord.clear();
            updateListViews();
        }
        updateLoadingStatus();

        try {
            if (!TextUtils.isEmpty(resultObj)) {
                IncomeRecordModel recordModel = JsonMananger.jsonToBean(resultObj, IncomeRecordModel.class);
                // A missing object or a non-200 outer code gets the generic request-failed toast;
                // only a failing inner list code shows the server's own message.
                if (recordModel != null && recordModel.getCode() == 200) {
                    IncomeRecordModel.DataBean dataBean = recordModel.getData();
                    tvIncomeR_total.setText("" + dataBean.getIncome());
                    IncomeRecordModel.DataBean.IncomeListVOBean listBean = dataBean.getIncomeListVO();
                    if (listBean.getCode() == 200) {
                        // Appends only while fewer than total rows are held. Example: with total
                        // 12 and 10 held, the next page's 2 rows make 12, and load-more is then
                        // turned off.
                        if (listRecord.size() < listBean.getTotal()) {
                            for (IncomeRecordModel.DataBean.IncomeListVOBean.RowsBean item : listBean.getRows()) {
                                listRecord.add(item);
                            }
                        }

                        if (listBean.getTotal() > listRecord.size()) {
                            refresh_layout.setNoMoreData(false);
                        } else {
                            refresh_layout.setNoMoreData(true);
                        }
                        updateListViews();
                    } else {
                        ToastUtils.showAnimErrorToast(listBean.getMsg());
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

    /**
     * 初始化刷新的动作类别
     */
    public void onLoadDataRefresh() {
        // Skipped while a page load is running (a tab or month change ends it first); otherwise it
        // shows the progress dialog and restarts at page 1 with the current tab and month.
        if (!isLoadingData()) {
            dialog.show();
            pageNum = 1;
            onLoadData();
        }
    }

    /**
     * 获取列表数据
     */
    @Override
    public void onLoadData() {
        requestRecordDataApi();
    }

    /**
     * 更新列表的数据显示
     */
    private void updateListViews() {
        // Reads the size from listRecord itself; in getRecordInfo it runs after the rows are
        // appended, so the empty view reflects the new count.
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
