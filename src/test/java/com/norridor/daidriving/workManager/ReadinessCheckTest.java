/*
 * Opens the workbench's self-check, follows it to the results screen, and checks the rows the
 * results show and the fix each failing row starts. The self-check screen starts the results
 * screen for a result. The tests hand the results screen's result code back through receiveResult,
 * as the system would, to see how the self-check reacts. The second test stops the test server so
 * that the network check fails, then starts a new server before refreshing.
 */
package com.norridor.daidriving.workManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.OpenBattelDialogT;
import com.norridor.daidriving.workManager.controller.WorkbenchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.DriverServer;

public class ReadinessCheckTest extends DriverTestBase {

    /**
     * The second tile of the rvWork_part grid starts the self-check, and openNext opens whatever
     * activity that click started.
     */
    private Activity openSelfCheck(WorkbenchActivity work) throws Exception {
        ((RecyclerView) work.findViewById(R.id.rvWork_part)).getChildAt(1).performClick();
        return openNext(work);
    }

    @Test
    public void selfCheckReportsItsFiveChecksAndFailedOnesOpenTheirFixes() throws Exception {
        shadowOf(app).grantPermissions(LOCATION);
        Activity detecting = openSelfCheck(open(WorkbenchActivity.class, new Intent()));
        assertTrue(texts(detecting.getWindow().getDecorView()).contains("检测完成"));
        detecting.findViewById(R.id.btDetecting_result).performClick();
        Intent toResults = shadowOf(detecting).peekNextStartedActivity();
        Activity results = openNext(detecting);
        // network, location and account pass; not listening, no microphone, battery optimised
        assertEquals("听单检测\n检测完成\n网络连接正常\n定位权限已开启\n帐号状态正常\n听单未开启\n去开启\n录音权限未授权\n去授权\n"
                + "后台运行未允许，可能收不到订单\n去设置\n重新检测\n", texts(results.getWindow().getDecorView()));
        // Counting dialogs before the click shows that the background-run button adds exactly one,
        // an OpenBattelDialogT.
        int dialogs = ShadowDialog.getShownDialogs().size();
        results.findViewById(R.id.btDetection_hou_tai).performClick();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenBattelDialogT);
        results.findViewById(R.id.btDetection_listen_order_02).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(results).getNextStartedActivity().getAction());
        results.findViewById(R.id.btDetection_listen_order_01).performClick();
        // Passing back the result code the results screen set after its first listen-order button
        // makes the self-check screen finish.
        shadowOf(detecting).receiveResult(toResults, shadowOf(results).getResultCode(), null);
        assertTrue(detecting.isFinishing());
    }

    @Test
    public void lostNetworkOpensItsFixAndRefreshChecksAgain() throws Exception {
        WorkbenchActivity work = open(WorkbenchActivity.class, new Intent());
        // With the server stopped before the self-check opens, the results show only the network
        // row, and they are started with TypeFrom 1.
        server.stop();
        Activity detecting = openSelfCheck(work);
        Intent toResults = shadowOf(detecting).peekNextStartedActivity();
        assertEquals(1, toResults.getIntExtra("TypeFrom", 0));
        Activity results = openNext(detecting);
        assertEquals("听单检测\n检测完成\n网络连接异常\n去设置\n重新检测\n", texts(results.getWindow().getDecorView()));
        results.findViewById(R.id.btDetection_net_work).performClick();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(results).getNextStartedActivity().getAction());
        // A fresh server is stored in the shared server field so later calls reach it; refresh
        // then returns its result, and the self-check shows its completed state again.
        server = new DriverServer().start();
        results.findViewById(R.id.btDetection_refresh).performClick();
        shadowOf(detecting).receiveResult(toResults, shadowOf(results).getResultCode(), null);
        assertTrue(texts(detecting.getWindow().getDecorView()).contains("检测完成"));
    }
}
