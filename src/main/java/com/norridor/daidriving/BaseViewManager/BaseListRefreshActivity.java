/*
 * Base of the list screens with pull-to-refresh and paging (layout recycler_list_refresh): a pull
 * calls onLoadDataRefresh, which starts again from page 1; loading more moves to the next page.
 * Subclasses load pageNum in onLoadData and call updateLoadingStatus when the reply is in.
 */
package com.norridor.daidriving.BaseViewManager;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.xutils.view.annotation.ViewInject;

public class BaseListRefreshActivity extends BaseActivity {

    @ViewInject(R.id.refresh_list)
    protected SmartRefreshLayout refresh_layout;
    @ViewInject(R.id.rv_list_refresh)
    protected RecyclerView recycler_View;
    @ViewInject(R.id.llEmpty_bg)
    protected LinearLayout llEmpty_bg;

    protected int pageNum = 1;

    @Override
    public void initView(String title) {
        super.initView(title);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onLoadDataRefresh();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                onLoadData();
            }
        });
    }

    public void onLoadDataRefresh() {
        if (!isLoadingData()) {
            pageNum = 1;
            onLoadData();
        }
    }

    public void onLoadData() {
    }

    public boolean isLoadingData() {
        return refresh_layout.isLoading();
    }

    public void updateLoadingStatus() {
        dialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }
}
