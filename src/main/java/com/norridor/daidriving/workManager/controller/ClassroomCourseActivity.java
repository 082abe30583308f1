/*
 * Shows three tabs of FragmentClassroomCourseList pages in a ViewPager driven by an XTabLayout.
 * initView reads TypeFrom from the intent before initViewPager runs, because getItemList picks the
 * tab titles from it. A value of 1 selects tittleOrder; anything else, including the default 0,
 * selects tittleTask.
 */
package com.norridor.daidriving.workManager.controller;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.TabUtils.FragmentInfo;
import com.norridor.daidriving.Utils.TabUtils.TablayoutAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_classroom_course)
public class ClassroomCourseActivity extends BaseActivity {

    private List<FragmentInfo> fragmentInfos = new ArrayList<>();
    @ViewInject(R.id.tab_type)
    private XTabLayout tab_layout;
    @ViewInject(R.id.vp_type)
    private ViewPager view_pager;

    private String[] tittleOrder = {"课程中心", "新功能上线", "服务指南"};
    private String[] tittleTask = {"待学任务", "往期任务", "处置任务"};

    private int typeFrom = 0;

    @Override
    public void initView(String tittle) {
        super.initView("司机课堂");

        typeFrom = getIntent().getIntExtra("TypeFrom",0);
        initViewPager();
    }


    /**
     * Builds the fragment list only while it is empty, so later calls return the same fragments.
     * Both title arrays have three entries and tab i always gets newInstance(i), so each tab
     * requests the same course type whichever title set is chosen.
     */
    public List<FragmentInfo> getItemList() {
        if (fragmentInfos.size() == 0) {

            for (int i = 0; i < tittleOrder.length; i++) {
                if(typeFrom == 1){
                    fragmentInfos.add(new FragmentInfo(tittleOrder[i], FragmentClassroomCourseList.newInstance(i)));
                }else{
                    fragmentInfos.add(new FragmentInfo(tittleTask[i], FragmentClassroomCourseList.newInstance(i)));
                }
            }

        }
        return fragmentInfos;
    }

    private void initViewPager() {
        view_pager.setAdapter(new TablayoutAdapter(getSupportFragmentManager(), getItemList()));
        tab_layout.setupWithViewPager(view_pager);
        // Fixed mode spreads the three tabs across the full width instead of making them scroll.
        tab_layout.setTabMode(XTabLayout.MODE_FIXED);
        //选择默认页
        view_pager.setCurrentItem(0);
    }

}
