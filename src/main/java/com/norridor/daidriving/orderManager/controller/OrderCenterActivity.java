/*
 * Lists the driver's orders for a selected month with paging, and shows the month and overall
 * order counts. Setup builds the list adapter first, then the month picker. The initial month and
 * every later pick pass through setYearMonth, which turns the time into a yyyyMM key and reloads
 * from page one. Each load posts driverId, page number, page size 10 and that key as request 1051.
 * getOrderListInfo parses the reply, replaces or appends rows and toggles the no-more-data state.
 * Tapping a completed order opens its detail page; any other order opens OrderDetailsActivity for
 * a result that triggers a reload.
 */
package com.norridor.daidriving.orderManager.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseListRefreshActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.DatePickerUtil.CustomDatePicker;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.orderManager.model.OrderListModel;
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

@ContentView(R.layout.activity_order_center)
public class OrderCenterActivity extends BaseListRefreshActivity {

    @ViewInject(R.id.tvOrderC_date)
    private TextView tvOrderC_date;
    @ViewInject(R.id.tvOrderC_month)
    private TextView tvOrderC_month;
    @ViewInject(R.id.tvOrderC_total)
    private TextView tvOrderC_total;

    @ViewInject(R.id.llOrderC_date)
    private LinearLayout llOrderC_date;

    /**
     * convert reads rows straight from listOrder, the same list the response handler fills, so
     * every change to that list must be followed by notifyDataSetChanged.
     */
    private CommonAdapter adapterOrder;
    private List<OrderListModel.DataBean.OrderListBean.RowsBean> listOrder = new ArrayList<>();

    /**
     * Last picked time in "yyyy-MM-dd HH:mm" form; it is also the preset the picker opens on when
     * the date row is tapped.
     */
    private String timeNow;
    /**
     * The selected month as yyyyMM, sent as the "yearmonth" request field.
     */
    private String yearMonth;
    private CustomDatePicker monthPicker;

