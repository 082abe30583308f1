/*
 * Lists a driver's balance records page by page in one of two modes, chosen by the "TypeFrom"
 * intent extra: mode 0 shows BalanceTixianModel rows and mode 1 shows BalanceJiesuanModel rows.
 * initView picks the title and builds the adapter for that mode, then starts a first-page load.
 * requestRecordDataApi fills the shared requestMap and fires request 1033. doInBackground sends it
 * as a GET to a URL chosen by mode, and onSuccess hands the JSON to the parser for that mode.
 * typeFrom is the switch read at every stage, so it is set first, before any adapter or request
 * exists.
 */
package com.norridor.daidriving.wallet.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseListRefreshActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.wallet.model.BalanceJiesuanModel;
import com.norridor.daidriving.wallet.model.BalanceTixianModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_balance_record)
public class BalanceRecordActivity extends BaseListRefreshActivity {

    @ViewInject(R.id.llBalanceR_text)
    private LinearLayout llBalanceR_text;

    /**
     * Only the adapter matching typeFrom is ever created and the other stays null; updateListViews
     * picks which one to notify with the same typeFrom test.
     */
    private CommonAdapter adapterTixian,adapterJiesuan;

    /**
     * convert reads rows straight from these lists by position, and the parsers clear or append to
     * them in place, so the adapters never need rebuilding.
     */
    private List<BalanceTixianModel.RowsBean> listTixian = new ArrayList<>();
    private List<BalanceJiesuanModel.RowsBean> listJiesuan = new ArrayList<>();
    /**
     * 0 selects the Tixian mode and 1 the Jiesuan mode; getIntExtra falls back to 0 when the extra
     * is absent.
     */
    private int typeFrom = 0;

    @Override
    public void initView(String tittle) {
        typeFrom = getIntent().getIntExtra("TypeFrom", 0);
        // The mode's title replaces the incoming tittle; for a typeFrom other than 0 or 1, tittle is
        // passed on unchanged and no adapter is built.
        if (typeFrom == 0) {
            tittle = "可提现余额";
        } else if (typeFrom == 1) {
            // The extra text block in the layout is made visible only in mode 1.
            llBalanceR_text.setVisibility(View.VISIBLE);
            tittle = "结算中余额";
        }
        super.initView(tittle);

        // The adapter has to exist before the first load, because every response path ends in
        // updateListViews, which notifies the adapter for the current mode.
        if (typeFrom == 0) {
            initTixianListViews();
        } else if (typeFrom == 1) {
            initJiesuanListViews();
        }

        // This is the only place the screen starts loading data on its own.
        onLoadDataRefresh();
    }

