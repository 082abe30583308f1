/*
 * Walks an order through the driver app under Robolectric against the test server. A listening
 * driver gets order 109 on the details screen and takes it through its stages by button taps. The
 * driver then turns waiting on and off, arrives, and sees the waiting fee in the fare breakdown.
 * The helpers tap and confirm click a view and then poll the whole window's text until an expected
 * label appears, so each step waits for the server's answer before the next one starts. Stored
 * server records are changed in place to shape what later requests return. Two short tests cover
 * order 108 with another drive type and a details request that fails.
 */
package com.norridor.daidriving.orderManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.Service.MyLoginService;
import com.norridor.daidriving.homeManager.controller.HomeActivity;
import com.norridor.daidriving.mapManager.NaviRealActivity;
import com.norridor.daidriving.mapManager.NaviRideActivity;
import com.norridor.daidriving.orderManager.controller.OrderCenterDetailsActivity;
import com.norridor.daidriving.orderManager.controller.OrderDetailsActivity;
import com.norridor.daidriving.workManager.DriverTestBase;
import com.norridor.daidriving.workManager.controller.WorkbenchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RunOrderTest extends DriverTestBase {

    /**
     * Calls pass(2000) before clicking. A null shows means the click starts another activity,
     * which the caller checks with openNext instead of waiting for text.
     */
    private void tap(Activity screen, int id, String shows) {
        pass(2000);
        screen.findViewById(id).performClick();
        if (shows != null) waitUntil(() -> texts(screen.getWindow().getDecorView()).contains(shows));
    }

    /**
     * Clicks the yes button of the most recently shown dialog, so it must follow the tap that
     * opened that dialog; it then waits until the window shows the given label.
     */
    private void confirm(Activity screen, String shows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.huibase_yes).performClick();
        waitUntil(() -> texts(screen.getWindow().getDecorView()).contains(shows));
    }

    @Test
    public void listeningDriverReceivesAnOrderAndRunsItToItsFare() throws Exception {
        // Both permission sets are granted up front, so the workbench's checks pass without a
        // permission request to answer.
        shadowOf(app).grantPermissions(LOCATION);
        shadowOf(app).grantPermissions(AUDIO);
        WorkbenchActivity work = open(WorkbenchActivity.class, new Intent());
        // Robolectric records started services but does not run them; runStartedService builds and
        // starts the login service the workbench asked for.
        runStartedService(MyLoginService.class);
        locateAt(39.914, 116.45);
        work.findViewById(R.id.btWork_start).performClick();
        // The start button's label changes only once listening is actually on, so waiting on it
        // orders the following steps.
        waitUntil(() -> text(work, R.id.btWork_start).equals("听单中，点击关闭听单"));
        pass(2000);
        // peekNextStartedActivity leaves the intent in place, so openNext can still open the
        // details screen from it.
        waitUntil(() -> shadowOf(work).peekNextStartedActivity() != null);
        assertEquals(109, prefs.getListenOrderId());
        Activity order = openNext(work);
        assertTrue(order instanceof OrderDetailsActivity);
        View root = order.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("前往乘客位置"));
        pass(200); // the driver marker's first tick measures the riding distance to the pickup
        // The expected text is the window's labels in view order, so adding or reordering a view
        // in the details layout breaks this exact match.
        assertEquals("前往乘客位置\n订单报备\n手机尾号0013\n建外SOHO\n距我1.04km\n北京动物园\n全程12.4km\n导航到乘客\n已到达乘客位置\n", texts(root));

        // Navigation opens another activity instead of changing the labels, hence the null.
        tap(order, R.id.btOrderD_navigation_customer, null);
        assertTrue(openNext(order) instanceof NaviRideActivity);
        tap(order, R.id.btOrderD_arrived_customer, "开始行程");
        // stored is the server's live record: it shows the app's requests as they change it, and
        // the test later writes waitSince into it.
        JsonObject stored = server.find("orders", "id", 109);
        assertEquals(1, stored.get("driveIsarrive").getAsInt());
        tap(order, R.id.btOrderD_received_customer, "行程中");
        tap(order, R.id.btOrderD_moving_navigation, null);
        assertTrue(openNext(order) instanceof NaviRealActivity);
        tap(order, R.id.llOrderD_moving_wait, null);
        // Confirming turns waiting on; the screen then offers the label for turning it off.
        confirm(order, "关闭等候");
        // Arriving while waiting is refused, and the refusal message shown in the dialog is
        // checked next.
        tap(order, R.id.btOrderD_moving_arrived, null);
        assertEquals("行程等候中，不可操作！请先关闭等候", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.huibase_message)).getText().toString());
        // the driver has waited two and a half minutes
        stored.addProperty("waitSince", System.currentTimeMillis() - 150000);
        // Turning waiting off now takes the waitSince the test just stored, so the fee covers
        // about 150 seconds.
        tap(order, R.id.llOrderD_moving_wait, null);
        confirm(order, "开启等候");
        tap(order, R.id.btOrderD_moving_arrived, null);
        // With waiting off, arrival asks for confirmation, and yes finishes the order screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.huibase_yes).performClick();
        waitUntil(order::isFinishing);
        // The server marks the order with orderStatus 1 once arrival is confirmed.
        assertEquals(1, stored.get("orderStatus").getAsInt());
        Activity details = openNext(order);
        assertTrue(details instanceof OrderCenterDetailsActivity);
        // Waits for the details screen's loading dialog to close before opening the income
        // breakdown.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        details.findViewById(R.id.tvOrderD_income_details).performClick();
        // seconds after the two and a half minutes pass while the request travels
        assertTrue(texts(details.findViewById(R.id.llOrderD_paying)).matches("(?s).*等候费\n2分3\\d秒\n.*"));

        // the next poll finds no order for the driver: the home screen's order tile has none to open
        pass(2000);
        // Waits until the next poll clears the stored listen order id to 0.
        waitUntil(() -> prefs.getListenOrderId() == 0);
        HomeActivity home = open(HomeActivity.class, new Intent());
        // Row 1 of the home list is the order tile; with no order to open it only shows a toast.
        clickRow(home.findViewById(R.id.home_recycle), 1);
        assertEquals("暂无新订单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderOfAnotherDriveTypeShowsItsDetails() {
        // The stored order is changed before the screen requests it, so the details come back with
        // driveType 0.
        server.find("orders", "id", 108).addProperty("driveType", 0);
        Activity order = open(OrderDetailsActivity.class, new Intent().putExtra("OrderId", 108));
        waitUntil(() -> text(order, R.id.tv_top_center).equals("订单取消"));
        // The phone label shows no tail digits for this order.
        assertEquals("手机尾号", text(order, R.id.tvOrderD_customer_phone));
    }

    @Test
    public void aFailedDetailsRequestClosesTheLoadingDialog() {
        // Every details request now throws on the server side; closesAfterTheError checks how the
        // screen handles the failure.
        server.route(CommonUrl.requestListenOrderDetailsUrl, call -> { throw new Exception("down"); });
        closesAfterTheError(open(OrderDetailsActivity.class, new Intent().putExtra("OrderId", 108)));
    }
}
