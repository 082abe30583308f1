/*
 * Loads the notice list with one GET request and shows it in a RecyclerView. Tapping an item opens
 * its detail page in WebContentActivity. Request code 1073 ties request() to doInBackground, which
 * performs the call, and onSuccess, which parses the reply. Parsed items are appended to
 * listNotice, which the adapter reads directly, so updateListViews only has to toggle the empty
 * view and notify.
 */
package com.norridor.daidriving.workManager.controller;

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
import com.norridor.daidriving.mainManager.controller.WebContentActivity;
import com.norridor.daidriving.workManager.model.NoticeListModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * @功能描述：公告列表
 */
@ContentView(R.layout.activity_recycler_list)
public class NoticeListActivity extends BaseActivity {

    /**
     * Shown instead of the list when listNotice is empty after a successful load.
     */
    @ViewInject(R.id.llEmpty_bg)
    protected LinearLayout llEmpty_bg;
    @ViewInject(R.id.rv_list_layout)
    private RecyclerView rv_list;
    private CommonAdapter commonAdapter;


    //通知公告
    private List<NoticeListModel.DataBean> listNotice = new ArrayList<>();


    @Override
    public void initView(String tittle) {
        super.initView("公告");

        initListViews();
        // The adapter must exist before the request starts, since the reply ends in
        // commonAdapter.notifyDataSetChanged.
        requestNoticeListDataApi();
    }

    private void initListViews() {
        commonAdapter = new CommonAdapter<NoticeListModel.DataBean>(mContext, R.layout.item_notice_list, listNotice) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                NoticeListModel.DataBean dataBean = listNotice.get(position);
                holder.setTitleText(R.id.tvNotice_title, dataBean.getBulletinTitle());
                // Shows only characters 5 to 9 of the creation time, so the value needs at least
                // 10 characters. For a year-month-day string, that range is the month-day part.
                holder.setTitleText(R.id.tvNotice_time, dataBean.getCreateTime().substring(5, 10));
                holder.setTitleText(R.id.tvNotice_content, dataBean.getBulletinContent());
            }
        };
        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                NoticeListModel.DataBean dataBean = listNotice.get(position);
                Intent intent = new Intent(mContext, WebContentActivity.class);
                intent.putExtra("Tittle", dataBean.getBulletinTitle());
                // The detail URL is the base notice-detail URL with the notice id appended.
                intent.putExtra("WebUrl", CommonUrl.requestNoticeDetailsUrl + dataBean.getId());
                startActivity(intent);
            }
        });

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.setAdapter(commonAdapter);

        commonAdapter.notifyDataSetChanged();
    }

    //获取通知公告列表
    private void requestNoticeListDataApi() {
        // The loading dialog is dismissed in getNoticeListToData once a reply is handled, or in
        // onFailure.
        dialog.show();
        // Cleared so no parameters from an earlier request are sent with this GET.
        requestMap.clear();
        // 1073 must match the code checked in doInBackground and onSuccess, or the reply is
        // dropped.
        request(CommonCode.REQUEST_NOTICE_LIST, true);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult result) throws HttpException {
        if (requestCode == CommonCode.REQUEST_NOTICE_LIST) {
            action.requestGetHttpData(result, requestMap, CommonUrl.requestNoticeListUrl);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        if (requestCode == CommonCode.REQUEST_NOTICE_LIST) {
            getNoticeListToData(result.toString());
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    private void getNoticeListToData(String result) {
        // Dismissed before parsing, so every branch below, including the error toasts, runs with
        // the dialog closed.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(result)) {
                NoticeListModel resultModel = JsonMananger.jsonToBean(result, NoticeListModel.class);
                if (resultModel != null) {
                    // Only code 200 counts as success; any other code shows the server's own msg.
                    if (resultModel.getCode() == 200) {
                        List<NoticeListModel.DataBean> listData = resultModel.getData();
                        // Items are appended rather than replacing the list; this runs once per
                        // screen, from initView.
                        for (NoticeListModel.DataBean dataBean : listData) {
                            listNotice.add(dataBean);
                        }
                        updateListViews();
                    } else {
                        ToastUtils.showAnimErrorToast(resultModel.getMsg());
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

    private void updateListViews() {
        if (listNotice.size() > 0) {
            llEmpty_bg.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
        } else {
            llEmpty_bg.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
        }
        commonAdapter.notifyDataSetChanged();
    }
}
