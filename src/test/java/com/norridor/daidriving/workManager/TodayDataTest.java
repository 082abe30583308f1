/*
 * Checks the today-figures screen and the cancelled-orders list it links to against the test
 * server, then checks that both close their loading dialogs when their requests fail. The driver's
 * online seconds are set on the server first, so the hour and minute fields can be predicted.
 */
package com.norridor.daidriving.workManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norridor.daidriving.R;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.orderManager.controller.OrderDetailsActivity;
import com.norridor.daidriving.workManager.controller.TodayDataActivity;
import com.norridor.huibase.Utils.CommonPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TodayDataTest extends ScreenTestBase {

    @Test
    public void todaysFiguresAndThisMonthsCancelledOrders() throws Exception {
        // User id 1 selects the driver whose figures and orders the server returns.
        new CommonPreferences(RuntimeEnvironment.getApplication()).saveUserId(1);
        // 3 h 25 min as seconds is 3 × 3600 + 25 × 60 = 12300, which the screen shows split into 3
        // and 25.
        server.find("drivers", "driverId", 1).addProperty("todayOnline", 3 * 3600 + 25 * 60);
        Activity today = open(TodayDataActivity.class, new Intent());
        // The wait on the order count covers the whole load, so the other fields are read without
        // waiting.
        waitUntil(() -> text(today, R.id.tvToday_order).equals("2"));
        assertEquals("80.32", text(today, R.id.tvToday_income));
        assertEquals("3", text(today, R.id.tvToday_hour));
        assertEquals("25", text(today, R.id.tvToday_minutes));

        today.findViewById(R.id.llToday_xiao_dan).performClick();
        Activity cancelled = openNext(today);
        waitUntil(() -> text(cancelled, R.id.tvXiaoDan_number).equals("1"));
        // The cancelled order is dated today, so the expected row starts with today's MM-dd.
        String day = new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date());
        assertTrue(texts(cancelled.findViewById(R.id.rv_list_layout)).contains(day + " 08:20\n已取消\n国贸大厦\n通州万达\n¥64.5"));
        clickRow(cancelled.findViewById(R.id.rv_list_layout), 0);
        Intent next = shadowOf(cancelled).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Clicking the row opens OrderDetailsActivity with the cancelled order's id, 108.
        assertEquals(108, next.getIntExtra("OrderId", 0));
    }

    @Test
    public void failedRequestsCloseTheLoadingDialogs() throws Exception {
        server.route(CommonUrl.requestTodayDataUrl, call -> { throw new Exception("down"); });
        server.route(CommonUrl.requestCancelOrderListUrl, call -> { throw new Exception("down"); });
        Activity today = open(TodayDataActivity.class, new Intent());
        // Both routes throw, and the cancelled list opened after the first error must close its
        // own dialog as well.
        closesAfterTheError(today);
        today.findViewById(R.id.llToday_xiao_dan).performClick();
        closesAfterTheError(openNext(today));
    }
}
