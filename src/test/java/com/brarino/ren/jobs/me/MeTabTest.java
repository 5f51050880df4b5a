/*
 * Checks what the 我的 tab shows when signed in with me.json. This covers the user's role, credit
 * score and a figure, the support contacts in the 平台客服 popup, and a badge on a sold-order state.
 * It also checks that the order list opens on the page of the state tapped.
 */
package com.brarino.ren.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.order.sell.OrderListSellActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The 我的 tab shows the user's figures and unshipped orders, its 平台客服 tool the support contacts, a sold-order state the sold orders. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void showsFiguresWaiterAndSoldOrderStates() throws Exception {
        View root = MeTab.open();
        // The score may show after the tools that MeTab.open waits for, so the test waits for it
        // too.
        AppRun.idleUntil(() -> AppRun.findText(root, "小爱信用分 85.6") != null);
        List<String> texts = AppRun.visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("店主") && texts.contains("小爱信用分 85.6") && texts.contains("123.45"));

        MeTab.tapTool(root, "平台客服");
        // the contacts show in a popup window of their own
        View[] popup = new View[1];
        assertTrue(AppRun.idleUntil(() -> {
            // getWindowViews is called by reflection to list every window root; the last one is
            // the newest window, the popup.
            List<View> windows = ReflectionHelpers.callInstanceMethod(WindowManagerGlobal.getInstance(), "getWindowViews");
            popup[0] = windows.get(windows.size() - 1);
            return AppRun.findText(popup[0], "400-800-1234") != null;
        }));
        assertTrue(AppRun.visibleTexts(popup[0]).contains("ren-kefu"));

        // the notice's orders not yet shipped mark the sold 待发货
        RecyclerView sold = root.findViewById(R.id.rv_me_order_sell_state_list);
        assertTrue(AppRun.idleUntil(() -> sold.getChildAt(0).findViewById(R.id.v_me_order_state_item_badge).getVisibility() == View.VISIBLE));
        sold.getChildAt(1).performClick();
        Activity orders = AppRun.followNextActivity();
        assertTrue(String.valueOf(orders), orders instanceof OrderListSellActivity);
        // The second state opens the order list on page 2; a missing extra would read as 0.
        assertEquals(2, orders.getIntent().getIntExtra("extra_page_number", 0));
    }
}
