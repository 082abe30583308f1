/*
 * Exercises the driver's personal-centre screens against the test server: profile, phone change,
 * settings, account deletion, honours, invitations with sharing, rules, punishments and
 * complaints. The @Before step stores user id 1 and the login name that match the server's driver
 * with driverId 1, so each screen loads that driver's data. Helpers click gated views and then let
 * two seconds pass, lay out a RecyclerView so its rows exist, and pick the list inside one tab
 * fragment. Assertions read screen text, started intents, toasts and the server's stored records
 * after each action.
 */
package com.norridor.daidriving.mineManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.R;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.loginManager.controller.LoginActivity;
import com.norridor.daidriving.mainManager.controller.WebContentActivity;
import com.norridor.daidriving.mineManager.controller.*;
import com.norridor.daidriving.orderManager.controller.OrderCenterDetailsActivity;
import com.norridor.daidriving.workManager.controller.WorkbenchActivity;
import com.norridor.huibase.Utils.CommonPreferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.DriverServer;

public class MineTest extends ScreenTestBase {
    CommonPreferences preferences;

    @Before
    public void login() {
        preferences = new CommonPreferences(RuntimeEnvironment.getApplication());
        preferences.saveUserId(1);
        preferences.saveUserLoginName("13800000000");
    }

    /** A click on a view gated by HuiApp.isCanClick, then the gate's two seconds. */
    static void click(View view) {
        view.performClick();
        // Later clicks in the same test rely on this wait, since a click inside the gate's window
        // is not acted on.
        pass(2000);
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out. A 1080 by 1920
        // pass makes the first rows exist, and a position still off screen gives a null holder and
        // a NullPointerException here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void personalCentreShowsServerFiguresAndGrid() throws Exception {
        Activity work = open(WorkbenchActivity.class, new Intent());
        click(work.findViewById(R.id.ivTopM_head));
        Activity mine = openNext(work);
        // The name arrives with the server's answer, so the wait ends on it before the other
        // figures are read.
        waitUntil(() -> text(mine, R.id.tvMine_name).equals("张建国"));
        assertEquals("荣耀：2", text(mine, R.id.tvMine_rong_yao));
        assertEquals("总计6单", text(mine, R.id.tvMine_order_total));
        // texts joins the visible texts with a newline after each, so the grid's last two cells
        // must close the page.
        assertTrue(texts(mine.getWindow().getDecorView()).endsWith("司机学堂\n到家报平安\n"));
        // The cell at position 4 (the fifth) opens the rules centre.
        row(mine.findViewById(R.id.rvMine_part), 4).performClick();
        assertTrue(openNext(mine) instanceof RulesCenterActivity);
        click(mine.findViewById(R.id.tvMine_name));
        assertTrue(openNext(mine) instanceof PersonalDataActivity);
    }

