/*
 * Exercises the wallet screens against the test server. It covers the balances and monthly income
 * on the wallet, which screen each wallet entry opens and with which extras, income records
 * filtered by kind and month, and balance records in two modes. It also covers withdrawal checks
 * and their effect on the balance, an unpaid top-up, paging of record lists, and failing requests.
 * Static helpers read screens: shown flattens a window's text, rows counts a list's adapter items,
 * wallet opens the wallet and waits for a given balance, and all collects views of a type.
 * Expected record dates are built from LAST_MONTH, the month before the run.
 */
package com.norridor.daidriving.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norridor.daidriving.R;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.wallet.controller.BalanceRecordActivity;
import com.norridor.daidriving.wallet.controller.BoundAccountActivity;
import com.norridor.daidriving.wallet.controller.IncomeRecordActivity;
import com.norridor.daidriving.wallet.controller.MyWalletActivity;
import com.norridor.daidriving.wallet.controller.TextJiesuanActivity;
import com.norridor.daidriving.wallet.controller.TextTixianActivity;
import com.norridor.daidriving.wallet.controller.TopUpActivity;
import com.norridor.daidriving.wallet.controller.WithdrawalActivity;
import com.norridor.daidriving.wallet.controller.WithdrawalDetailsActivity;
import com.norridor.daidriving.wallet.controller.WithdrawalRecordActivity;
import com.norridor.huibase.Utils.CommonPreferences;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.DriverServer;

public class WalletTest extends ScreenTestBase {
    /**
     * Computed once when the class loads; the expected dates assume the server's records fall in
     * the previous month.
     */
    private static final java.time.YearMonth LAST_MONTH = java.time.YearMonth.now().minusMonths(1);

    @Before
    public void login() {
        // Every test runs as driver 1, so each screen requests that driver's data.
        new CommonPreferences(RuntimeEnvironment.getApplication()).saveUserId(1);
    }

