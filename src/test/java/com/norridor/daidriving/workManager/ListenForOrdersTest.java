/*
 * Drives the listen-for-orders switch on the workbench and home screens against the test server's
 * driver record, and checks each gate the switch must pass before listening starts. The first test
 * walks the gates in order: permissions, location fix, microphone, identity audit, health audit
 * and health test date. It changes one piece of device or server state at a time, so each click
 * stops at the next gate, and finally reads listenOrderStatus from the driver record. The other
 * tests cover the nearby-driver markers on the home map, the two screens' buttons staying in step,
 * and a failed nearby-drivers request.
 */
package com.norridor.daidriving.workManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.homeManager.controller.HomeActivity;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.workManager.controller.HealthNATActivity;
import com.norridor.daidriving.workManager.controller.WorkbenchActivity;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class ListenForOrdersTest extends DriverTestBase {

    /**
     * Reads the flag the server stored on the current driver, so assertions check what the app
     * sent and not just the button text; the tests compare it with 1 for listening and 0 for not.
     */
    private int listening() {
        return driver().get("listenOrderStatus").getAsInt();
    }

    @Test
    public void switchingOnRunsLocationMicrophoneIdAndHealthChecksInOrder() throws Exception {
        // Built through a controller rather than open() so the activity can be paused and resumed
        // later, which makes it fetch the audit statuses again after the server record changes.
        ActivityController<WorkbenchActivity> controller = Robolectric.buildActivity(WorkbenchActivity.class, new Intent()).setup();
        WorkbenchActivity work = controller.get();
        TextView start = work.findViewById(R.id.btWork_start);
        // From Android 11 on, foreground location is asked for first and background location after it.
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION), Arrays.asList(shadowOf(work).peekNextStartedActivity()
                .getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
        // Denying every permission leaves no location, so the next click stops at the first gate
        // with the location toast.
        answerPermissions(work, false);
        start.performClick();
        assertEquals("请先开启定位权限", ShadowToast.getTextOfLatestToast());
        // Phone state alone is no location: the settings dialog follows, not the background request.
        answerPermissions(work, Manifest.permission.READ_PHONE_STATE);
        assertEquals("需要手动授权否则会导致某些功能无法使用", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        start.performClick();
        // Two rounds of grants come before and after the dialog's positive button, and idling the
        // main looper between them lets the button's posted work run before the second answer.
        answerPermissions(work, true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerPermissions(work, true);
        start.performClick();
        // Permissions now pass but no location fix has been reported, so the location gate fails
        // on missing coordinates.
        assertEquals("获取定位信息失败", ShadowToast.getTextOfLatestToast());
        locateAt(39.914, 116.45);
        start.performClick();
        // With a fix at 39.914, 116.45 the microphone is the next gate, and denying it gives the
        // recording-permission toast.
        answerPermissions(work, false);
        assertEquals("录音权限未开启", ShadowToast.getTextOfLatestToast());

        // pvsAuditStatus 0 leaves the identity audit pending; pause and resume reload it, and the
        // wait holds until the static copy in HuiApp shows the new value.
        driver().addProperty("pvsAuditStatus", 0);
        controller.pause().resume();
        waitUntil(() -> HuiApp.statusAuditIdcard == 0);
        start.performClick();
        answerPermissions(work, true);
        assertEquals("证件信息审核中", ShadowToast.getTextOfLatestToast());

        // With identity approved and a health auditStatus of 0, the click now stops at the health
        // gate, which is shown in oneDialog rather than as a toast.
        driver().addProperty("pvsAuditStatus", 1);
        JsonObject health = driver().getAsJsonObject("health");
        health.addProperty("auditStatus", 0);
        controller.pause().resume();
        waitUntil(() -> HuiApp.statusAuditIdcard == 1);
        start.performClick();
        waitUntil(() -> work.oneDialog != null && work.oneDialog.isShowing());
        assertEquals("防疫信息正在审核中\n确定\n", texts(work.oneDialog.getWindow().getDecorView()));
        health.addProperty("auditStatus", 1);
        // An approved health record with an old test date sends the driver to HealthNATActivity
        // instead, and the server flag must stay 0.
        health.addProperty("date", "2020-01-01");
        start.performClick();
        waitUntil(() -> shadowOf(work).peekNextStartedActivity() != null);
        assertEquals(HealthNATActivity.class.getName(), shadowOf(work).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, listening());

        // Today's date in the same yyyy-MM-dd form passes the last gate, so the button switches to
        // its listening text and the server flag becomes 1.
        health.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        start.performClick();
        waitUntil(() -> start.getText().toString().equals("听单中，点击关闭听单"));
        assertEquals(1, listening());
    }

    @Test
    public void homeMapShowsNearbyDriversAndSwitchesListeningOnAndOff() throws Exception {
        // Both permission groups are granted up front, so the buttons skip the permission gates
        // and go straight to the server.
        shadowOf(app).grantPermissions(LOCATION);
        shadowOf(app).grantPermissions(AUDIO);
        WorkbenchActivity work = open(WorkbenchActivity.class, new Intent());
        locateAt(39.914, 116.45);
        work.findViewById(R.id.llTopM_title).performClick();
        HomeActivity home = (HomeActivity) openNext(work);
        // The map is read from its fragment so the markers the home screen drew can be counted and
        // located.
        TencentMap map = ((SupportMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.map_frag)).getMap();
        // the driver's own marker and driver 2 half a kilometre away; driver 3 is in Shanghai
        waitUntil(() -> map.getMarkers().size() == 2);
        // Index 1 is the nearby driver's marker, so its latitude must be driver 2's 39.9152 and
        // not the driver's own 39.914.
        assertEquals(39.9152, map.getMarkers().get(1).getPosition().getLatitude(), 1e-9);

        // Both buttons are read so the test can show that a switch made on the home screen also
        // changes the workbench button.
        TextView homeStart = home.findViewById(R.id.btHome_start), workStart = work.findViewById(R.id.btWork_start);
        homeStart.performClick();
        waitUntil(() -> homeStart.getText().toString().equals("听单中，点击关闭听单"));
        assertEquals(1, listening());
        assertEquals("听单中，点击关闭听单", workStart.getText().toString());
        // 2000 ms pass between switching on and switching off.
        pass(2000);
        homeStart.performClick();
        waitUntil(() -> homeStart.getText().toString().equals("点击开启听单"));
        assertEquals(0, listening());
        assertEquals("点击开启听单", workStart.getText().toString());
    }

    @Test
    public void aFailedNearbyDriversRequestClosesTheLoadingDialog() throws Exception {
        // Every nearby-drivers request throws, so the home screen opened next must still close its
        // loading dialog after the error.
        server.route(CommonUrl.requestGetNearDriverUrl, call -> { throw new Exception("down"); });
        shadowOf(app).grantPermissions(LOCATION);
        WorkbenchActivity work = open(WorkbenchActivity.class, new Intent());
        locateAt(39.914, 116.45);
        work.findViewById(R.id.llTopM_title).performClick();
        closesAfterTheError(openNext(work));
    }
}
