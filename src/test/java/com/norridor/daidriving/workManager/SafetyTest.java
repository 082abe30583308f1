/*
 * Safety centre and accident handling: each row's call, dialog or page, and the recording permission state.
 */
package com.norridor.daidriving.workManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.norridor.daidriving.R;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.workManager.controller.AccidentTreatmentActivity;
import com.norridor.daidriving.workManager.controller.SafetyCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class SafetyTest extends ScreenTestBase {

    /**
     * Describes the next activity the screen started and takes it off Robolectric's queue: the
     * short class name for an explicit intent, otherwise action and data, so that calls and
     * settings pages compare as one string such as "android.intent.action.CALL tel:110".
     */
    static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction() + " " + intent.getData();
    }

    /**
     * Reads the centre title of the shared top bar, which each screen sets to its own name.
     */
    static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_top_center)).getText().toString();
    }

    @Test
    public void safetyCentreRowsAndRecordingState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // CALL_PHONE lets the call rows start CALL intents, and RECORD_AUDIO starts granted so the
        // first state read is the enabled one.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
        // Built through a controller so it can be paused and resumed after the permission changes.
        ActivityController<SafetyCenterActivity> controller = Robolectric.buildActivity(SafetyCenterActivity.class).setup();
        Activity safety = controller.get();
        assertEquals("已开启", ((TextView) safety.findViewById(R.id.tvSafetyC_audio_text)).getText().toString());
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // Resuming makes the screen read the recording permission again, and after the denial the
        // row offers to turn it on.
        controller.pause().resume();
        assertEquals("去开启", ((TextView) safety.findViewById(R.id.tvSafetyC_audio_text)).getText().toString());

        safety.findViewById(R.id.llSafetyC_tape).performClick();
        // With the microphone denied, the recording row opens the app's details settings for this
        // package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:com.norridor.daidriving", started(safety));
        safety.findViewById(R.id.llSafetyC_emergency).performClick();
        assertEquals("android.intent.action.CALL tel:13800000000", started(safety));
        safety.findViewById(R.id.llSafetyC_110).performClick();
        assertEquals("android.intent.action.CALL tel:110", started(safety));
        safety.findViewById(R.id.llSafetyC_education).performClick();
        // The education and accident rows open pages, which are told apart by their titles.
        assertEquals("安全宣教", title(openNext(safety)));
        safety.findViewById(R.id.llSafetyC_accident).performClick();
        assertEquals("事故处理", title(openNext(safety)));
    }

    @Test
    public void accidentRowsCallShowDialogsAndOpenTheProcedure() throws Exception {
        // Only CALL_PHONE is granted, because each row checked here dials a number, shows a dialog
        // or opens a page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity accident = open(AccidentTreatmentActivity.class, new Intent());
        accident.findViewById(R.id.llAccidentT_122).performClick();
        assertEquals("android.intent.action.CALL tel:122", started(accident));
        // The specialist row first shows a dialog with the number, and the call starts once its
        // yes button is clicked.
        accident.findViewById(R.id.llAccidentT_attache2).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("拨打电话联系事故专员二\n13800000000", ((TextView) ask.findViewById(R.id.huibase_message)).getText().toString());
        ask.findViewById(R.id.huibase_yes).performClick();
        assertEquals("android.intent.action.CALL tel:13800000000", started(accident));
        accident.findViewById(R.id.tvAccidentT_service).performClick();
        // The service link shows a dialog that lists the service number.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("客服电话：13800000000"));

        accident.findViewById(R.id.llAccidentT_process).performClick();
        Activity page = openNext(accident);
        assertEquals("车辆事故处理流程", title(page));
        // page returns the HTML the procedure page loaded, so the procedure text is looked for
        // there.
        String html = page(page);
        assertTrue(html.contains("停车开启双闪"));
    }
}
