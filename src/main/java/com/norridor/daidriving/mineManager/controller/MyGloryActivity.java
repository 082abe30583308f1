/*
 * Shows the driver's two records, a mileage record and an order-price record, as a two-row list.
 * initView sends request 1083, and a reply with code 200 stores its data in itemBean. The code
 * then chooses between the empty placeholder and the list, and only after that builds the adapter,
 * so the row binder and the click handler always read an itemBean that is already set. Row 0
 * always reads the mileage record and row 1 the price record. Each row hides itself when its value
 * is not positive, and tapping a row whose order id is positive opens that order's details.
 */
package com.norridor.daidriving.mineManager.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.mineManager.model.MyGloryModel;
import com.norridor.daidriving.orderManager.controller.OrderCenterDetailsActivity;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_recycler_list)
public class MyGloryActivity extends BaseActivity {

    @ViewInject(R.id.rv_list_layout)
    private RecyclerView rv_list;
    private CommonAdapter commonAdapter;
    /**
     * Its entries are placeholders; only the list's size matters, because it sets how many rows
     * the adapter draws.
     */
    private List listGlory = new ArrayList();

    @ViewInject(R.id.llEmpty_bg)
    protected LinearLayout llEmpty_bg;

    @Override
    public void initView(String tittle) {
        super.initView("我的荣耀");
        requestGloryListApi();
    }

    /**
     * Null until a reply with code 200 is parsed; it is assigned before initListViews runs, which
     * the binder and click handler depend on.
     */
    private MyGloryModel.DataBean itemBean;

    private void initListViews() {

        // Two dummy entries produce exactly two rows, and the binder chooses which record to show
        // from the position, not from these values.
        listGlory.add("1");
        listGlory.add("1");

        commonAdapter = new CommonAdapter<String>(mContext, R.layout.item_my_glory, listGlory) {
            @Override
            public void convert(BaseViewHolder holder, int i) {
                // Position 0 maps to getDriverLongMile() and every other position to
                // getDriverExpensivePrice().
                if (i == 0) {
                    MyGloryModel.DataBean.DriverLongMileBean itemModel = itemBean.getDriverLongMile();

                    if (itemModel.getMileage() > 0) {
                        holder.setTitleText(R.id.tvMyGlory_title, "最长里程数");

                        // The value's string is split at the decimal point so the integer and
                        // fractional parts go into separate views; the "\\." escape is needed
                        // because split takes a regex. For example, "12.5" gives "12" and ".5公里",
                        // while a string with no point puts all the digits in the first view and
                        // only the unit in the second.
                        String s = String.valueOf(itemModel.getMileage());
                        if (s.contains(".")) {
                            String[] split = s.split("\\.");
                            holder.setTitleText(R.id.tvMyGlory_first, split[0]);
                            holder.setTitleText(R.id.tvMyGlory_second, "." + split[1] + "公里");
                        } else {
                            holder.setTitleText(R.id.tvMyGlory_first, s);
                            holder.setTitleText(R.id.tvMyGlory_second, "公里");
                        }
                        holder.setTitleText(R.id.tvMyGlory_start, itemModel.getStartName());
                        holder.setTitleText(R.id.tvMyGlory_end, itemModel.getEndName());
                        holder.setVisibility(R.id.llMyGlory_item, View.VISIBLE);
                    } else {
                        holder.setVisibility(R.id.llMyGlory_item, View.GONE);
                    }
                } else {
                    MyGloryModel.DataBean.DriverExpensivePriceBean itemModel = itemBean.getDriverExpensivePrice();

                    // Follows the same split as the mileage row, with the unit 元; for example,
                    // "88.6" gives "88" and ".6元".
                    if (itemModel.getPrice() > 0) {
                        holder.setTitleText(R.id.tvMyGlory_title, "订单收益最高");

                        String s = String.valueOf(itemModel.getPrice());
                        if (s.contains(".")) {
                            String[] split = s.split("\\.");
                            holder.setTitleText(R.id.tvMyGlory_first, split[0]);
                            holder.setTitleText(R.id.tvMyGlory_second, "." + split[1] + "元");
                        } else {
                            holder.setTitleText(R.id.tvMyGlory_first, s);
                            holder.setTitleText(R.id.tvMyGlory_second, "元");
                        }

                        holder.setTitleText(R.id.tvMyGlory_start, itemModel.getStartName());
                        holder.setTitleText(R.id.tvMyGlory_end, itemModel.getEndName());
                        holder.setVisibility(R.id.llMyGlory_item, View.VISIBLE);
                    } else {
                        holder.setVisibility(R.id.llMyGlory_item, View.GONE);
                    }
                }
            }
        };

        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // orderId stays 0 unless the tapped row's record carries a positive id, and the
                // check below then makes such a tap do nothing.
                int orderId = 0;
                if (position == 0) {
                    orderId = itemBean.getDriverLongMile().getOrderId();
                } else {
                    orderId = itemBean.getDriverExpensivePrice().getOrderId();
                }

                if (orderId > 0) {
                    Intent intent = new Intent(mContext, OrderCenterDetailsActivity.class);
                    intent.putExtra("OrderId", orderId);
                    startActivity(intent);
                }
            }
        });
        // A vertical LinearLayoutManager stacks the two rows one above the other.
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    private void requestGloryListApi() {
        // The loading dialog stays up until getDriverGloryToData, or onFailure, dismisses it.
        dialog.show();
        requestMap.clear();
        requestMap.put("driverId", commonPreferences.getUserId() + "");
        // 1083 must match the case labels in doInBackground and onSuccess for the reply to reach
        // getDriverGloryToData.
        request(CommonCode.REQUEST_DRIVER_GLORY, true);
    }

    @Override
    public void doInBackground(int requestCode, final AsyncResult result) throws HttpException {
        switch (requestCode) {
            case CommonCode.REQUEST_DRIVER_GLORY:
                action.requestGetHttpData(result, requestMap, CommonUrl.requestDriverGloryUrl);
                break;
            default:
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        switch (requestCode) {
            case CommonCode.REQUEST_DRIVER_GLORY:
                getDriverGloryToData(result.toString());
                break;
            default:
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    private void getDriverGloryToData(final String resultInfo) {
        // Dismissed before parsing, so every parse outcome below closes the loading dialog.
        dialog.dismiss();
        try {

            if (!TextUtils.isEmpty(resultInfo)) {
                MyGloryModel responseModel = JsonMananger.jsonToBean(resultInfo, MyGloryModel.class);
                if (responseModel != null) {
                    if (responseModel.getCode() == 200) {
                        itemBean = responseModel.getData();

                        // If either record is positive, the list is shown (argument 2); if both
                        // are zero or less, the empty background is shown (argument 0). The
                        // adapter is built in both cases.
                        if (itemBean.getDriverLongMile().getMileage() > 0 || itemBean.getDriverExpensivePrice().getPrice() > 0) {
                            updateListViews(2);
                        } else {
                            updateListViews(0);
                        }
                    } else {
                        // On a code other than 200, the server's own message is shown and itemBean
                        // keeps its previous value.
                        ToastUtils.showAnimErrorToast(responseModel.getMsg());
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
     * A positive rowCount means there is data to show, and zero or less shows llEmpty_bg.
     */
    private void updateListViews(int rowCount) {
        if (rowCount > 0) {
            llEmpty_bg.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
        } else {
            llEmpty_bg.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
        }
        // The adapter is created only here, after itemBean is assigned and visibility is set, so
        // each call builds a fresh adapter over listGlory.
        initListViews();
    }
}