    @Test
    public void phoneChangeChecksTheSmsCode() throws Exception {
        Activity data = open(PersonalDataActivity.class, new Intent());
        waitUntil(() -> text(data, R.id.tvPersonal_phone).equals("138****0000"));
        assertEquals("张建国", text(data, R.id.tvPersonal_real_name));
        click(data.findViewById(R.id.llPersonal_phone_edit));
        Activity edit = openNext(data);
        edit.findViewById(R.id.tvPhoneEdit_submit).performClick();
        Activity fresh = openNext(edit);
        EditText phone = fresh.findViewById(R.id.etPhoneNew_phone);
        // The field groups digits 3-4-4. After "1381" a typed space does not stay where it was
        // typed, and the text reads "138 1"; the full number 13812345678 becomes "138 1234 5678".
        phone.setText("1381");
        phone.append(" ");
        assertEquals("138 1", phone.getText().toString());
        phone.setText("13812345678");
        assertEquals("138 1234 5678", phone.getText().toString());
        // Submitting sends a code to the new number, which is read below from the server once it
        // is recorded.
        fresh.findViewById(R.id.tvPhoneNew_submit).performClick();
        Activity code = openNext(fresh);
        waitUntil(() -> server.smsCodes.containsKey("13812345678"));
        String sent = server.smsCodes.get("13812345678");
        EditText input = code.findViewById(R.id.etMessage_code);
        // A wrong code one above the sent one, wrapped to four digits: 0427 gives 0428 and 9999
        // gives 0000, so it differs from any four-digit code sent.
        input.setText(String.format("%04d", (Integer.parseInt(sent) + 1) % 10000));
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected code must leave the driver's stored number unchanged.
        assertEquals("13800000000", server.find("drivers", "driverId", 1).get("telNumber").getAsString());
        input.setText(sent);
        // Once the right code is in, the screen finishes with RESULT_OK, and both the server
        // record and the saved login name hold the new number.
        waitUntil(code::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        assertEquals("13812345678", server.find("drivers", "driverId", 1).get("telNumber").getAsString());
        assertEquals("13812345678", preferences.getUserLoginName());
    }

    @Test
    public void settingsClearCacheAndLogOut() throws Exception {
        open(WorkbenchActivity.class, new Intent());
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // 2048 zero bytes in the cache directory show as 2.00KB (2048 / 1024 with two decimals),
        // and as 0B once the cache is cleared.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "page.tmp"))) {
            out.write(new byte[2048]);
        }
        Activity set = open(SettingActivity.class, new Intent());
        assertEquals("2.00KB", text(set, R.id.tvSet_clear));
        click(set.findViewById(R.id.llSet_clear));
        assertEquals("0B", text(set, R.id.tvSet_clear));
        click(set.findViewById(R.id.llSet_about));
        assertEquals("当前版本：V1.0.1", text(openNext(set), R.id.tvAboutUs_version));
        click(set.findViewById(R.id.tvSet_exit));
        // Logging out goes through a confirmation dialog; its yes button clears the login flag and
        // starts the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.huibase_yes).performClick();
        assertFalse(preferences.getIsLoginTag());
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletingTheAccountRemovesTheDriver() throws Exception {
        Activity set = open(SettingActivity.class, new Intent());
        click(set.findViewById(R.id.llSet_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.huibase_yes).performClick();
        waitUntil(() -> !preferences.getIsLoginTag());
        // server.find gives null when no record matches, so the driver with this number is gone.
        assertNull(server.find("drivers", "telNumber", "13800000000"));
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedRequestsShowTheErrorAndCloseTheLoadingDialog() throws Exception {
        // Every path these screens and the account deletion request is routed to a handler that
        // throws, so each request fails.
        for (String path : new String[]{CommonUrl.requestDriverGloryUrl, CommonUrl.requestRuleListUrl, CommonUrl.requestDriverInformationUrl,
                CommonUrl.requestCancelUserUrl}) {
            server.route(path, call -> {
                throw new Exception("down");
            });
        }
        closesAfterTheError(open(MyGloryActivity.class, new Intent()));
        closesAfterTheError(open(RulesCenterActivity.class, new Intent()));
        closesAfterTheError(open(PersonalDataActivity.class, new Intent()));
        Activity set = open(SettingActivity.class, new Intent());
        // Deletion asks for confirmation first. Only the yes click sends the failing request,
        // after which the settings screen is checked.
        click(set.findViewById(R.id.llSet_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.huibase_yes).performClick();
        closesAfterTheError(set);
    }

    @Test
    public void honoursComeFromTheOrders() throws Exception {
        Activity glory = open(MyGloryActivity.class, new Intent());
        RecyclerView list = glory.findViewById(R.id.rv_list_layout);
        // The adapter is set only when the honours response arrives.
        waitUntil(() -> list.getAdapter() != null);
        // The distance is split over two views, whole part 21 and fraction .5, so the joined text
        // breaks between them.
        assertEquals("最长里程数\n21\n.5公里\n蓝色港湾\n首都机场T3\n", texts(row(list, 0)));
        assertTrue(texts(row(list, 1)).startsWith("订单收益最高\n76\n.5元\n"));
        row(list, 0).performClick();
        Intent order = shadowOf(glory).getNextStartedActivity();
        assertEquals(OrderCenterDetailsActivity.class.getName(), order.getComponent().getClassName());
        // The first honour belongs to order 106, passed on as the OrderId extra.
        assertEquals(106, order.getIntExtra("OrderId", 0));
    }

    RecyclerView tab(FragmentActivity activity, int index) {
        // Fragments are taken in the order the support fragment manager holds them, which these
        // tests use as the tab order. Each tab's list has the id rv_list_refresh.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView().findViewById(R.id.rv_list_refresh);
    }

    /** Native graphics: the share thumbnails are encoded as a device would (the legacy shadow's PNG is too big for WeChat). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void driverInvitationsOfTheAreaOpenTheirPageAndShareALink() throws Exception {
        // The saved province, city and area choose which invitations the server returns: two in
        // the driver tab for this district, the second already ended.
        preferences.saveMapProvinceName("北京市");
        preferences.saveMapCityName("北京市");
        preferences.saveMapAreaName("朝阳区");
        RewardInviteActivity reward = open(RewardInviteActivity.class, new Intent());
        waitUntil(() -> tab(reward, 0).getAdapter().getItemCount() == 2);
        assertTrue(texts(row(tab(reward, 0), 1)).contains("国庆邀友季\n已结束"));
        row(tab(reward, 0), 0).performClick();
        Activity web = openNext(reward);
        assertTrue(page(web).contains("老司机带新人") && page(web).contains("赵师傅"));
        // The top-right action opens the share dialog.
        web.findViewById(R.id.tv_top_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llShareC_weChat).performClick();
        // Sharing counts as done once the share library logs a send request of type 2; nothing on
        // screen marks it.
        waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("sendReq, req type = 2")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void passengerInvitationSharesTheServersPicture() throws Exception {
        // Only province and city are saved here, and the passenger tab then holds one invitation.
        preferences.saveMapProvinceName("北京市");
        preferences.saveMapCityName("北京市");
        RewardInviteActivity reward = open(RewardInviteActivity.class, new Intent());
        waitUntil(() -> tab(reward, 1).getAdapter().getItemCount() == 1);
        row(tab(reward, 1), 0).performClick();
        Activity web = openNext(reward);
        assertTrue(page(web).contains("扫码送券") && page(web).contains("孙女士"));
        web.findViewById(R.id.tv_top_right).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.llShareC_weCircle).performClick();
        waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("sendReq, req type = 2")));
        // Exactly one file reaches the server during the share.
        assertEquals(1, server.files.size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSharedPictureThatIsNoImageEndsInAToast() throws Exception {
        // The QR code request answers with the page's own URL, so the picture fetched for the
        // share is not an image and the share ends in the failure toast.
        server.route(CommonUrl.requestCreateWXqrcodeUrl, call -> DriverServer.ok(CommonUrl.requestWebDetailsUrl + "1", null));
        // The extra keys are spelled as the screen reads them.
        Activity web = open(WebContentActivity.class, new Intent().putExtra("Tittle", "司机邀请乘客").putExtra("WebUrl", CommonUrl.requestWebDetailsUrl + "1"));
        web.findViewById(R.id.tv_top_right).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.llShareC_weChat).performClick();
        waitUntil(() -> "请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rulesListOpensARulesPage() throws Exception {
        Activity rules = open(RulesCenterActivity.class, new Intent());
        RecyclerView list = rules.findViewById(R.id.rv_list_layout);
        // Three rules load. The second opens a web page titled with its name that shows its
        // content.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("订单取消与处罚规则\n", texts(row(list, 1)));
        row(list, 1).performClick();
        Activity web = openNext(rules);
        assertEquals("订单取消与处罚规则", text(web, R.id.tv_top_center));
        assertTrue(page(web).contains("无故取消订单"));
    }

    @Test
    public void punishmentsAndComplaintsOpenWhatTheirCodeSays() throws Exception {
        Activity punish = open(PunishComplainActivity.class, new Intent());
        RecyclerView list = punish.findViewById(R.id.rv_list_refresh);
        // Row 0 offers an appeal, and its button opens ComplainActivity.
        assertEquals("服务投诉\n已处罚\n去申诉\n", texts(row(list, 0)));
        row(list, 0).findViewById(R.id.tvPunishment_complain).performClick();
        Activity complain = openNext(punish);
        assertTrue(complain instanceof ComplainActivity);
        // Row 1 offers no appeal. Its button opens a detail screen that shows llPunishment_test
        // and hides llPunishment_1.
        row(list, 1).findViewById(R.id.tvPunishment_noComplain).performClick();
        Activity detail = openNext(punish);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llPunishment_test).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.llPunishment_1).getVisibility());
        // A click on the row itself passes TypeFrom 0.
        row(list, 1).performClick();
        assertEquals(0, shadowOf(punish).getNextStartedActivity().getIntExtra("TypeFrom", -1));
        click(complain.findViewById(R.id.llComplain_title));
        // The complaint title opens the appeal-type list for a result with request code 4006.
        assertEquals(4006, shadowOf(complain).peekNextStartedActivityForResult().requestCode);
        Activity types = openNext(complain);
        assertEquals("申诉类型", text(types, R.id.tv_top_center));
        // The back button finishes the list without a choice, so the result is RESULT_CANCELED.
        types.findViewById(R.id.ll_top_left).performClick();
        assertTrue(types.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(types).getResultCode());
    }
}
