/*
 * Driver classroom: the course tabs of both entries, a tab's courses page by page, a course's page.
 */
package com.norridor.daidriving.workManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.norridor.daidriving.R;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.workManager.controller.ClassroomActivity;
import com.norridor.daidriving.workManager.controller.FragmentClassroomCourseList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

public class ClassroomTest extends ScreenTestBase {

    @Test
    public void entriesOpenTheirTabsAndCoursesLoadPageByPage() throws Exception {
        // Ten copies of the first course, ids 100 to 109, give the first tab more courses than one
        // page holds.
        for (int i = 0; i < 10; i++) {
            JsonObject course = server.list("courses").get(0).getAsJsonObject().deepCopy();
            course.addProperty("id", 100 + i);
            server.list("courses").add(course);
        }
        Activity home = open(ClassroomActivity.class, new Intent());
        // This entry opens a tabbed screen of three task tabs; the centre entry below opens the
        // course tabs.
        home.findViewById(R.id.llClassroom_more).performClick();
        assertEquals("待学任务\n往期任务\n处置任务\n", texts(openNext(home).findViewById(R.id.tab_type)));
        home.findViewById(R.id.llClassroom_center).performClick();
        FragmentActivity tabs = (FragmentActivity) openNext(home);
        assertEquals("课程中心\n新功能上线\n服务指南\n", texts(tabs.findViewById(R.id.tab_type)));
        TextView title = (TextView) ((ViewGroup) tabs.findViewById(R.id.tab_type)).getChildAt(0);
        // The tab title's height without its vertical padding must be at least the text size, or
        // the label would be clipped.
        assertTrue(title.getHeight() - title.getTotalPaddingTop() - title.getTotalPaddingBottom() >= title.getTextSize());

        // The fragment manager is expected to list the tab fragments in tab order, so index 0 is
        // the first tab.
        FragmentClassroomCourseList first = (FragmentClassroomCourseList) tabs.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = first.getView().findViewById(R.id.rv_list_refresh);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout pull = first.getView().findViewById(R.id.refresh_list);
        // Loading more grows the list from 10 to 13 items, and refreshing goes back to the first
        // page of 10.
        pull.autoLoadMore();
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        pull.autoRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        ((ViewPager) tabs.findViewById(R.id.vp_type)).setCurrentItem(1);
        // Selecting tab 1 makes its fragment load its single course.
        FragmentClassroomCourseList second = (FragmentClassroomCourseList) tabs.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list2 = second.getView().findViewById(R.id.rv_list_refresh);
        waitUntil(() -> list2.getAdapter().getItemCount() == 1);
        // A measure and a layout at 1000 by 2000 create the row views that getChildAt and texts
        // read.
        list2.measure(0, 0);
        list2.layout(0, 0, 1000, 2000);
        assertTrue(texts(list2).contains("听单检测上线"));
        // The course row's image has been loaded into its ImageView.
        assertNotNull(((ImageView) list2.getChildAt(0).findViewById(R.id.ivCourse_image)).getDrawable());
        list2.getChildAt(0).performClick();
        Activity page = openNext(tabs);
        assertEquals("听单检测上线", ((TextView) page.findViewById(R.id.tv_top_center)).getText().toString());
        // The course page's HTML must hold the course body text.
        String html = page(page);
        assertTrue(html.contains("工作台新增听单检测"));
    }
}
