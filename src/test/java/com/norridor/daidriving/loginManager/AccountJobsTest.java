/*
 * Drives the login, registration and audit screens against DriverServer. Each test opens
 * activities through Robolectric, types into views, clicks, and follows the intents those clicks
 * start. It then checks what the user sees (toasts and dialog texts) and the records the server
 * kept. server.smsCodes gives the code issued for a phone, and server.find returns stored driver
 * records that a test can read or change before logging in. pass moves the main looper's clock
 * forward so timers fire and the click guard lets the next click through.
 */
package com.norridor.daidriving.loginManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.esandinfo.ocr.lib.OCRManager;
import com.google.gson.JsonObject;
import com.hisign.ivs.easy.app.LiveDetectActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.loginManager.controller.BodyDetectionActivity;
import com.norridor.daidriving.loginManager.controller.LoginActivity;
import com.norridor.daidriving.loginManager.controller.OnlineAreaActivity;
import com.norridor.daidriving.loginManager.controller.PhoneContactActivity;
import com.norridor.daidriving.loginManager.controller.SplashActivity;
import com.norridor.daidriving.loginManager.controller.UploadInformationActivity;
import com.norridor.daidriving.mainManager.controller.WebContentActivity;
import com.norridor.daidriving.mineManager.controller.PersonalDataActivity;
import com.norridor.daidriving.workManager.controller.WorkbenchActivity;
import com.norridor.huibase.Utils.CommonPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.util.Base64;

public class AccountJobsTest extends ScreenTestBase {

