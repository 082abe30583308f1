/*
 * Opens the workbench with location granted and an area stored, then checks what it loads: the
 * login service, the area's activities, the latest notice, the listening button and today's
 * figures. It then clicks one tile and two activity rows to see where each leads. Four copies of
 * the first campaign are added to the server beforehand, which makes the activity list long enough
 * to test how many rows are laid out.
 */
package com.norridor.daidriving.workManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.Service.MyLoginService;
import com.norridor.daidriving.mainManager.controller.WebContentActivity;
import com.norridor.daidriving.workManager.controller.SafetyCenterActivity;
import com.norridor.daidriving.workManager.controller.WorkbenchActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class WorkbenchTest extends DriverTestBase {

    @Test
    @Config(qualifiers = "h800dp")
    public void workbenchShowsNoticeAndActivitiesOfTheAreaAndOpensTiles() throws Exception {
        shadowOf(app).grantPermissions(LOCATION);
        // Robolectric's Geocoder finds no address: the area as the location service stored it.
        prefs.saveMapProvinceName("北京市");
        prefs.saveMapCityName("北京市");
        // Ids 3 to 6 add four deep copies of the first campaign, each with its own id.
        for (int id = 3; id <= 6; id++) {
            JsonObject copy = server.list("rushOrders").get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", id);
            server.list("rushOrders").add(copy);
        }
        WorkbenchActivity work = open(WorkbenchActivity.class, new Intent());
        // Opening the workbench starts MyLoginService, checked as the first service started.
        assertEquals(MyLoginService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        View root = work.getWindow().getDecorView();
        // The campaign title appears once the area's activity list has loaded, so the later reads
        // wait on it.
        waitUntil(() -> texts(root).contains("今日冲单奖励"));
        assertTrue(texts(root).contains("老司机带新人\n进行中\n邀请新司机注册并完成10单，奖励100元"));
        // all seven activities are laid out below the tiles on an 800dp screen
        assertEquals(7, ((RecyclerView) work.findViewById(R.id.rvWork_event)).getChildCount());
        assertEquals("年末安全出行提示", ((TextView) work.findViewById(R.id.tvWork_notice_title)).getText().toString());
        assertEquals("点击开启听单", ((TextView) work.findViewById(R.id.btWork_start)).getText().toString());
        assertEquals("2", text(work, R.id.tvWork_order_sign));
        assertEquals("80.32", text(work, R.id.tvWork_income));

        ((RecyclerView) work.findViewById(R.id.rvWork_part)).getChildAt(3).performClick();
        assertEquals(SafetyCenterActivity.class.getName(), shadowOf(work).getNextStartedActivity().getComponent().getClassName());
        // Each row opens its own activity: the passenger invitation 扫码送券, the campaign 今日冲单奖励.
        ((RecyclerView) work.findViewById(R.id.rvWork_event)).getChildAt(1).performClick();
        Intent web = shadowOf(work).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), web.getComponent().getClassName());
        // The invitation page gets its URL with the activity id 3 and driver id 1 as query
        // parameters.
        assertEquals(CommonUrl.requestInvitePassengerInfoUrl + "?id=3&driverId=1", web.getStringExtra("WebUrl"));
        ((RecyclerView) work.findViewById(R.id.rvWork_event)).getChildAt(2).performClick();
        // Row 2 is a campaign, and it opens its details with RushId 1, the first campaign's id.
        assertEquals(1, shadowOf(work).getNextStartedActivity().getIntExtra("RushId", 0));
    }
}