    static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /**
     * Counts the adapter's items, not the laid-out children, so rows that are off screen are
     * included.
     */
    static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.rv_list_refresh)).getAdapter().getItemCount();
    }

    /**
     * Returns only once the withdrawable balance reads balance, so callers use it both to open the
     * wallet and to check the balance after a change.
     */
    static MyWalletActivity wallet(String balance) {
        MyWalletActivity wallet = open(MyWalletActivity.class, new Intent());
        waitUntil(() -> text(wallet, R.id.tvWallet_balance_tixian).equals(balance));
        return wallet;
    }

    @Test
    public void walletShowsServerFiguresAndEachOpensItsScreen() throws Exception {
        MyWalletActivity wallet = wallet("61.6");
        assertEquals("35.04", text(wallet, R.id.tvWallet_balance_jiesuan));
        waitUntil(() -> text(wallet, R.id.tvWallet_income_month).equals("本月收入：80.32元"));
        // views and screens are parallel arrays: clicking views[i] must start screens[i], so an
        // added entry needs a slot in both.
        int[] views = {R.id.llWallet_balance_tixian, R.id.llWallet_balance_jiesuan, R.id.llWallet_ke_tixian, R.id.llWallet_jiesuan_zhong,
                R.id.llWallet_income, R.id.tvWallet_tixian, R.id.tv_top_right};
        Class<?>[] screens = {BalanceRecordActivity.class, BalanceRecordActivity.class, TextTixianActivity.class, TextJiesuanActivity.class,
                IncomeRecordActivity.class, WithdrawalActivity.class, TopUpActivity.class};
        for (int i = 0; i < views.length; i++) {
            wallet.findViewById(views[i]).performClick();
            // getNextStartedActivity removes the intent, so each iteration sees only the activity
            // its own click started.
            Intent next = shadowOf(wallet).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The first two entries open the same records screen and differ only by TypeFrom 0 or
            // 1.
            if (i < 2) assertEquals(i, next.getIntExtra("TypeFrom", -1));
            // Index 5 is the withdrawal entry, which passes the withdrawable balance 61.6 as
            // BalanceGet.
            if (i == 5) assertEquals(61.6, next.getDoubleExtra("BalanceGet", 0), 0.001);
            // Indexes 2 and 3 are text screens; each is opened from its intent and checked for its
            // own explanation text.
            if (i == 2 || i == 3) assertTrue(shown(open(screens[i].asSubclass(Activity.class), next)).contains(i == 2 ? "已完成结算的收入" : "结算周期结束后"));
        }
    }

    @Test
    public void incomeRecordsFollowKindAndMonthUntilNoMoreData() {
        IncomeRecordActivity income = open(IncomeRecordActivity.class, new Intent());
        // Default kind: total 80.32 over 2 rows; online gives 35.04 over 1 row and cash gives
        // 45.28, and 35.04 + 45.28 = 80.32.
        waitUntil(() -> text(income, R.id.tvIncomeR_total).equals("80.32"));
        assertEquals(2, rows(income));
        income.findViewById(R.id.tvIncomeR_online).performClick();
        waitUntil(() -> text(income, R.id.tvIncomeR_total).equals("35.04"));
        assertEquals(1, rows(income));
        income.findViewById(R.id.tvIncomeR_cash).performClick();
        waitUntil(() -> text(income, R.id.tvIncomeR_total).equals("45.28"));

        income.findViewById(R.id.llIncomeR_month).performClick();
        // The month picker's NumberPickers are found in view order (year first, then month), and
        // the first Button is taken as the one that applies the choice.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) all(picker, NumberPicker.class).get(0)).setValue(LAST_MONTH.getYear());
        ((NumberPicker) all(picker, NumberPicker.class).get(1)).setValue(LAST_MONTH.getMonthValue());
        all(picker, Button.class).get(0).performClick();
        // The month label uses YearMonth's yyyy-MM form.
        assertEquals(LAST_MONTH.toString(), text(income, R.id.tvIncomeR_month));
        waitUntil(() -> text(income, R.id.tvIncomeR_total).equals("31.2"));
        // A previous-month row lists place, amount and finish time, with the date built from
        // LAST_MONTH.
        assertTrue(shown(income).contains("工体北路\n31.2元\n" + LAST_MONTH + "-25 20:55:00"));
        income.findViewById(R.id.tvIncomeR_all).performClick();
        waitUntil(() -> text(income, R.id.tvIncomeR_total).equals("112.8"));
        assertEquals(3, rows(income));
        // autoLoadMore returning false means the layout starts no further load, which the test
        // takes as the end of the data.
        assertFalse(((SmartRefreshLayout) income.findViewById(R.id.refresh_list)).autoLoadMore());
    }

    /**
     * Pre-order search: a view is added before its children, so results follow layout order. For a
     * view that is not a ViewGroup the loop runs zero times.
     */
    static List<View> all(View view, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found.addAll(all(((ViewGroup) view).getChildAt(i), type));
        return found;
    }

    @Test
    public void balanceRecordsInBothModes() {
        // TypeFrom 0 lists the withdrawable balance's movements, newest first: a withdrawal, order
        // income, a top-up, order income.
        BalanceRecordActivity get = open(BalanceRecordActivity.class, new Intent().putExtra("TypeFrom", 0));
        waitUntil(() -> rows(get) == 4);
        assertTrue(shown(get).contains("可提现余额\n提现\n- 50.0元\n" + LAST_MONTH + "-28 10:15:00\n订单收益\n+ 36.0元\n" + LAST_MONTH + "-21 22:41:00\n充值\n+ 30.0元\n" + LAST_MONTH + "-10 08:30:00\n订单收益\n+ 45.6元"));
        // TypeFrom 1 lists the balance still in settlement: one row for order 101, dated by that
        // order's stored finish time.
        BalanceRecordActivity wait = open(BalanceRecordActivity.class, new Intent().putExtra("TypeFrom", 1));
        waitUntil(() -> rows(wait) == 1);
        assertTrue(shown(wait).contains("订单收益\n+ 35.04元\n" + server.find("orders", "id", 101).get("orderFinishTime").getAsString()));
        assertEquals(View.VISIBLE, wait.findViewById(R.id.llBalanceR_text).getVisibility());
        // The loading dialog has closed once the rows are in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withdrawChecksAmountThenLowersBalanceAndShowsInRecords() throws Exception {
        Activity wallet = wallet("61.6");
        wallet.findViewById(R.id.tvWallet_tixian).performClick();
        WithdrawalActivity withdraw = (WithdrawalActivity) openNext(wallet);
        EditText money = withdraw.findViewById(R.id.etWithdrawal_money);
        // An empty amount is rejected before any request.
        withdraw.findViewById(R.id.tvWithdrawal_submit).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // 61.61 is one cent over the 61.6 balance, so it is rejected as over the limit.
        money.setText("61.61");
        withdraw.findViewById(R.id.tvWithdrawal_submit).performClick();
        assertEquals("提现金额超限", ShadowToast.getTextOfLatestToast());
        money.setText("20");
        withdraw.findViewById(R.id.tvWithdrawal_submit).performClick();
        // With 20 the request goes out, and the test waits until the result dialog with a yes
        // button is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.huibase_yes) != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.huibase_yes).performClick();
        assertTrue(withdraw.isFinishing());
        // 61.6 - 20 leaves 41.6.
        wallet("41.6");

        // The withdraw screen is finishing but can still start the account and records screens.
        withdraw.findViewById(R.id.llWithdrawal_account).performClick();
        assertEquals(BoundAccountActivity.class, openNext(withdraw).getClass());
        withdraw.findViewById(R.id.tv_top_right).performClick();
        WithdrawalRecordActivity records = (WithdrawalRecordActivity) openNext(withdraw);
        // Three withdrawals now, with the new one first as -20.0.
        waitUntil(() -> rows(records) == 3);
        RecyclerView list = records.findViewById(R.id.rv_list_refresh);
        assertTrue(texts(list.getChildAt(0)).contains("-20.0元"));
        list.getChildAt(0).performClick();
        Activity details = openNext(records);
        assertTrue(details instanceof WithdrawalDetailsActivity);
        waitUntil(() -> text(details, R.id.tvWithdrawalD_money).equals("20.0元"));
        assertEquals("提现成功", text(details, R.id.tvWithdrawalD_state));
        // Withdrawal 3 is the one just made, and its detail shows the serial number the server
        // stored.
        assertEquals(server.find("withdrawals", "id", 3).get("serialNumber").getAsString(), text(details, R.id.tvWithdrawalD_number));
    }

    @Test
    public void topUpOrderIsAnsweredUnpaid() throws Exception {
        Activity wallet = wallet("61.6");
        wallet.findViewById(R.id.tv_top_right).performClick();
        TopUpActivity top = (TopUpActivity) openNext(wallet);
        // Submitting with no amount chosen is rejected by a toast.
        top.findViewById(R.id.tvTopup_submit).performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        RecyclerView amounts = top.findViewById(R.id.rvTop_up);
        // The second amount tile is the 100 option, as the stored topUpMoney then confirms.
        amounts.getChildAt(1).findViewById(R.id.tvTopup_title).performClick();
        top.findViewById(R.id.tvTopup_submit).performClick();
        // Payment fails here, yet the server has already stored top-up 2 with payStatus 0.
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = server.find("topups", "id", 2);
        assertEquals(100.0, order.get("topUpMoney").getAsDouble(), 0);
        assertEquals(0, order.get("payStatus").getAsInt());
        assertFalse(top.isFinishing());
        // An unpaid top-up leaves the balance at 61.6.
        wallet("61.6");
    }

    @Test
    public void recordPagesFollowTheFilterAndThePageNumber() {
        // Nine copies of order 102, ids 200 to 208, make more income records than one page holds.
        for (int i = 0; i < 9; i++) {
            JsonObject order = server.find("orders", "id", 102).deepCopy();
            order.addProperty("id", 200 + i);
            server.list("orders").add(order);
        }
        IncomeRecordActivity income = open(IncomeRecordActivity.class, new Intent());
        // The first page shows 10 rows and a further load can still start.
        waitUntil(() -> rows(income) == 10);
        SmartRefreshLayout incomePages = income.findViewById(R.id.refresh_list);
        assertTrue(incomePages.autoLoadMore());
        income.findViewById(R.id.tvIncomeR_online).performClick();
        // Switching to online reloads from the first page; waiting for loading to stop keeps a
        // pending load from adding rows before the count.
        waitUntil(() -> text(income, R.id.tvIncomeR_total).equals("35.04") && !incomePages.isLoading());
        assertEquals(1, rows(income));

        List<JsonObject> made = new ArrayList<>();
        // Twelve withdrawals whose ids and amounts both run from 1 to 12.
        for (int i = 1; i <= 12; i++) {
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("id", i);
            withdrawal.addProperty("withdrawMoney", i);
            made.add(withdrawal);
        }
        // A server that pages by ten when the call names no page size.
        server.route(CommonUrl.requestWithDrawRecordUrl, call -> {
            // A pageSize sent by the app is kept; only a missing one defaults to 10 before
            // DriverServer.rows picks the page.
            call.query.putIfAbsent("pageSize", "10");
            return DriverServer.rows(call, made);
        });
        WithdrawalRecordActivity records = open(WithdrawalRecordActivity.class, new Intent());
        // Ten rows come on the first page; the load that follows fetches the other 2, for 12.
        waitUntil(() -> rows(records) == 10);
        SmartRefreshLayout recordPages = records.findViewById(R.id.refresh_list);
        assertTrue(recordPages.autoLoadMore());
        waitUntil(() -> !recordPages.isLoading());
        assertEquals(12, rows(records));
    }

    @Test
    public void failedRequestsShowTheErrorAndCloseTheLoadingDialog() {
        // All five wallet endpoints throw, and each screen is then checked with
        // closesAfterTheError.
        for (String path : new String[]{CommonUrl.requestWalletInformationUrl, CommonUrl.requestIncomeRecordUrl, CommonUrl.requestAddWithDrawInfoUrl,
                CommonUrl.requestWithDrawRecordUrl, CommonUrl.requestWithDrawDetailUrl}) {
            server.route(path, call -> {
                throw new Exception("down");
            });
        }
        closesAfterTheError(open(MyWalletActivity.class, new Intent()));
        closesAfterTheError(open(IncomeRecordActivity.class, new Intent()));
        // The withdrawal request is only sent for a valid amount, so 20 under BalanceGet 61.6 is
        // entered and submitted first.
        WithdrawalActivity withdraw = open(WithdrawalActivity.class, new Intent().putExtra("BalanceGet", 61.6));
        ((EditText) withdraw.findViewById(R.id.etWithdrawal_money)).setText("20");
        withdraw.findViewById(R.id.tvWithdrawal_submit).performClick();
        closesAfterTheError(withdraw);
        closesAfterTheError(open(WithdrawalRecordActivity.class, new Intent()));
        closesAfterTheError(open(WithdrawalDetailsActivity.class, new Intent().putExtra("ID", 1)));
    }
}
