/*
 * Walks the campaign reward screens from the two tabs to one campaign's tiers and on to the orders
 * that counted toward it, reading each screen's text against the test server's campaign data. The
 * preferences stored first give the screens a user and an area to ask the server about. The second
 * test makes the details request fail and checks that the loading dialog closes.
 */
package com.norridor.daidriving.workManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.R;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.orderManager.controller.OrderCenterDetailsActivity;
import com.norridor.daidriving.workManager.controller.RewardOrderActivity;
import com.norridor.daidriving.workManager.controller.RewardOrderDetailsActivity;
import com.norridor.huibase.Utils.CommonPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class RewardOrderTest extends ScreenTestBase {

    @Test
    public void tabsCampaignTiersAndItsOrders() throws Exception {
        // User id 1 and the stored province and city go into the requests, so the server answers
        // with that driver's campaigns for that area.
        CommonPreferences preferences = new CommonPreferences(RuntimeEnvironment.getApplication());
        preferences.saveUserId(1);
        preferences.saveMapProvinceName("北京市");
        preferences.saveMapCityName("北京市");
        // The ended campaign's dates fall in the previous month, so the expected text is built
        // from YearMonth rather than written out.
        java.time.YearMonth lastMonth = java.time.YearMonth.now().minusMonths(1);
        FragmentActivity reward = open(RewardOrderActivity.class, new Intent());
        List<Fragment> tabs = reward.getSupportFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        RecyclerView running = tabs.get(0).getView().findViewById(R.id.rv_list_refresh);
        RecyclerView ended = tabs.get(1).getView().findViewById(R.id.rv_list_refresh);
        // The two tabs load separately; the wait holds until each shows its one campaign, and by
        // then the loading dialog must be closed.
        waitUntil(() -> running.getAdapter().getItemCount() == 1 && ended.getAdapter().getItemCount() == 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(running).contains("今日冲单奖励\n进行中\n完成4个订单，奖励40元"));
        assertTrue(texts(running).contains("10\n/ 40元\n2/4单"));
        // The period prints as lastMonth-01 and lastMonth-28 joined by a double hyphen, each in
        // the year-month-day form.
        assertTrue(texts(ended).contains("上月冲单奖励\n进行中\n完成5个订单，奖励70元\n活动时间：" + lastMonth + "-01--" + lastMonth + "-28\n20\n/ 70元\n3/5单"));

        clickRow(ended, 0);
        Activity details = openNext(reward);
        waitUntil(() -> texts(details.getWindow().getDecorView()).contains("已完成3单"));
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("完成5个订单，奖励70元 已获得20元"));
        assertTrue(shown.contains("完成第3单，获得20元奖励\n已达成"));
        assertTrue(shown.contains("完成第5单，获得50元奖励\n待完成"));
        // Three of five orders done gives 3 / 5 = 60 on the progress bar.
        assertEquals(60, ((ProgressBar) details.findViewById(R.id.bar_reward_details)).getProgress());

        details.findViewById(R.id.llRewardOD_record_order).performClick();
        Activity orders = openNext(details);
        RecyclerView list = orders.findViewById(R.id.rv_list_layout);
        // No wait is needed here, because all three counted orders are in the adapter as soon as
        // the screen opens.
        assertEquals(3, list.getAdapter().getItemCount());
        clickRow(list, 0);
        // substring(5) drops the first five characters of yyyy-MM, leaving the MM that comes
        // before -25 in the row's date.
        assertEquals(lastMonth.toString().substring(5) + "-25 20:30\n工体北路\n团结湖\n", texts(list.getChildAt(0)));
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderCenterDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The first row is order 105, so its click opens OrderCenterDetailsActivity with OrderId
        // 105.
        assertEquals(105, next.getIntExtra("OrderId", 0));
    }

    @Test
    public void aFailedDetailsRequestClosesTheLoadingDialog() {
        // The details route throws, and RushId 2 gives the screen a campaign to ask for.
        server.route(CommonUrl.requestRushOrderDetailsUrl, call -> { throw new Exception("down"); });
        closesAfterTheError(open(RewardOrderDetailsActivity.class, new Intent().putExtra("RushId", 2)));
    }
}
