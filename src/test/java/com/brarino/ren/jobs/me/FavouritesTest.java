/*
 * Checks the followed-shops and favourite-goods lists of 我的. dropSecond waits for two rows, swipes
 * the second open and taps its drop button. It then waits for one row to remain before reading the
 * first request at the given path. The second test makes load-more fail and checks that each retry
 * asks for page 2 again while the loaded shop stays.
 */
package com.brarino.ren.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.user.focus.FocusFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** 我的关注 lists the followed shops and 我的收藏 the favourite goods; one of each is dropped. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** Waits for the list's two rows, swipes the second open, taps its button and answers the request sent. */
    private static BackendServer.Request dropSecond(Activity screen, String shown, int swipe, int drop, String path) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() == 2));
        List<String> texts = AppRun.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains(shown));
        View row = list.getChildAt(1);
        // The swipe control is tapped first to reveal the drop button.
        row.findViewById(swipe).performClick();
        row.findViewById(drop).performClick();
        // The row leaving the list is the sign the drop was sent.
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() == 1));
        return BackendServer.shared().requests(path).get(0);
    }

    @Test
    public void unfollowsAShopAndDropsAFavouriteGoods() throws Exception {
        View root = MeTab.open();
        Activity shops = MeTab.openTool(root, "我的关注");
        assertEquals("802", dropSecond(shops, "连锁面馆", R.id.tv_focus_item_swipe_state, R.id.tv_focus_item_un_focus, "shop/submitfollow").field("sid"));

        // The same 我的 view serves the second tool; the tab is not opened again.
        Activity goods = MeTab.openTool(root, "我的收藏");
        BackendServer.Request dropped = dropSecond(goods, "手工挂面", R.id.iv_follow_item_swipe_state, R.id.tv_follow_item_un_follow, "api/delcollection");
        assertEquals("902", dropped.field("coid"));
        assertEquals("2", dropped.field("type"));
    }

    @Test
    public void aFailedLoadMoreKeepsTheShopsAndAsksForThatPageAgain() throws Exception {
        Activity shops = MeTab.openTool(MeTab.open(), "我的关注");
        RecyclerView list = shops.findViewById(R.id.recycler_view);
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() == 2));
        // From here on, me.json's _follow_down answers apply, and under them each load-more below
        // is expected to fail.
        AppRun.answerAlso("me.json", "_follow_down");
        // The screen's first fragment is expected to be the FocusFragment; its onLoadMore is
        // called directly instead of through a pull gesture.
        FocusFragment focus = (FocusFragment) ((FragmentActivity) shops).getSupportFragmentManager().getFragments().get(0);
        BackendServer backend = BackendServer.shared();
        // The first load made request 1, so the two load-mores make requests 2 and 3. Both must
        // ask for page 2 again, since the failed page was never loaded.
        for (int count = 2; count <= 3; count++) {
            // Counting toasts catches the second 加载失败 even though its text matches the first.
            int shown = ShadowToast.shownToastCount();
            focus.onLoadMore(shops.findViewById(R.id.smart_refresh_layout));
            // An effectively final copy of count for the lambdas.
            int sent = count;
            assertTrue(AppRun.idleUntil(() -> backend.requests("shop/getfollowlist").size() == sent));
            assertTrue(AppRun.idleUntil(() -> ShadowToast.shownToastCount() > shown));
            assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
            assertEquals("2", backend.requests("shop/getfollowlist").get(sent - 1).field("page"));
        }
        assertTrue(AppRun.visibleTexts(shops.getWindow().getDecorView()).contains("连锁面馆"));
    }
}
