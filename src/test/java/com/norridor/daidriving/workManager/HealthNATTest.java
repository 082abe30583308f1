/*
 * Health check-in: the two proof pictures from camera and gallery, uploaded and submitted for audit.
 */
package com.norridor.daidriving.workManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.JsonObject;
import com.norridor.daidriving.R;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.workManager.controller.HealthNATActivity;
import com.norridor.huibase.Utils.CommonPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class HealthNATTest extends ScreenTestBase {

    /** The media scanner that a camera intent with a file address asks (targets below R): it keeps the file's address. */
    public static class MediaScanner extends ContentProvider {
        /**
         * arg is taken as a file path; the returned Bundle carries that file's Uri under
         * EXTRA_STREAM whatever method is named. The other methods are inert stubs.
         */
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        /**
         * Returning true lets the provider count as loaded when it is registered.
         */
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Writes a small picture where the camera or gallery would have put one. */
    static Uri picture(File file) throws Exception {
        // The camera's output path can point into a folder that does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small 40 by 30 JPEG at quality 90 is enough for a decodable image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps a picture slot and answers the camera (or the gallery) with a picture. */
    void pick(Activity screen, int slot, int button) throws Exception {
        // The slot opens a chooser dialog, and button selects the camera or the gallery in it.
        screen.findViewById(slot).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // The intent is taken from the recorded start and handed back to receiveResult, so the
        // result matches the request it answers.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        if (button == R.id.photo_camera) {
            // For the camera, the picture is written where EXTRA_OUTPUT points and the result
            // carries no data, as when a camera is given an output.
            picture(new File(((Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
            shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, null);
        } else {
            // For the gallery, the result's data Uri points at the picture.
            Uri uri = picture(new File(screen.getCacheDir(), "gallery.jpg"));
            shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(uri));
        }
        // The latest dialog after the result is the upload's waiting dialog; once it hides, the
        // upload has finished.
        Dialog waiting = ShadowDialog.getLatestDialog();
        waitUntil(() -> !waiting.isShowing());
    }

    @Test
    public void bothPicturesSubmittedWaitForAudit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new CommonPreferences(app).saveUserId(1);
        JsonObject driver = server.find("drivers", "driverId", 1);
        // With no health record, the first open shows no toast.
        driver.remove("health");
        // Granting these permissions up front means the picture buttons raise no permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers MediaScanner under MediaStore.AUTHORITY, so calls to that authority reach it.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        Activity screen = open(HealthNATActivity.class, new Intent());
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        pick(screen, R.id.ivHealth_he_suan, R.id.photo_camera);
        // Submitting with only one of the two pictures is rejected by a toast.
        screen.findViewById(R.id.btHealth_submit).performClick();
        assertEquals("上传的证明材料不全哦", ShadowToast.getTextOfLatestToast());

        pick(screen, R.id.ivHealth_yi_miao, R.id.photo_gallery);
        // With both pictures the submit goes out and the screen finishes.
        screen.findViewById(R.id.btHealth_submit).performClick();
        waitUntil(screen::isFinishing);
        JsonObject health = driver.getAsJsonObject("health");
        // The stored submission awaits audit with status 0, and its evidence names the second
        // upload.
        assertEquals(0, health.get("auditStatus").getAsInt());
        assertTrue(health.get("epidemicEvidence").getAsString().endsWith("/files/upload2.jpg"));

        Activity again = open(HealthNATActivity.class, new Intent());
        // Reopening with a submission under audit shows a toast and hides the submit button.
        waitUntil(() -> "防疫信息正在审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, again.findViewById(R.id.btHealth_submit).getVisibility());
    }
}
