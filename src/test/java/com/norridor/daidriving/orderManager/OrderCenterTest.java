/*
 * Checks the order centre list and the order detail screens against the test server for driver 1.
 * The list test counts orders and opens rows by their state. It then adds nine orders to last
 * month in the server's store, picks that month with the dialog's wheels, and pages with load-more
 * and refresh. Detail tests read the fare breakdown, the customer phone tail and the payment-type
 * choice, and check what the server stored.
 */
package com.norridor.daidriving.orderManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norridor.daidriving.R;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.orderManager.controller.OrderCenterActivity;
import com.norridor.daidriving.orderManager.controller.OrderCenterDetailsActivity;
import com.norridor.daidriving.orderManager.controller.OrderDetailsActivity;
import com.norridor.huibase.Utils.CommonPreferences;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

public class OrderCenterTest extends ScreenTestBase {
    /**
     * Taken from the clock once when the class loads. YearMonth prints as yyyy-MM, which both the
     * added orders' dates and the date label use.
     */
    private static final java.time.YearMonth LAST_MONTH = java.time.YearMonth.now().minusMonths(1);

    @Before
    public void login() {
        new CommonPreferences(RuntimeEnvironment.getApplication()).saveUserId(1);
    }

    static Activity openOrder(int id) {
        return open(OrderCenterDetailsActivity.class, new Intent().putExtra("OrderId", id));
    }

    @Test
    public void monthPickerPagingAndRows() throws Exception {
        Activity centre = open(OrderCenterActivity.class, new Intent());
        RecyclerView list = centre.findViewById(R.id.rv_list_refresh);
        TextView month = centre.findViewById(R.id.tvOrderC_month);
        // The month count arrives with the server's answer. The overall total is 8, and the
        // loading dialog is already closed.
        waitUntil(() -> month.getText().toString().equals("3"));
        assertEquals("8", ((TextView) centre.findViewById(R.id.tvOrderC_total)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, list.getAdapter().getItemCount());
        // Newest first: 102 finished, 101 finished, 108 cancelled.
        clickRow(list, 0);
        // Finished orders open OrderCenterDetailsActivity, while the cancelled one in row 2 opens
        // OrderDetailsActivity.
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(OrderCenterDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("OrderId", 0));
        clickRow(list, 2);
        next = shadowOf(centre).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(108, next.getIntExtra("OrderId", 0));

        // Nine more orders of last month make twelve: two pages.
        JsonObject first = server.find("orders", "id", 103);
        // Copies of order 103 get ids 200 to 208 and days 01 to 09 of last month at 20:00. "-0" +
        // (i + 1) stays two digits only because i stops at 8.
        for (int i = 0; i < 9; i++) {
            JsonObject copy = first.deepCopy();
            copy.addProperty("id", 200 + i);
            copy.addProperty("orderStartTime", LAST_MONTH + "-0" + (i + 1) + " 20:00:00");
            server.list("orders").add(copy);
        }
        centre.findViewById(R.id.llOrderC_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        List<Button> buttons = new ArrayList<>();
        // The dialog's views are walked in layout order: the first wheel is the year, the second
        // the month, and the first button confirms.
        collect(picker.getWindow().getDecorView(), wheels, buttons);
        turn(wheels.get(0), LAST_MONTH.getYear());
        turn(wheels.get(1), LAST_MONTH.getMonthValue());
        buttons.get(0).performClick();
        assertEquals(LAST_MONTH.toString(), ((TextView) centre.findViewById(R.id.tvOrderC_date)).getText().toString());
        waitUntil(() -> month.getText().toString().equals("12"));
        // Twelve orders but ten rows, because a page holds ten. autoLoadMore returns true when it
        // starts a load, which brings the last two; after that nothing is left and it returns
        // false.
        assertEquals(10, list.getAdapter().getItemCount());
        SmartRefreshLayout refresh = centre.findViewById(R.id.refresh_list);
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        assertFalse(refresh.autoLoadMore());
        // A pull-down starts again from page one.
        refresh.autoRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    static void collect(View view, List<NumberPicker> wheels, List<Button> buttons) {
        // NumberPicker is checked before ViewGroup because it is itself a LinearLayout, and
        // matched views are not descended into, so a picker's inner views are never walked.
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof Button) buttons.add((Button) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels, buttons);
        }
    }

    /** Turns a wheel to the value as a finger would, telling its listener. */
    static void turn(NumberPicker wheel, int value) {
        // setValueInternal with true notifies the OnValueChangedListener, which the public
        // setValue does not, so the dialog learns the chosen value.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal", ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    @Test
    public void incomeBreakdownShowsFareParts() throws Exception {
        Activity details = openOrder(104);
        TextView status = details.findViewById(R.id.tvOrderD_order_status);
        // The status text appears once order 104 has loaded, and the customer line shows the last
        // four digits of the number.
        waitUntil(() -> status.getText().toString().equals("线上支付"));
        assertTrue(texts(details.getWindow().getDecorView()).contains("手机尾号0014"));
        details.findViewById(R.id.tvOrderD_income_details).performClick();
        String shown = texts(details.findViewById(R.id.llOrderD_paying));
        // The message argument is the whole shown text, so a failure prints what the breakdown
        // actually held.
        assertTrue(shown, shown.contains("45.0\n起步价(10公里)\n39.0\n里程费\n(总里程)12.0公里\n6.0\n行驶时间\n22:10-22:41\n等候费\n0分00秒\n0.0"));
        assertTrue(shown.contains("已支付"));
    }

    @Test
    public void aShortContactNumberShowsItsDigits() {
        // A seven-digit number still yields its last four digits, 6512345 giving 2345.
        server.find("orders", "id", 105).addProperty("driveOtherTelNumber", "6512345");
        Activity details = openOrder(105);
        waitUntil(() -> text(details, R.id.tvOrderD_order_status).equals("线下支付"));
        assertEquals("手机尾号2345", text(details, R.id.tvOrderD_customer_phone));
    }

    @Test
    public void chosenPaymentTypeIsStoredAndShownAgain() throws Exception {
        Activity details = openOrder(106);
        View choose = details.findViewById(R.id.llOrderD_payment_type);
        // Unpaid order 106 shows the payment-type choice once it has loaded.
        waitUntil(() -> choose.getVisibility() == View.VISIBLE);
        details.findViewById(R.id.btOrderD_payment_offline).performClick();
        details.findViewById(R.id.btOrderD_payment_submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确认乘客已选择线下支付方式？"));
        // Confirming stores payType 2 and orderIsPay 1 on the server and switches the status text.
        confirm.findViewById(R.id.huibase_yes).performClick();
        TextView status = details.findViewById(R.id.tvOrderD_order_status);
        waitUntil(() -> status.getText().toString().equals("线下支付"));
        JsonObject order = server.find("orders", "id", 106);
        assertEquals(2, order.get("payType").getAsInt());
        assertEquals(1, order.get("orderIsPay").getAsInt());
        // A fresh screen reads the stored choice: the same status, with the chooser hidden.
        Activity again = openOrder(106);
        TextView shown = again.findViewById(R.id.tvOrderD_order_status);
        waitUntil(() -> shown.getText().toString().equals("线下支付"));
        assertEquals(View.GONE, again.findViewById(R.id.llOrderD_payment_type).getVisibility());
    }
}
