/*
 * Follows an order report end to end, starting from order 103's details and going through the
 * report list into the report form. The form is checked for a missing type and missing content. A
 * gallery photo is then uploaded to the server and the report is submitted. The stored report is
 * read back from the server and compared field by field.
 */
package com.norridor.daidriving.orderManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norridor.daidriving.R;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.orderManager.controller.OrderCenterDetailsActivity;
import com.norridor.daidriving.orderManager.controller.OrderReportDetailsActivity;
import com.norridor.huibase.Utils.CommonPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

public class OrderReportTest extends ScreenTestBase {

    /** Clicks a view that waits two seconds before it takes the next click. */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        pass(2000);
    }

    @Test
    public void reportWithPhotoIsStoredAgainstTheOrder() throws Exception {
        // Driver 1 owns order 103 on the server.
        new CommonPreferences(RuntimeEnvironment.getApplication()).saveUserId(1);
        Activity details = open(OrderCenterDetailsActivity.class, new Intent().putExtra("OrderId", 103));
        TextView top = details.findViewById(R.id.tv_top_right);
        // The top-right action shows the report label only after the order has loaded.
        waitUntil(() -> top.getText().toString().equals("订单报备"));
        tap(details, R.id.tv_top_right);
        Activity list = openNext(details);
        // The list names last month's order from the 8th at 19:20 with its start and end places.
        assertTrue(texts(list.getWindow().getDecorView()).contains(java.time.YearMonth.now().minusMonths(1) + "-08 19:20:00\n蓝色港湾\n首都机场T3航站楼"));
        clickRow(list.findViewById(R.id.rvOrder_report), 1);
        Activity report = openNext(list);
        assertTrue(report instanceof OrderReportDetailsActivity);

        // The checks run in order: the report type first, then the content.
        tap(report, R.id.btOrderR_submit);
        assertEquals("请选择报备类型", ShadowToast.getTextOfLatestToast());
        RecyclerView names = report.findViewById(R.id.rvReport_name);
        names.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llReport_name).performClick();
        tap(report, R.id.btOrderR_submit);
        assertEquals("请填写报备内容", ShadowToast.getTextOfLatestToast());

        // With these permissions granted, the photo dialog opens at once instead of asking for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(report, R.id.ivOrderR_image);
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_gallery).performClick();
        // The gallery choice starts an activity for a result, and its intent is kept so it can be
        // answered.
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        File photo = new File(report.getCacheDir(), "toll.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 JPEG is written to the cache and returned as the gallery's pick.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The form's private dialog field is read so that submitting waits for both the upload
        // reaching the server and the dialog closing.
        Dialog wait = ReflectionHelpers.getField(report, "dialog");
        waitUntil(() -> server.files.size() == 1 && !wait.isShowing());
        ((EditText) report.findViewById(R.id.etOrderR_content)).setText("垫付路桥费15元");
        tap(report, R.id.btOrderR_submit);
        waitUntil(report::isFinishing);
        // The first stored report carries the order, the chosen type, the typed content and the
        // path of the server's first upload.
        JsonObject stored = server.list("reports").get(0).getAsJsonObject();
        assertEquals(103, stored.get("orderId").getAsInt());
        assertEquals("上传额外费用凭证", stored.get("reportType").getAsString());
        assertEquals("垫付路桥费15元", stored.get("content").getAsString());
        assertEquals("/files/upload1.jpg", stored.get("pictureUrl").getAsString());
    }
}
