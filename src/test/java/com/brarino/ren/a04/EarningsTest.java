package com.brarino.ren.a04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.earnings.order.FlowOrderInfoActivity;
import com.gardevex.uilib.weight.BottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The 收益 tab: today's takings, income orders by day, analysis, records, withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    static Activity tab(int index) throws Exception {
        Activity main = AppRun.signIn("a04.json");
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(index).performClick();
        return main;
    }

    /** Clicks the list row that shows the text. */
    static void tapRow(Activity activity, String text) {
        View view = AppRun.findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + AppRun.visibleTexts(activity.getWindow().getDecorView()), view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void incomeTabShowsTodayAndTheOrdersOfEachDayAndOpensAnOrder() throws Exception {
        Activity main = tab(2);
        BackendServer backend = BackendServer.shared();
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(main.getWindow().getDecorView(), "张三") != null, 5000));
        assertEquals("20001", backend.requests("income/order_income_count").get(0).field("sid"));
        assertEquals("20001", backend.requests("income/order_list").get(0).field("sid"));
        assertNotNull(AppRun.findText(main.getWindow().getDecorView(), "今日收款  7（笔）"));
        assertNotNull(AppRun.findText(main.getWindow().getDecorView(), "共计: ¥150.00"));

        tapRow(main, "张三");
        Activity order = AppRun.followNextActivity(5000);
        assertTrue(String.valueOf(order), order instanceof FlowOrderInfoActivity);
        AppRun.idleUntil(() -> !backend.requests("order/order_info").isEmpty(), 5000);
        assertEquals("9001", backend.requests("order/order_info").get(0).field("oid"));
    }
}
