/*
 * Drives the signed-in app under Robolectric through its message screens against a shared
 * BackendServer, and checks both what each screen shows and the fields of the requests it sent.
 * meTab signs in with the messages.json answers, switches to the fifth bottom tab and waits for
 * its tools. openTool builds on meTab to open one tool's list, and openRow taps a list row and
 * follows the screen that row starts. The backend field is set only by meTab or by the route test,
 * so each test reads requests after one of them has run. tearDown closes windows and destroys the
 * ARouter instance between tests.
 */
package com.brarino.ren.jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.internal.push.PushMessageReceiver;
import com.brarino.ren.ui.im.discredit.detail.DiscreditDetailActivity;
import com.brarino.ren.ui.im.finance.detail.FinanceDetailActivity;
import com.brarino.ren.ui.im.special.detail.SpecialMsgDetailActivity;
import com.brarino.ren.ui.im.system.detail.SystemMsgDetailActivity;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.order.detail.seller.OrderDetailSellerActivity;
import com.brarino.ren.ui.order.score.OrderScoreActivity;
import com.gardevex.uilib.weight.BottomNavigation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;
import cn.jpush.android.api.CustomMessage;

/** Messages: the 我的 tab's message tools, their lists and details, special topics and a push. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Holds the shared server's recorded requests, looked up by path; get(0) is the first request
     * recorded for that path.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /**
     * Index 4 is the fifth bottom item. Waiting for 失信名单 makes sure the tab's tools are on screen
     * before a caller taps one.
     */
    private MainTabActivity meTab() throws Exception {
        MainTabActivity main = AppRun.signIn("messages.json");
        backend = BackendServer.shared();
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4).performClick();
        AppRun.idleUntil(() -> shows(main, "失信名单"));
        return main;
    }

    /**
     * Searches the activity's whole window view tree; findText returning null means the text is
     * absent.
     */
    private static boolean shows(Activity activity, String text) {
        return AppRun.findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Opens the 我的 tab's message tool and waits for its list to show the text. */
    private Activity openTool(String tool, String listed) throws Exception {
        MainTabActivity main = meTab();
        AppRun.tapRow(main, tool);
        // The tapped tool starts a new activity, and this is the list the rest of the helper waits
        // on.
        Activity list = AppRun.followNextActivity();
        // a list that loads through its refresh header's animation needs the clock moved on
        AppRun.idleUntil(() -> {
            // Each poll moves the main looper's clock on by 100 ms, so delayed posts such as
            // animation frames come due; a plain idle would only run what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows(list, listed);
        });
        return list;
    }

    /** Taps the row of the list and starts the screen that it opens, once its text shows. */
    private static Activity openRow(Activity list, String row, String shown) throws Exception {
        AppRun.tapRow(list, row);
        Activity next = AppRun.followNextActivity();
        // Waiting for the text, not only for the start, lets the detail's request be answered
        // before callers check its fields.
        AppRun.idleUntil(() -> shows(next, shown));
        return next;
    }

    @Test
    public void systemNoticeOpensWithItsText() throws Exception {
        Activity list = openTool("系统通知", "新版本上线说明");
        // Opening the list sends api/sysmessage, and its first request asks from offset 0.
        assertEquals("0", backend.requests("api/sysmessage").get(0).field("offset"));
        Activity detail = openRow(list, "春节期间平台服务安排", "除夕至初三客服暂停");
        assertTrue(String.valueOf(detail), detail instanceof SystemMsgDetailActivity);
        // The tapped row is tied to the id the detail asked for, cid 71.
        assertEquals("71", backend.requests("api/sysdetails").get(0).field("cid"));
    }

    /** The ledger entry's detail, asked by its id, offers 去评价 to the buyer, which opens the rating. */
    @Test
    public void financeNoticeShowsTheTransactionAndLeadsToItsRating() throws Exception {
        Activity list = openTool("财务通知", "支出成功");
        assertTrue(shows(list, "收入成功"));
        AppRun.tapRow(list, "支出成功");
        Activity detail = AppRun.followNextActivity();
        assertTrue(String.valueOf(detail), detail instanceof FinanceDetailActivity);
        // the 去评价 button comes with the answer, its rows a moment later
        AppRun.idleUntil(() -> shows(detail, "去评价") && shows(detail, "O-8801"));
        // The detail asks by the ledger entry's id, yid 9001, which is the same entry as the row
        // tapped.
        assertEquals("9001", backend.requests("shop/getyihuolistone").get(0).field("yid"));
        assertTrue(shows(detail, "O-8801"));
        assertTrue(shows(detail, "示例小店"));

        AppRun.tap(detail, "去评价");
        // The rating screen is checked through the intent it was started with and is not followed;
        // its order id matches the one the detail showed.
        Intent next = AppRun.nextStarted();
        assertEquals(OrderScoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O-8801", next.getStringExtra("extra_order_id"));
    }

    @Test
    public void discreditEntryOpensWithItsContent() throws Exception {
        Activity list = openTool("失信名单", "某超市虚假交易");
        Activity detail = openRow(list, "某商行拖欠货款", "拖欠货款三个月未还");
        assertTrue(String.valueOf(detail), detail instanceof DiscreditDetailActivity);
        // The detail request carries the entry's id as did 81.
        assertEquals("81", backend.requests("shop/discredit").get(0).field("did"));
    }

    /** A load-more that fails keeps the rows and ends, and the next one asks for that page again. */
    @Test
    public void discreditLoadMoreRetriesTheFailedPage() throws Exception {
        MainTabActivity main = meTab();
        // The extra answers are in place before the tap, so the list's first request is served by
        // them.
        AppRun.answerAlso("messages.json", "_fullDiscredits");
        AppRun.tapRow(main, "失信名单");
        Activity list = AppRun.followNextActivity();
        AppRun.idleUntil(() -> shows(list, "失信1"));
        SmartRefreshLayout layout = list.findViewById(R.id.smart_refresh_layout);
        // sent is the count before any load-more, so index sent is the failed load-more and sent +
        // 1 the retry.
        int sent = backend.requests("shop/discreditlist").size();

        AppRun.answerAlso("messages.json", "_discreditsFail");
        assertTrue(AppRun.loadMore(layout, "shop/discreditlist"));
        // The failed page must leave the rows already loaded, here 失信1, on screen.
        assertTrue(shows(list, "失信1"));

        AppRun.answerAlso("messages.json", "_fullDiscredits");
        assertTrue(AppRun.loadMore(layout, "shop/discreditlist"));
        // The retry asks for page 2 again; had the failed attempt moved the page counter on, it
        // would ask for page 3.
        assertEquals("2", backend.requests("shop/discreditlist").get(sent + 1).field("page"));
    }

    /** The first page starts at offset 0 of the user's notices. */
    @Test
    public void notificationsShowTheFirstPage() throws Exception {
        Activity list = openTool("通知消息", "额度调整");
        assertTrue(shows(list, "本月账单已出"));
        // uid, offset and limit carry the user, the start and the page size of the first page:
        // offset 0 and 10 notices.
        BackendServer.Request request = backend.requests("repay/notice").get(0);
        assertEquals("10001", request.field("uid"));
        assertEquals("0", request.field("offset"));
        assertEquals("10", request.field("limit"));
    }

    @Test
    public void orderMessageOpensTheSoldOrder() throws Exception {
        Activity list = openTool("BOSS卖订单", "明前龙井");
        // 消息详情 on the row starts the seller's order detail. The intent is checked, not followed.
        AppRun.tap(list, "消息详情");
        Intent next = AppRun.nextStarted();
        assertEquals(OrderDetailSellerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O-7001", next.getStringExtra("extra_order_id"));
    }

    /** Started by its route, a topic opens with its goods. */
    @Test
    public void specialTopicOpensWithItsGoods() throws Exception {
        // Signs in itself instead of calling meTab, because the topic list is reached by the
        // /special/msg route rather than by a tool, so backend must be set here.
        MainTabActivity main = AppRun.signIn("messages.json");
        backend = BackendServer.shared();
        ARouter.getInstance().build("/special/msg").navigation(main);
        Activity list = AppRun.followNextActivity();
        AppRun.idleUntil(() -> shows(list, "烘焙专场"));
        AppRun.tap(list, "消息详情");
        Activity detail = AppRun.followNextActivity();
        AppRun.idleUntil(() -> shows(detail, "碧螺春"));
        assertTrue(String.valueOf(detail), detail instanceof SpecialMsgDetailActivity);
        assertTrue(shows(detail, "春茶专场"));
        // The detail request asks for topic cid 91.
        assertEquals("91", backend.requests("api/specialdetails").get(0).field("cid"));
    }

    /** A pushed notice counts on its tool and on the 我的 tab until the tool is opened. */
    @Test
    public void pushedNoticeShowsItsBadgeUntilOpened() throws Exception {
        MainTabActivity main = meTab();
        CustomMessage push = new CustomMessage();
        push.title = "通知消息";
        push.message = "您有新的通知";
        // extra is the JSON that the receiver reads. Its badge of 3 is the count expected on both
        // the tab and the tool.
        push.extra = "{\"sessionType\":5,\"badge\":3,\"time\":1700000000}";
        new PushMessageReceiver().onMessage(RuntimeEnvironment.getApplication(), push);
        View tab = ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4);
        // The tool's row is the parent of its label, so the badge is looked for among that row's
        // texts.
        View tool = (View) AppRun.findText(main.getWindow().getDecorView(), "通知消息").getParent();
        AppRun.idleUntil(() -> AppRun.visibleTexts(tab).contains("3") && AppRun.visibleTexts(tool).contains("3"));
        assertTrue(AppRun.visibleTexts(tab).toString(), AppRun.visibleTexts(tab).contains("3"));
        assertTrue(AppRun.visibleTexts(tool).toString(), AppRun.visibleTexts(tool).contains("3"));

        AppRun.tapRow(main, "通知消息");
        // Only the tab's badge is checked after the tap: it must lose the 3 once the tool is
        // opened.
        AppRun.idleUntil(() -> !AppRun.visibleTexts(tab).contains("3"));
        assertFalse(AppRun.visibleTexts(tab).contains("3"));
    }
}
