/*
 * Builds the driver classroom home screen: a header, two entry rows that lead to
 * ClassroomCourseActivity, and a course RecyclerView. initView sets the fixed title, fills and
 * attaches the course list, then wires the entry rows, so the list exists before any click
 * arrives. The two rows differ only in the TypeFrom value they pass on, and
 * ClassroomCourseActivity uses that value to choose its tab titles.
 */
package com.norridor.daidriving.workManager.controller;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_classroom)
public class ClassroomActivity extends BaseActivity implements View.OnClickListener {

    private CommonAdapter adapterCourse;
    private CommonAdapter adapterTask;
    private List listCourse = new ArrayList();
    private Intent intent = null;

    //顶部图片
    @ViewInject(R.id.ivClassroom_head)
    private ImageView ivClassroom_head;
    @ViewInject(R.id.tvClassroom_name)
    private TextView tvClassroom_name;    //课堂名称
    @ViewInject(R.id.tvClassroom_city)
    private TextView tvClassroom_city;    //课堂所在城市

    //课堂中心
    @ViewInject(R.id.llClassroom_center)
    private LinearLayout llClassroom_center;
    @ViewInject(R.id.llClassroom_more)
    private LinearLayout llClassroom_more;

    @ViewInject(R.id.rvClassroom_course)
    private RecyclerView rvClassroom_course;        //课程列表
    @ViewInject(R.id.rvClassroom_task)
    private RecyclerView rvClassroom_task;          //做任务列表

    @Override
    public void initView(String tittle) {
        // The tittle argument is ignored in favour of the fixed title.
        super.initView("司机课堂");

        initCourseViews();
        initViewListener();
    }

    /**
     * 监听事件
     */
    private void initViewListener() {
        View[] view = {llClassroom_more, llClassroom_center};
        for (int i = 0; i < view.length; i++) {
            view[i].setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llClassroom_center:
                // Type 1 gives the course-centre tab titles in ClassroomCourseActivity. Type 2,
                // like any value other than 1, gives the task tab titles.
                gotoCourseList(1);
                break;
            case R.id.llClassroom_more:
                gotoCourseList(2);
                break;
        }
    }

    /**
     * 跳转到课程列表
     */
    private void gotoCourseList(int type) {
        // The intent is kept in a field but rebuilt on every call, so no extras from an earlier
        // navigation carry over.
        intent = new Intent(mContext, ClassroomCourseActivity.class);
        intent.putExtra("TypeFrom", type);
        startActivity(intent);
    }


    /**
     * 课程列表
     */
    private void initCourseViews() {

        // The list gets two entries, so the RecyclerView shows two rows of item_classroom_course.
        // convert binds nothing to them.
        listCourse.add("1");
        listCourse.add("1");

        adapterCourse = new CommonAdapter<String>(mContext, R.layout.item_classroom_course, listCourse) {
            @Override
            public void convert(BaseViewHolder viewHolder, int position) {

            }
        };
        adapterCourse.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {

            }
        });
        // A layout manager has to be set for the RecyclerView to lay out any rows; this one stacks
        // them vertically.
        rvClassroom_course.setLayoutManager(new LinearLayoutManager(mContext));
        rvClassroom_course.setAdapter(adapterCourse);
        adapterCourse.notifyDataSetChanged();

    }

}
