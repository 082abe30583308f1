/*
 * Lists the signed-in driver's cancelled orders. On start it builds the RecyclerView adapter over
 * listOrder, then issues request 1071 with the driver id. The base class runs doInBackground for
 * that request and routes the reply by the same code to onSuccess or onFailure. A successful reply
 * is parsed in getCancelOrderListToData, which fills the total label and listOrder;
 * updateListViews then swaps between the list and the empty view and refreshes the adapter.
 * Tapping a row opens order details only when that row's status is 2.
 */
package com.norridor.daidriving.workManager.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.orderManager.controller.OrderDetailsActivity;
import com.norridor.daidriving.workManager.model.CancelOrderListModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_xiao_dan)
public class XiaoDanListActivity extends BaseActivity {

    @ViewInject(R.id.llEmpty_bg)
    protected LinearLayout llEmpty_bg;
    @ViewInject(R.id.tvXiaoDan_number)
    private TextView tvXiaoDan_number;

    @ViewInject(R.id.rv_list_layout)
    private RecyclerView rv_list;
    private CommonAdapter commonAdapter;
    /**
     * Backing list shared by the adapter and the click handler, which both index into it by
     * position, so every change to it must be followed by notifyDataSetChanged.
     */
    private List<CancelOrderListModel.RowsBean> listOrder = new ArrayList<>();

    @Override
    public void initView(String title) {
        // Ignores the title passed in and always uses this fixed title.
        super.initView("本月消单");

        // Must run before the request, because handling the reply calls updateListViews, which
        // notifies commonAdapter.
        initListViews();
        requestCancelOrderListDataApi();
    }

    private void initListViews() {
        (commonAdapter = new CommonAdapter<CancelOrderListModel.RowsBean>(mContext, R.layout.item_order_center, listOrder) {
            @Override
            public void convert(BaseViewHolder viewHolder, int position) {
                CancelOrderListModel.RowsBean itemBean = listOrder.get(position);

                // Keeps characters 5 to 15 of the start time, so the string must be at least 16
                // characters long or substring throws StringIndexOutOfBoundsException.
                viewHolder.setTitleText(R.id.tvOrderC_time, itemBean.getOrderStartTime().substring(5, 16));
                viewHolder.setTitleText(R.id.tvOrderC_price, "¥" + itemBean.getPrice());
                // Every row shows the same fixed state text, since this screen lists only
                // cancelled orders.
                viewHolder.setTitleText(R.id.tvOrderC_state, "已取消");
                viewHolder.setTitleText(R.id.tvOrderC_start, itemBean.getStartName());
                viewHolder.setTitleText(R.id.tvOrderC_end, itemBean.getEndName());
            }
        }).setOnItemClickListener(new CommonAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                CancelOrderListModel.RowsBean itemBean = listOrder.get(position);
                // Rows with any other status ignore the tap.
                if (itemBean.getOrderStatus() == 2) {
                    Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                    intent.putExtra("OrderId", itemBean.getId());
                    startActivity(intent);
                }
            }
        });
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.setAdapter(commonAdapter);
    }

    /**
     * 取消订单列表
     */
    public void requestCancelOrderListDataApi() {
        dialog.show();
        // requestMap is reused across requests, so clearing it stops parameters from an earlier
        // call being sent again.
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        // 1071 is the code that doInBackground and onSuccess match on; a new request needs its own
        // code in all three places.
        request(CommonCode.REQUEST_CANCEL_ORDER, true);
    }

    @Override
    public void doInBackground(int what, AsyncResult asyncResult) throws HttpException {
        if (what == CommonCode.REQUEST_CANCEL_ORDER) {
            action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestCancelOrderListUrl);
        }
    }

    @Override
    public void onSuccess(int what, Object result) {
        if (what == CommonCode.REQUEST_CANCEL_ORDER) {
            getCancelOrderListToData(result.toString());
        }
    }

    @Override
    public void onFailure(int what, int state, Object result) {
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    /**
     * 获取数据
     */
    public void getCancelOrderListToData(String strResult) {
        // Dismissed before any check, so the progress dialog closes on every parse path, including
        // the error toasts.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(strResult)) {
                CancelOrderListModel model = JsonMananger.jsonToBean(strResult, CancelOrderListModel.class);
                if (model != null) {
                    // Only code 200 counts as success; any other code shows the server's msg.
                    if (model.getCode() == 200) {

                        // Shows the server-reported total rather than the number of rows received.
                        tvXiaoDan_number.setText("" + model.getTotal());
                        // Rows are appended to whatever listOrder already holds.
                        for (CancelOrderListModel.RowsBean itemBean : model.getRows()) {
                            listOrder.add(itemBean);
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
            // A parse failure that surfaces as HttpException shows the unusual-response toast
            // instead of the request-failed toast.
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_unusual));
        }
    }

    /**
     * 刷新列表
     */
    private void updateListViews() {
        // An empty result hides the list and shows llEmpty_bg, so the screen is never left blank.
        if (listOrder.size() > 0) {
            llEmpty_bg.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
        } else {
            llEmpty_bg.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
        }
        commonAdapter.notifyDataSetChanged();
    }
}
