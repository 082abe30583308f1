package com.norridor.daidriving.loginManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.norridor.daidriving.R;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.loginManager.controller.LoginActivity;
import com.norridor.daidriving.loginManager.controller.SplashActivity;
import com.norridor.daidriving.workManager.controller.WorkbenchActivity;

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void demoPhoneReachesWorkbenchWithTodaysFigures() throws Exception {
        Activity login = open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.etLogin_phone)).setText("13800000000");
        login.findViewById(R.id.ivLogin_agree).performClick();
        login.findViewById(R.id.tvLogin_submit).performClick();
        Activity work = openNext(login);
        assertTrue(work instanceof WorkbenchActivity);
        TextView orders = work.findViewById(R.id.tvWork_order_sign);
        waitUntil(() -> orders.getText().toString().equals("2"));
        assertEquals("80.32", ((TextView) work.findViewById(R.id.tvWork_income)).getText().toString());
    }
}