    private void initTixianListViews() {
        (adapterTixian = new CommonAdapter<BalanceTixianModel.RowsBean>(mContext, R.layout.item_balance_record, listTixian) {
            @Override
            public void convert(BaseViewHolder holder, final int position) {
                BalanceTixianModel.RowsBean childBean = listTixian.get(position);
                // Maps the numeric change type to a label; a value outside 1 to 9 leaves the title
                // empty instead of failing.
                int incomeType = childBean.getChangeType();
                String costType = "";
                switch (incomeType) {
                    case 1: costType = "提现"; break;
                    case 2: costType = "充值"; break;
                    case 3: costType = "订单收益"; break;
                    case 4: costType = "司机邀请司机收益"; break;
                    case 5: costType = "冲单收益"; break;
                    case 6: costType = "订单差额"; break;
                    case 7: costType = "线下扣款"; break;
                    case 8: costType = "客户违规取消费用"; break;
                    case 9: costType = "司机邀请乘客收益"; break;
                }
                int statusType = childBean.getChangeStatus();
                // Only status 2 counts as an outflow, and every other status, unknown ones
                // included, gets a plus sign. For example, status 2 with change money 50 renders
                // as "- 50元".
                String typeSymbol = statusType == 2 ? "- " : "+ ";

                holder.setTitleText(R.id.tvBalanceR_title, costType);
                holder.setTitleText(R.id.tvBalanceR_time, childBean.getOccurTime());
                holder.setTitleText(R.id.tvBalanceR_money, typeSymbol + childBean.getChangeMoney() + "元");
            }
        }).setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Every row opens the same details screen; position is not read and no row data is
                // put in the Intent.
                startActivity(new Intent(mContext, WithdrawalDetailsActivity.class));
            }
        });

        recycler_View.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_View.setAdapter(adapterTixian);
        adapterTixian.notifyDataSetChanged();
    }

    private void initJiesuanListViews() {
        (adapterJiesuan = new CommonAdapter<BalanceJiesuanModel.RowsBean>(mContext, R.layout.item_balance_record, listJiesuan) {
            @Override
            public void convert(BaseViewHolder holder, final int position) {
                BalanceJiesuanModel.RowsBean childBean = listJiesuan.get(position);
                // Jiesuan rows use their own income-type codes 1 to 5, numbered differently from
                // the Tixian change types, so the two switches cannot be swapped; unknown codes
                // leave the title empty.
                int incomeType = childBean.getIncomeType();
                String costType = "";
                switch (incomeType) {
                    case 1: costType = "订单收益"; break;
                    case 2: costType = "司机邀请司机收益"; break;
                    case 3: costType = "冲单活动收益"; break;
                    case 4: costType = "客户违规取消费用"; break;
                    case 5: costType = "司机邀请乘客收益"; break;
                }

                holder.setTitleText(R.id.tvBalanceR_title, costType);
                holder.setTitleText(R.id.tvBalanceR_time, childBean.getIncomeOccurTime());
                // No status field is consulted here, so every amount in this mode is shown with a
                // plus sign.
                holder.setTitleText(R.id.tvBalanceR_money, "+ " + childBean.getIncomeMoney() + "元");
            }
        }).setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                startActivity(new Intent(mContext, WithdrawalDetailsActivity.class));
            }
        });

        recycler_View.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_View.setAdapter(adapterJiesuan);
        adapterJiesuan.notifyDataSetChanged();
    }

    /**
     * Clears and rebuilds the shared requestMap so no keys from an earlier call remain. pageNum
     * comes from the base class and is reset to 1 only by onLoadDataRefresh. Both modes send the
     * same parameters under request code 1033.
     */
    private void requestRecordDataApi() {
        requestMap.clear();
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        requestMap.put("pageNum", "" + pageNum);
        requestMap.put("pageSize", "10");
        request(CommonCode.REQUEST_BALANCE_RECORD, true);
    }

    @Override
    public void doInBackground(int what, AsyncResult asyncResult) throws HttpException {
        if (what == CommonCode.REQUEST_BALANCE_RECORD) {
            // The mode decides the endpoint, and any typeFrom other than 0 goes to the Jiesuan
            // URL.
            if (typeFrom == 0) {
                action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestBalanceRecordUrl);
            } else {
                action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestBalanceListUrl);
            }
        }
    }

    @Override
    public void onSuccess(int what, Object resultObj) {
        if (what == CommonCode.REQUEST_BALANCE_RECORD) {
            // The parser choice mirrors the URL choice in doInBackground, since each parser
            // expects the JSON shape of its own endpoint.
            if (typeFrom == 0) {
                getTixianRecordInfo(resultObj.toString());
            } else {
                getJiesuanRecordInfo(resultObj.toString());
            }
        }
    }

    @Override
    public void onFailure(int what, int status, Object resultObj) {
        // Every failure shows the same network-error toast; the list and paging state are left as
        // they were.
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    /**
     * Parses one page of Tixian records into listTixian, then updates the empty view and the
     * no-more-data flag.
     */
    public void getTixianRecordInfo(String resultObj) {
        // On the first page the old rows are dropped and the empty view is shown straight away, so
        // a first page that fails to parse leaves an empty screen rather than stale rows.
        if (pageNum == 1) {
            listTixian.clear();
            updateListViews(listTixian.size());
        }
        updateLoadingStatus();

        try {
            if (!TextUtils.isEmpty(resultObj)) {
                BalanceTixianModel recordModel = JsonMananger.jsonToBean(resultObj, BalanceTixianModel.class);
                if (recordModel != null) {
                    if (recordModel.getCode() == 200) {
                        // Rows are appended only while fewer than total are held, so a page that
                        // arrives after everything is loaded adds nothing. Example: with total 25
                        // and 20 held, the last page's 5 rows are appended, giving 25.
                        if (listTixian.size() < recordModel.getTotal()) {
                            for (BalanceTixianModel.RowsBean item : recordModel.getRows()) {
                                listTixian.add(item);
                            }
                        }
                        updateListViews(listTixian.size());

                        // Load-more stays enabled only while the server total exceeds the rows
                        // held; at 25 of 25 it is switched off.
                        if (recordModel.getTotal() > listTixian.size()) {
                            refresh_layout.setNoMoreData(false);
                        } else {
                            refresh_layout.setNoMoreData(true);
                        }
                    } else {
                        // A non-200 code shows the server's message, and the list stays as it was,
                        // empty if this was page 1.
                        ToastUtils.showAnimErrorToast(recordModel.getMsg());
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
     * Same flow as getTixianRecordInfo, applied to listJiesuan and the Jiesuan model; a change to
     * the paging rules has to be made in both.
     */
    public void getJiesuanRecordInfo(String resultObj) {
        if (pageNum == 1) {
            listJiesuan.clear();
            updateListViews(listJiesuan.size());
        }
        updateLoadingStatus();

        try {
            if (!TextUtils.isEmpty(resultObj)) {
                BalanceJiesuanModel recordModel = JsonMananger.jsonToBean(resultObj, BalanceJiesuanModel.class);
                if (recordModel != null) {
                    if (recordModel.getCode() == 200) {
                        if (listJiesuan.size() < recordModel.getTotal()) {
                            for (BalanceJiesuanModel.RowsBean item : recordModel.getRows()) {
                                listJiesuan.add(item);
                            }
                        }
                        updateListViews(listJiesuan.size());

                        if (recordModel.getTotal() > listJiesuan.size()) {
                            refresh_layout.setNoMoreData(false);
                        } else {
                            refresh_layout.setNoMoreData(true);
                        }
                    } else {
                        ToastUtils.showAnimErrorToast(recordModel.getMsg());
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
        // Ignored while a load is already running, so repeated triggers cannot start overlapping
        // first-page requests; otherwise it shows the progress dialog and restarts paging at page
        // 1.
        if (!isLoadingData()) {
            dialog.show();
            pageNum = 1;
            onLoadData();
        }
    }

    @Override
    public void onLoadData() {
        requestRecordDataApi();
    }

    /**
     * 更新列表的数据显示
     */
    private void updateListViews(int rowCount) {
        // Switches between the empty background and the list using the count passed in, then
        // notifies whichever adapter belongs to the current mode.
        if (rowCount > 0) {
            llEmpty_bg.setVisibility(View.GONE);
            recycler_View.setVisibility(View.VISIBLE);
        } else {
            llEmpty_bg.setVisibility(View.VISIBLE);
            recycler_View.setVisibility(View.GONE);
        }
        if (typeFrom == 0) {
            adapterTixian.notifyDataSetChanged();
        } else {
            adapterJiesuan.notifyDataSetChanged();
        }
    }
}
