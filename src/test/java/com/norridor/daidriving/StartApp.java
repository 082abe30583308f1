/*
 * Starts the DriverServer and looks up the activity the app declares for the launcher. It runs
 * that activity through setup under Robolectric with native graphics, then prints the visible
 * texts of the activity and of any dialog that is showing. Last, it draws whichever window is on
 * top into a PNG file. The server is stopped once the screenshot is written.
 */
package com.norridor.daidriving;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import server.DriverServer;

/**
 * The app's start (README): the host's part only. Starts the server replacement, launches the
 * manifest's LAUNCHER activity in its application under Robolectric, and prints what the screen
 * shows; the screenshot goes to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        DriverServer server = new DriverServer().start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.norridor.daidriving");
        // Takes the first match for the MAIN/LAUNCHER query. If there is no match, get(0) throws
        // and the test fails.
        ResolveInfo info = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // The resolved class is put into the launch intent, so the activity starts with the same
        // kind of intent a launcher sends.
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // Idling the main looper runs work posted during startup, such as a dialog shown after
        // onCreate, before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Activity: " + activity.getClass().getName());
        System.out.println(ScreenTestBase.texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = activity.getWindow().getDecorView();
        // A showing dialog covers the activity, so its window is both printed and used for the
        // screenshot.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            System.out.println(ScreenTestBase.texts(dialog.getWindow().getDecorView()));
            top = dialog.getWindow().getDecorView();
        }
        // max(…, 1) is needed because createBitmap rejects a width or height of zero, which a view
        // that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(top.getWidth(), 1), Math.max(top.getHeight(), 1), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        server.stop();
    }
}
