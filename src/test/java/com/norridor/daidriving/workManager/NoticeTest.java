/*
 * Notices from the server, the empty list and a notice's page; the message centre.
 */
package com.norridor.daidriving.workManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.R;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.workManager.controller.NewsListActivity;
import com.norridor.daidriving.workManager.controller.NoticeListActivity;

import org.junit.Test;

import server.DriverServer;

public class NoticeTest extends ScreenTestBase {

    @Test
    public void noticesFromTheServerOpenTheirPages() throws Exception {
        Activity notices = open(NoticeListActivity.class, new Intent());
        RecyclerView list = notices.findViewById(R.id.rv_list_layout);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The list is measured and laid out by hand so its rows become child views; before a
        // layout pass getChildAt finds no rows to read or click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first row's date comes from the server's current time formatted MM-dd, so the check
        // holds on any day the test runs.
        assertTrue(texts(list).startsWith("年末安全出行提示\n" + DriverServer.now("MM-dd") + "\n冬季路面湿滑"));
        // Row 1 is the second notice, and the page it opens takes its title and HTML body from
        // that notice.
        list.getChildAt(1).performClick();
        Activity page = openNext(notices);
        assertEquals("平台服务费调整通知", ((TextView) page.findViewById(R.id.tv_top_center)).getText().toString());
        // page returns the HTML the notice page loaded, so the body text is looked for there
        // rather than in the views.
        String html = page(page);
        assertTrue(html.contains("夜间订单服务费比例下调两个百分点"));
    }

    @Test
    public void noNoticesShowTheEmptyView() {
        // Index 1 is removed before index 0 so that the second removal still finds its item; the
        // server then returns an empty list.
        server.list("notices").remove(1);
        server.list("notices").remove(0);
        Activity notices = open(NoticeListActivity.class, new Intent());
        View empty = notices.findViewById(R.id.llEmpty_bg);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, notices.findViewById(R.id.rv_list_layout).getVisibility());
    }

    @Test
    public void aFailedListClosesTheLoadingDialog() {
        // The notice-list route throws on every call, so the screen must close its loading dialog
        // after the error.
        server.route(CommonUrl.requestNoticeListUrl, call -> { throw new Exception("down"); });
        closesAfterTheError(open(NoticeListActivity.class, new Intent()));
    }

    @Test
    public void messageCentreOpens() {
        Activity news = open(NewsListActivity.class, new Intent());
        assertEquals("消息中心", ((TextView) news.findViewById(R.id.tv_top_center)).getText().toString());
    }
}