    @Override
    public void initView(String tittle) {
        super.initView("订单中心");
        // The list must be built first: initDatePicker already triggers the first load, and the
        // response handler calls adapterOrder.notifyDataSetChanged.
        initListViews();
        initDatePicker();

        llOrderC_date.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                monthPicker.show(timeNow);
            }
        });
    }

    private void initListViews() {
        adapterOrder = new CommonAdapter<OrderListModel.DataBean.OrderListBean.RowsBean>(mContext, R.layout.item_order_center, listOrder) {
            @Override
            public void convert(BaseViewHolder viewHolder, int position) {

                OrderListModel.DataBean.OrderListBean.RowsBean listBean = listOrder.get(position);
                viewHolder.setTitleText(R.id.tvOrderC_time, listBean.getOrderStartTime());
                viewHolder.setTitleText(R.id.tvOrderC_price, "¥" + listBean.getPrice());

                int orderStatus = listBean.getOrderStatus();
                // Status 0, 1 and 2 map to the in-progress, completed and cancelled labels; any
                // other value gives an empty label.
                String statusStr = orderStatus == 0 ? "进行中" : orderStatus == 1 ? "已完成" : orderStatus == 2 ? "已取消" : "";
                viewHolder.setTitleText(R.id.tvOrderC_state, statusStr);
                viewHolder.setTitleText(R.id.tvOrderC_start, listBean.getStartName());
                viewHolder.setTitleText(R.id.tvOrderC_end, listBean.getEndName());

            }
        };

        adapterOrder.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                OrderListModel.DataBean.OrderListBean.RowsBean listBean = listOrder.get(position);
                // Completed orders (status 1) open OrderCenterDetailsActivity with a plain start.
                // In-progress, cancelled or unknown ones open OrderDetailsActivity with request
                // code 4011, so that a RESULT_OK return reloads the list.
                if (listBean.getOrderStatus() == 1) {
                    Intent intent = new Intent(mContext, OrderCenterDetailsActivity.class);
                    intent.putExtra("OrderId", listBean.getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                    intent.putExtra("OrderId", listBean.getId());
                    startActivityForResult(intent, CommonCode.REQUESTCODE_ORDER_Details);
                }
            }
        });

        recycler_View.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_View.setAdapter(adapterOrder);
        adapterOrder.notifyDataSetChanged();
    }

    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Uses the same "yyyy-MM-dd HH:mm" layout as the picker's bounds, so substring(0, 7) in
        // setYearMonth yields the yyyy-MM part.
        timeNow = sdf.format(new Date());
        // Runs the first load before the picker exists; the picker is only needed once the date
        // row is tapped.
        setYearMonth();
        monthPicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // A picked month replaces timeNow and reloads from page one. The picker's upper
                // bound stays the time string captured when it was constructed.
                timeNow = time;
                setYearMonth();
            }
        }, "2022-01-01 00:00", timeNow);
        monthPicker.setTittle("请选择月份");
        monthPicker.showYearMonthOnly();
        monthPicker.setIsLoop(false);
    }

    private void setYearMonth() {
        // Worked example: a timeNow shaped "yyyy-MM-dd HH:mm" gives "yyyy-MM" for display and,
        // with the dash removed, a six-character "yyyyMM" for the request.
        String showText = timeNow.substring(0, 7);
        tvOrderC_date.setText(showText);
        yearMonth = showText.replace("-", "");
        // A page load still running for the month shown before must not keep this one from loading.
        refresh_layout.finishLoadMore();
        onLoadDataRefresh();
    }

    /*******************************************************
     * 以下是 请求列表数据
     *******************************************************/

    private void requestOrderListDataApi() {
        // Clears the shared request map so fields from an earlier request do not carry over;
        // pageNum is the base class's paging counter, which onLoadDataRefresh resets to 1.
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        requestMap.put("pageNum", "" + pageNum);
        requestMap.put("pageSize", "10");
        requestMap.put("yearmonth", yearMonth);
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        // Keyed, so the reply of an earlier list request still under way is dropped.
        request("1051", CommonCode.REQUEST_ORDER_LIST);
    }

    @Override
    public void doInBackground(int code, AsyncResult asyncResult) throws HttpException {
        // Only request 1051 is handled here; other codes post nothing.
        if (code == CommonCode.REQUEST_ORDER_LIST) {
            action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestOrderListUrl);
        }
    }

    @Override
    public void onSuccess(int code, Object result) {
        if (code == CommonCode.REQUEST_ORDER_LIST) {
            getOrderListInfo(result.toString());
        }
    }

    @Override
    public void onFailure(int code, int state, Object result) {
        // Every failed request ends the loading state and shows the same network error toast,
        // whatever its code.
        updateLoadingStatus();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    public void getOrderListInfo(String jsonString) {
        // A first-page reply clears the old rows and shows the empty state before parsing. A
        // failed or empty reply therefore leaves an empty list rather than the previous month's
        // orders.
        if (pageNum == 1) {
            listOrder.clear();
            updateListViews();
        }
        // Called for every reply, successful or not, before any parsing.
        updateLoadingStatus();

        try {
            if (!TextUtils.isEmpty(jsonString)) {
                OrderListModel model = JsonMananger.jsonToBean(jsonString, OrderListModel.class);
                if (model != null) {
                    if (model.getCode() == 200) {

                        OrderListModel.DataBean dataBean = model.getData();
                        tvOrderC_month.setText(dataBean.getMonthCnt() + "");
                        tvOrderC_total.setText(dataBean.getTotalCnt() + "");

                        // Rows are appended only while fewer than the server's total are held.
                        // Example: a total of 25 with pages of 10 gives 10, then 20, then 25 rows;
                        // a further reply adds nothing.
                        if (listOrder.size() < dataBean.getOrderList().getTotal()) {
                            for (OrderListModel.DataBean.OrderListBean.RowsBean listBean : dataBean.getOrderList().getRows()) {
                                listOrder.add(listBean);
                            }
                        }
                        // With 25 of 25 rows held, setNoMoreData(true) stops further paging; while
                        // fewer are held, paging stays enabled.
                        if (dataBean.getOrderList().getTotal() > listOrder.size()) {
                            refresh_layout.setNoMoreData(false);
                        } else {
                            // 设置没有数据 (setNoMoreData)
                            refresh_layout.setNoMoreData(true);
                        }
                        updateListViews();

                    } else {
                        ToastUtils.showAnimErrorToast(model.getMsg());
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

    /*******************************************************
     * 以下是加载处理
     *******************************************************/

    public void onLoadDataRefresh() {
        // A refresh asked for while a load is in progress is ignored, not queued.
        if (!isLoadingData()) {
            dialog.show();
            pageNum = 1;
            onLoadData();
        }
    }

    @Override
    public void onLoadData() {
        requestOrderListDataApi();
    }

    private void updateListViews() {
        if (listOrder.size() > 0) {
            llEmpty_bg.setVisibility(View.GONE);
            recycler_View.setVisibility(View.VISIBLE);
        } else {
            llEmpty_bg.setVisibility(View.VISIBLE);
            recycler_View.setVisibility(View.GONE);
        }
        adapterOrder.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any RESULT_OK return, whatever the request code; 4011 is the only code
        // started from this page.
        if (resultCode == RESULT_OK) {
            onLoadDataRefresh();
        }
    }
}
