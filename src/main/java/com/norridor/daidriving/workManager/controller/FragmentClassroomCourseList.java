/*
 * Shows one page of driver courses fetched from the server, with pull-to-refresh and paged loading
 * inherited from BaseListFragment. initData reads the tab index, sets up the adapter and starts
 * the first load. onLoadData builds the query, and request(1072, ...) routes the call to
 * doInBackground. The response then comes back through onSuccess to getCourseListInfo, which
 * merges rows into listCourse and redraws. requestMap, pageNum, recyclerView, refresh_layout and
 * dialog are inherited from the base class and are shared by these steps.
 */
package com.norridor.daidriving.workManager.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseListFragment;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.mainManager.controller.WebContentActivity;
import com.norridor.daidriving.workManager.model.CourseListModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.ArrayList;
import java.util.List;

public class FragmentClassroomCourseList extends BaseListFragment {

    private CommonAdapter commonAdapter;
    private List<CourseListModel.RowsBean> listCourse = new ArrayList<>();

    private int typeTitle = 0;
    private boolean isFirst = true;

    /**
     * The index is stored in the arguments bundle rather than in a field, so it survives the
     * fragment being recreated; initData reads it back.
     */
    public static FragmentClassroomCourseList newInstance(int id) {
        FragmentClassroomCourseList fragment = new FragmentClassroomCourseList();
        Bundle bundle = new Bundle();
        bundle.putInt("TypeTitle", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() throws NullPointerException {
        super.initData();

        // Falls back to 0 when the key is absent. getArguments() itself returns null for a
        // fragment not created through newInstance.
        typeTitle = getArguments().getInt("TypeTitle", 0);

        initCourseListView();
        onLoadDataRefresh();
    }

    /**
     * 课程列表
     */
    public void initCourseListView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        commonAdapter = new CommonAdapter<CourseListModel.RowsBean>(mContext, R.layout.item_classroom_course, listCourse) {
            @Override
            public void convert(final BaseViewHolder viewHolder, int position) {

                CourseListModel.RowsBean rowsBean = listCourse.get(position);
                viewHolder.setImageUrl(R.id.ivCourse_image, rowsBean.getPictureUrl());
                viewHolder.setTitleText(R.id.tvCourse_title, rowsBean.getTitle());
                viewHolder.setTitleText(R.id.tvCourse_tag, rowsBean.getContent());
                viewHolder.setTitleText(R.id.tvCourse_content, rowsBean.getIntroduction());

            }
        };

        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {

                // The clicked row's id is appended to CommonUrl.requestCourseDetailsUrl to form
                // the address WebContentActivity loads, and the row's title becomes the page
                // title.
                CourseListModel.RowsBean rowsBean = listCourse.get(position);

                Intent intent = new Intent(mContext, WebContentActivity.class);
                intent.putExtra("Tittle", rowsBean.getTitle());
                intent.putExtra("WebUrl", CommonUrl.requestCourseDetailsUrl + rowsBean.getId());
                startActivity(intent);

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(commonAdapter);

    }

    /**
     * 请求课程列表
     */
    private void requestCourseListDataApi() {

        requestMap.clear();
        requestMap.put("pageNum", pageNum + "");
        requestMap.put("pageSize", "10");
        // The server type is one higher than the tab index, so tabs 0, 1 and 2 request types 1, 2
        // and 3.
        requestMap.put("type", (typeTitle + 1) + "");

        // 1072 is only the request code. doInBackground and onSuccess check for the same value to
        // choose this call's handling.
        request(CommonCode.REQUEST_COURSE_LIST, true);
    }

    @Override
    public void doInBackground(int what, AsyncResult asyncResult) throws HttpException {
        if (what == CommonCode.REQUEST_COURSE_LIST) {
            action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestDriverCourseListUrl);
        }
    }

    @Override
    public void onSuccess(int what, Object object) {
        if (what == CommonCode.REQUEST_COURSE_LIST) {
            getCourseListInfo(object.toString());
        }
    }

    @Override
    public void onFailure(int what, int state, Object object) {
        // Every failure shows the same network-error toast, whatever the request code or state.
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    /**
     * 获取列表数据
     */
    public void getCourseListInfo(String result) {

        // A first-page response empties the list before parsing, so a refresh that then fails
        // shows the empty view rather than stale rows.
        if (pageNum == 1) {
            listCourse.clear();
            updateListViews();
        }
        updateLoadingStatus();

        try {
            if (!TextUtils.isEmpty(result)) {
                CourseListModel courseListModel = JsonMananger.jsonToBean(result, CourseListModel.class);
                if (courseListModel != null) {
                    if (courseListModel.getCode() == 200) {

                        // Rows are appended only while fewer than total are held, and the
                        // no-more-data flag follows the count. With a total of 23 and a page size
                        // of 10, the three pages leave 10, 20 and 23 rows, and setNoMoreData(true)
                        // is called only after the third.
                        if (listCourse.size() < courseListModel.getTotal()) {
                            for (CourseListModel.RowsBean rowsBean : courseListModel.getRows()) {
                                listCourse.add(rowsBean);
                            }
                        }
                        if (courseListModel.getTotal() > listCourse.size()) {
                            refresh_layout.setNoMoreData(false);
                        } else {
                            refresh_layout.setNoMoreData(true);
                        }
                        updateListViews();

                    } else ToastUtils.showAnimErrorToast(courseListModel.getMsg());
                } else
                    ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
            } else
                ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
        } catch (HttpException msg) {
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_unusual));
        }

    }

    /**
     * 请求网络接口
     */
    public void onLoadDataRefresh() {
        if (!isLoadingData()) {   //下拉刷新要判断是否正在加载
            // The progress dialog appears only on the first load of the first tab. isFirst is then
            // cleared, so later refreshes run without it.
            if (isFirst && typeTitle == 0) {
                dialog.show();
                isFirst = false;
            }
            pageNum = 1;
            onLoadData();
        }
    }

    @Override
    public void onLoadData() {

        requestCourseListDataApi();

    }

    /******************************************
     * 关于页面公共处理
     ******************************************/

    //清空或刷新列表
    private void updateListViews() {
        // The empty view is chosen from the list size before the adapter redraws, so both always
        // reflect the same data.
        if (listCourse.size() > 0) hideEmptyView();
        else showEmptyView();
        commonAdapter.notifyDataSetChanged();
    }

}
