/*
 * Drives the splash screen's privacy dialog and countdown, then the phone login that sends an SMS
 * code and moves on once the code is typed. Each test acts on a screen's views and checks which
 * activity it starts next. SMS codes are read back from the test server's record.
 */
package com.norridor.daidriving.loginManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.norridor.daidriving.R;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.loginManager.controller.BodyDetectionActivity;
import com.norridor.daidriving.loginManager.controller.LoginActivity;
import com.norridor.daidriving.loginManager.controller.MessageCodeActivity;
import com.norridor.daidriving.loginManager.controller.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class StartAndLoginTest extends ScreenTestBase {

    @Test
    public void splashAgreesAndCountsDownToLogin() throws Exception {
        Activity splash = open(SplashActivity.class, new Intent());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tvPrivacy_agree).performClick();
        // Agreeing starts the countdown on the main looper, so its clock is moved on by four
        // seconds. If the countdown ran longer, no activity would be started yet and the next line
        // would fail on a null intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void demoPhoneLogsInWithItsSmsCodeLikeAnyOther() throws Exception {
        Activity login = open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.etLogin_phone)).setText("13800000000");
        login.findViewById(R.id.ivLogin_agree).performClick();
        login.findViewById(R.id.tvLogin_submit).performClick();
        Activity code = openNext(login);
        assertTrue(code instanceof MessageCodeActivity);
        // The SMS request is asynchronous, so the code can only be read once the server has
        // recorded one for this number.
        waitUntil(() -> server.smsCodes.containsKey("13800000000"));
        ((EditText) code.findViewById(R.id.etMessage_code)).setText(server.smsCodes.get("13800000000"));
        // No submit click follows: filling in the code is enough for the code screen to start the
        // next activity.
        waitUntil(() -> shadowOf(code).peekNextStartedActivity() != null);
        assertEquals(BodyDetectionActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
    }
}