    /**
     * peekNextStartedActivity leaves the intent queued, unlike openNext, so a later openNext still
     * finds it. The method returns null when nothing was started.
     */
    private static String nextScreen(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Login with the phone as typed and the tick, up to the code screen with its countdown running. */
    private static Activity codeScreen(String phone) throws Exception {
        // Types the phone, ticks the agreement and submits; without the tick, submit only shows a
        // dialog, as loginChecksPhoneAndAgreement shows.
        Activity login = open(LoginActivity.class, new Intent());
        EditText input = login.findViewById(R.id.etLogin_phone);
        input.setText(phone);
        login.findViewById(R.id.ivLogin_agree).performClick();
        login.findViewById(R.id.tvLogin_submit).performClick();
        Activity code = openNext(login);
        TextView second = code.findViewById(R.id.tvMessage_second);
        // Waits until the countdown label reads "60s后重新发送", so it is known that the code screen
        // has started its countdown before the test types a code.
        waitUntil(() -> second.getText().toString().equals("60s后重新发送"));
        return code;
    }

    /**
     * Types the code the server issued for that phone. The tests that follow click nothing after
     * this, because entering the code is enough to send the login.
     */
    private void typeCode(Activity code, String phone) {
        ((EditText) code.findViewById(R.id.etMessage_code)).setText(server.smsCodes.get(phone));
    }

    /**
     * Returns an empty string when no dialog was shown or the latest one is closed, so contains
     * checks fail instead of throwing.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
    }

    @Test
    public void splashRoutesByTheAgeOfTheStoredLogin() throws Exception {
        CommonPreferences prefs = new CommonPreferences(RuntimeEnvironment.getApplication());
        prefs.setIsAgreement(true);
        prefs.saveUserId(1);
        // One day is 86,400,000 ms; the L suffix makes every later product a long.
        long day = 24 * 3600 * 1000L;
        // A stored login three days old must lead to the login screen, and one a day old to the
        // workbench. The test checks only these two ages.
        prefs.saveLoginTime(System.currentTimeMillis() - 3 * day);
        Activity splash = open(SplashActivity.class, new Intent());
        // 4000 ms lets the splash delay run out so that the next screen is started.
        pass(4000);
        assertEquals(LoginActivity.class.getName(), nextScreen(splash));
        prefs.saveLoginTime(System.currentTimeMillis() - day);
        splash = open(SplashActivity.class, new Intent());
        pass(4000);
        assertEquals(WorkbenchActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void agreementLinksOpenTheServersPages() throws Exception {
        // No agreement is stored in this test, so the splash screen shows the privacy dialog with
        // the links.
        Activity splash = open(SplashActivity.class, new Intent());
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tvPrivacy_content);
        ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class)[1].onClick(tips);
        // Span 1 of the dialog text opens the service agreement. The page is fetched from the
        // address the WebView was given, so the server's page text is what gets compared.
        assertTrue(page(openNext(splash)).contains("<h3>服务协议</h3><div>本协议是您与平台"));
        // Lets the two-second click guard expire before the next screen is clicked.
        pass(2000);
        Activity login = open(LoginActivity.class, new Intent());
        TextView agree = login.findViewById(R.id.tvLogin_agree);
        ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class)[0].onClick(agree);
        // Span 0 of the login screen's agreement text opens the privacy policy.
        assertTrue(page(openNext(login)).contains("<h3>隐私政策</h3><div>我们收集您的手机号"));
        pass(2000);
        // A page asked for without a title closes.
        assertTrue(open(WebContentActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void loginChecksPhoneAndAgreement() {
        Activity login = open(LoginActivity.class, new Intent());
        EditText input = login.findViewById(R.id.etLogin_phone);
        // A ten-digit number is rejected with the format toast.
        input.setText("1280000000");
        login.findViewById(R.id.tvLogin_submit).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // The field regroups the digits 3-4-4 with spaces, so an extra typed space is dropped and
        // "1391" stays "139 1".
        input.setText("1391");
        input.append(" ");
        assertEquals("139 1", input.getText().toString());
        input.setText("13912345678");
        // Eleven digits show as "139 1234 5678".
        assertEquals("139 1234 5678", input.getText().toString());
        login.findViewById(R.id.tvLogin_submit).performClick();
        // With a valid number but no tick, a dialog asks the user to agree first and no screen is
        // started.
        assertTrue(dialogText().contains("请先阅读并同意"));
        assertEquals(null, nextScreen(login));
    }

    @Test
    public void newDriverRegistersAndTheNextLoginSeesTheAuditPending() throws Exception {
        Activity code = codeScreen("13912345678");
        // The code screen shows the number with the +86 prefix and the same grouping.
        assertTrue(texts(code.getWindow().getDecorView()).contains("+86 139 1234 5678"));
        ((EditText) code.findViewById(R.id.etMessage_code)).setText(server.smsCodes.get("13912345678").equals("0000") ? "1111" : "0000");
        // The line above types whichever of "0000" and "1111" is not the real code, so the
        // wrong-code toast is certain.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        typeCode(code, "13912345678");
        // The right code moves on to the next screen without a click.
        waitUntil(() -> nextScreen(code) != null);
        JsonObject driver = server.find("drivers", "telNumber", "13912345678");
        // A newly created driver record has auditStatus 3; after the documents are uploaded it is
        // 0 (checked further down).
        assertEquals(3, driver.get("auditStatus").getAsInt());

        Activity area = openNext(code);
        assertTrue(area instanceof OnlineAreaActivity);
        // Opens the address popup. Area index 3 of the default province and city is the one that
        // confirms as "海淀区".
        area.findViewById(R.id.llOnline_area).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((NumberPicker) pop.getContentView().findViewById(com.norridor.huibase.R.id.huibase_area)).setValue(3);
        // Confirming passes the three names to the screen, which writes the area into
        // tvOnline_area.
        pop.getContentView().findViewById(com.norridor.huibase.R.id.huibase_confirm).performClick();
        assertEquals("海淀区", ((TextView) area.findViewById(R.id.tvOnline_area)).getText().toString());
        area.findViewById(R.id.tvOnline_submit).performClick();
        // Lets the click guard and any delayed start run before openNext reads the started intent.
        pass(2000);

        Activity upload = openNext(area);
        assertTrue(upload instanceof UploadInformationActivity);
        // The permissions are granted up front, so clicking a photo slot goes straight to the OCR
        // camera instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int[] slots = {R.id.ivUploadInfo_shen_zheng, R.id.ivUploadInfo_shen_fan, R.id.ivUploadInfo_jia_zheng, R.id.ivUploadInfo_jia_fan};
        for (int slot : slots) {
            // Each slot gets different bytes, "photo <id>", so a stored file can later be matched
            // to its slot.
            OCRManager.setCameraPicture(Base64.getEncoder().encodeToString(("photo " + slot).getBytes()));
            upload.findViewById(slot).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each upload shows a loading dialog; waiting for it to close keeps the uploads one at
            // a time.
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        upload.findViewById(R.id.ivUploadInfo_agree).performClick();
        upload.findViewById(R.id.tvUploadInfo_submit).performClick();
        waitUntil(() -> nextScreen(upload) != null);
        pass(2000);
        assertEquals(LoginActivity.class.getName(), nextScreen(upload));
        // The driver JsonObject is the server's own stored record, so it shows the changes the
        // upload made.
        assertEquals(0, driver.get("auditStatus").getAsInt());
        assertEquals("海淀区", driver.get("regRegionThirdName").getAsString());
        // With the gender that the audit reads from the ID card, the personal data screen gives
        // Glide the photo's full address.
        driver.addProperty("gender", "1");
        // Storing the driver's id in preferences makes the app act as that driver on the personal
        // data screen.
        new CommonPreferences(RuntimeEnvironment.getApplication()).saveUserId(driver.get("driverId").getAsInt());
        ImageView licence = open(PersonalDataActivity.class, new Intent()).findViewById(R.id.ivPersonal_jia_fan);
        // Glide stores its request target in this view tag once loading starts, and the target's
        // model field holds the address handed to Glide.
        waitUntil(() -> licence.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        String address = ReflectionHelpers.getField(licence.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model");
        try (InputStream in = new URL(address).openStream()) {
            // The address serves the bytes uploaded for the licence-back slot, which shows that
            // the screen built the full address of the stored file.
            assertEquals("photo " + R.id.ivUploadInfo_jia_fan, new String(in.readAllBytes()));
        }

        // Logging in again with the same number now shows the audit-pending dialog, since
        // auditStatus is 0.
        Activity again = codeScreen("13912345678");
        typeCode(again, "13912345678");
        waitUntil(() -> dialogText().contains("审核中"));
    }

    @Test
    public void aFailedLoginClosesItsProgressDialog() throws Exception {
        // The login route is replaced by one that throws, so the request made after the code is
        // typed fails.
        server.route(CommonUrl.requestLoginMesUrl, call -> {
            throw new Exception("down");
        });
        Activity code = codeScreen("13800000002");
        typeCode(code, "13800000002");
        // Waits for the loading dialog to close and checks for the network-error toast.
        closesAfterTheError(code);
    }

    @Test
    public void rejectedDriverReadsTheReasonAndRegistersAgain() throws Exception {
        Activity code = codeScreen("13800000002");
        typeCode(code, "13800000002");
        // The server's stored data for this number holds a rejection reason, and the dialog shows
        // it. The yes button leads back to the area screen so the driver can register again.
        waitUntil(() -> dialogText().contains("驾驶证照片不清晰，请重新上传"));
        ShadowDialog.getLatestDialog().findViewById(com.norridor.huibase.R.id.huibase_yes).performClick();
        assertEquals(OnlineAreaActivity.class.getName(), nextScreen(code));
    }

    @Test
    public void approvedDriverPassesTheFaceCheckToTheWorkbench() throws Exception {
        // The driver record is set to auditStatus 1 before login; with that status, login leads on
        // to the face check.
        server.find("drivers", "telNumber", "13800000001").addProperty("auditStatus", 1);
        // The number is typed with spaces, but its code is looked up without them, which shows the
        // login request carries only the digits.
        Activity code = codeScreen("138 0000 0001");
        typeCode(code, "13800000001");
        waitUntil(() -> nextScreen(code) != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        Activity face = openNext(code);
        assertTrue(face instanceof BodyDetectionActivity);
        LiveDetectActivity.setCameraPicture(Base64.getEncoder().encodeToString("face".getBytes()));
        face.findViewById(R.id.btnFace_start).performClick();
        // The start button launches the liveness activity. The test runs that activity itself and
        // hands its result back to the face screen as an activity result.
        Intent asked = shadowOf(face).getNextStartedActivity();
        Activity live = open(LiveDetectActivity.class, asked);
        shadowOf(face).receiveResult(asked, shadowOf(live).getResultCode(), shadowOf(live).getResultIntent());
        waitUntil(() -> nextScreen(face) != null);
        assertEquals(WorkbenchActivity.class.getName(), nextScreen(face));
        CommonPreferences prefs = new CommonPreferences(face);
        // A passed face check stores driver id 2 and the login name.
        assertEquals(2, prefs.getUserId());
        assertEquals("13800000001", prefs.getUserLoginName());
        JsonObject driver = server.find("drivers", "driverId", 2);
        // The stored facePicture value has a seven-character prefix before the key under which the
        // server keeps the file, and that file holds the bytes given to the camera stub.
        assertEquals("face", new String(server.files.get(driver.get("facePicture").getAsString().substring(7))));
    }

    @Test
    public void emergencyContactIsCheckedAndStored() {
        new CommonPreferences(RuntimeEnvironment.getApplication()).saveUserId(1);
        Activity contact = open(PhoneContactActivity.class, new Intent());
        EditText input = contact.findViewById(R.id.etPhoneContact_phone);
        input.setText("139000");
        // A six-digit number is rejected with a format toast.
        contact.findViewById(R.id.tvPhoneContact_submit).performClick();
        assertEquals("输入的手机号格式不正确", ShadowToast.getTextOfLatestToast());
        input.setText("13911112222");
        pass(1000);
        contact.findViewById(R.id.tvPhoneContact_submit).performClick();
        // After a successful save the screen finishes. The test then checks the success toast and
        // the number stored on driver 1.
        waitUntil(contact::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13911112222", server.find("drivers", "driverId", 1).get("emTelNumber").getAsString());
    }
}
