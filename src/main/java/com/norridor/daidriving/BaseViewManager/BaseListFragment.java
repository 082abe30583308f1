/*
 * Base of the list tabs (layout recycler_list_refresh): the request cycle of BaseActivity for a
 * fragment, pull-to-refresh from page 1 and paging as in BaseListRefreshActivity, and the empty
 * view. Subclasses set up their list in initData, once the view exists.
 */
package com.norridor.daidriving.BaseViewManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.R;
import com.norridor.daidriving.databinding.RecyclerListRefreshBinding;
import com.norridor.huibase.BaseAction.BaseDataListener;
import com.norridor.huibase.BaseAction.BasePresenter;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.AsyncTaskManager;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.CommonPreferences;
import com.norridor.huibase.Utils.DialogToast.SweetAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * Implements BaseDataListener so that request() can pass this fragment to mAsyncTaskManager, whose
 * replies come back through the doInBackground, onSuccess and onFailure overrides below.
 * Subclasses fill in those overrides along with initData and onLoadData.
 */
public class BaseListFragment extends Fragment implements BaseDataListener {
    protected Context mContext;
    protected CommonPreferences commonPreferences;
    protected SweetAlertDialog dialog;
    protected BasePresenter action;
    protected AsyncTaskManager mAsyncTaskManager;
    protected HashMap<String, String> requestMap = new HashMap<String, String>();
    protected String requestParams;

    protected SmartRefreshLayout refresh_layout;
    protected RecyclerView recyclerView;
    private View llEmpty_bg;
    /**
     * The page a subclass should fetch in onLoadData. It is reset to 1 by a pull-to-refresh and
     * raised by one before each load-more.
     */
    protected int pageNum = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerListRefreshBinding binding = RecyclerListRefreshBinding.inflate(inflater, container, false);
        refresh_layout = binding.refreshList;
        recyclerView = binding.rvListRefresh;
        // Looked up by id on the inflated root. showEmptyView and hideEmptyView toggle it against
        // recyclerView, so exactly one of the two is visible.
        llEmpty_bg = binding.getRoot().findViewById(R.id.llEmpty_bg);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helpers below are created here, not in onAttach, so they exist only once the view is
        // created. initData runs at the end of this method, which lets subclasses use them there.
        mContext = getActivity();
        commonPreferences = new CommonPreferences(mContext);
        action = new BasePresenter(mContext);
        // The manager is given the application context rather than the host activity.
        mAsyncTaskManager = AsyncTaskManager.getInstance(mContext.getApplicationContext());
        dialog = new SweetAlertDialog(mContext);
        dialog.setTitleText(getResources().getString(R.string.dialog_wait));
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
        // Runs last, after the listeners, presenter and dialog are ready, so a subclass may start
        // its first request from initData.
        initData();
    }

    public void initData() throws NullPointerException {
    }

    /**
     * isLoad is passed straight to the manager. The reply arrives on this fragment's listener
     * methods, keyed by requestCode.
     */
    public void request(int requestCode, boolean isLoad) {
        mAsyncTaskManager.request(requestCode, isLoad, this);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult result) throws HttpException {
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
    }

    public void onLoadDataRefresh() {
        // While the refresh layout reports it is loading more, a pull is ignored. This keeps
        // pageNum from resetting to 1 in the middle of a load-more.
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

    /**
     * Dismisses the wait dialog and finishes both the refresh and the load-more animations, since
     * either one may have started the request. Subclasses call it once a reply or failure is in.
     */
    public void updateLoadingStatus() {
        dialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    public void showEmptyView() {
        llEmpty_bg.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public void hideEmptyView() {
        llEmpty_bg.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
