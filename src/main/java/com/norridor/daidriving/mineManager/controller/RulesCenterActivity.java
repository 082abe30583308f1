/*
 * Shows a list of rule titles fetched from the server and opens each rule as a web page when
 * tapped. initView sets up the adapter over listRules and then starts the request. Request code
 * 1082 ties together requestRulesListApi, doInBackground (a GET to requestRuleListUrl) and
 * onSuccess. onSuccess passes the response text to getRulesListToData, which appends the parsed
 * items to the list the adapter reads and then refreshes the views.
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
import com.norridor.daidriving.mainManager.controller.WebContentActivity;
import com.norridor.daidriving.workManager.model.RulesListModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 规则中心
 */
@ContentView(R.layout.activity_recycler_list)
public class RulesCenterActivity extends BaseActivity {

    @ViewInject(R.id.rv_list_layout)
    private RecyclerView rv_list;
    @ViewInject(R.id.llEmpty_bg)
    protected LinearLayout llEmpty_bg;

    /**
     * The adapter is built over this list, and convert and the click handler also read it by
     * position, so results are appended to this same object.
     */
    private List<RulesListModel.DataBean> listRules = new ArrayList<>();
    private CommonAdapter commonAdapter;

    @Override
    public void initView(String tittle) {
        super.initView("规则中心");

        // The adapter must exist before the request starts, because updateListViews calls
        // notifyDataSetChanged on it once the response is parsed.
        initListViews();
        requestRulesListApi();
    }

    private void initListViews() {
        commonAdapter = new CommonAdapter<RulesListModel.DataBean>(mContext, R.layout.item_rules_list, listRules) {
            @Override
            public void convert(BaseViewHolder helper, final int position) {
                helper.setTitleText(R.id.tvRules_title, listRules.get(position).getTitle());
            }
        };
        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                RulesListModel.DataBean model = listRules.get(position);
                Intent intent = new Intent(mContext, WebContentActivity.class);
                intent.putExtra("Tittle", model.getTitle());
                // The detail address is the base URL followed by the rule id, so a rule with id 7
                // opens requestRuleDetailsUrl with "7" appended.
                intent.putExtra("WebUrl", CommonUrl.requestRuleDetailsUrl + model.getId());
                startActivity(intent);
            }
        });

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.setAdapter(commonAdapter);
    }

    /*********** Network request (规则列表) ************/

    private void requestRulesListApi() {
        // The loading dialog opened here is closed at the start of getRulesListToData, which only
        // runs on success, or by onFailure.
        dialog.show();
        // The map is cleared so no parameters from an earlier request are sent, which makes this
        // an empty-parameter GET.
        requestMap.clear();
        request(CommonCode.REQUEST_RULES_LIST, true);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult asyncResult) throws HttpException {
        if (requestCode == CommonCode.REQUEST_RULES_LIST) {
            action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestRuleListUrl);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        // Any other request code is ignored, since this screen only issues 1082.
        if (requestCode == CommonCode.REQUEST_RULES_LIST) {
            getRulesListToData(result.toString());
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    private void getRulesListToData(String resultInfo) {
        // Dismissing first means the dialog closes whichever branch below runs, including the
        // error toasts.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(resultInfo)) {
                RulesListModel model = JsonMananger.jsonToBean(resultInfo, RulesListModel.class);
                if (model != null) {
                    int code = model.getCode();
                    // Only code 200 fills the list; any other code shows the server's msg text and
                    // leaves the list unchanged.
                    if (code == 200) {
                        // Items are added after any already in the list rather than replacing it,
                        // so each successful call grows the list.
                        for (RulesListModel.DataBean modelData : model.getData()) {
                            listRules.add(modelData);
                        }
                        updateListViews();
                    } else {
                        String msg = model.getMsg();
                        ToastUtils.showAnimErrorToast(msg);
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
        // An empty result shows the llEmpty_bg placeholder instead of the list, and any items swap
        // them back.
        if (listRules.size() > 0) {
            llEmpty_bg.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
        } else {
            llEmpty_bg.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
        }
        commonAdapter.notifyDataSetChanged();
    }
}
