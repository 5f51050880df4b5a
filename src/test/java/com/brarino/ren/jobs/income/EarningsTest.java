/*
 * Robolectric tests for the earnings tab and the screens it opens: orders by day, income analysis
 * with a date popup, the income records with their two pages, and withdrawal with its bind prompt
 * and log. tab signs in with the income data and clicks a bottom navigation item, and
 * CustomersTest reuses both tab and popup. Each test follows the next started activity through
 * AppRun and checks what the shared BackendServer recorded, mostly that the shop's sid or a chosen
 * value was sent.
 */
package com.brarino.ren.jobs.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.user.setting.safe.account.AccountBindListActivity;
import com.brarino.ren.ui.earnings.analysis.IncomeAnalysisActivity;
import com.brarino.ren.ui.earnings.manager.IncomeManagerActivity;
import com.brarino.ren.ui.earnings.order.FlowOrderInfoActivity;
import com.brarino.ren.ui.earnings.withdrawal.IncomeWithdrawalActivity;
import com.brarino.ren.ui.earnings.withdrawal.bill.IncomeWithdrawalBillActivity;
import com.gardevex.uilib.weight.BottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import backend.BackendServer;

/** The 收益 tab: today's takings, income orders by day, analysis, records, withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {

    /**
     * Runs after every test and closes leftover windows and the ARouter instance, so the next test
     * starts clean.
     */
    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /**
     * Signs in with income.json, clicks the bottom navigation item at the given index and lets the
     * looper run before returning the main screen.
     */
    static Activity tab(int index) throws Exception {
        Activity main = AppRun.signIn("income.json");
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(index).performClick();
        // A condition that is never true just idles up to the limit of 300, letting the tab's
        // first loads go out before tests read the requests.
        AppRun.idleUntil(() -> false, 300);
        return main;
    }

    @Test
    public void incomeTabShowsTodayAndTheOrdersOfEachDayAndOpensAnOrder() throws Exception {
        Activity main = tab(2);
        BackendServer backend = BackendServer.shared();
        // The order list loads asynchronously, so the test waits for a row to be drawn before
        // reading the recorded requests.
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(main.getWindow().getDecorView(), "张三") != null));
        assertEquals("20001", backend.requests("income/order_income_count").get(0).field("sid"));
        assertEquals("20001", backend.requests("income/order_list").get(0).field("sid"));
        // Text matches are exact, including the two spaces and the full-width brackets.
        assertNotNull(AppRun.findText(main.getWindow().getDecorView(), "今日收款  7（笔）"));
        assertNotNull(AppRun.findText(main.getWindow().getDecorView(), "共计: ¥150.00"));

        AppRun.tapRow(main, "张三");
        Activity order = AppRun.followNextActivity();
        assertTrue(String.valueOf(order), order instanceof FlowOrderInfoActivity);
        AppRun.idleUntil(() -> !backend.requests("order/order_info").isEmpty());
        // 9001 is the order id of the tapped row, passed to order/order_info.
        assertEquals("9001", backend.requests("order/order_info").get(0).field("oid"));
    }

    /** The content of the popup window shown last. */
    static View popup() {
        // The popup exists only after the looper runs, so the test waits for it; if none appears
        // in time, getContentView below throws a NullPointerException.
        AppRun.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void analysisShowsTheFiguresOfTheDayPicked() throws Exception {
        Activity main = tab(2);
        AppRun.tap(main, "分析");
        Activity analysis = AppRun.followNextActivity();
        assertTrue(String.valueOf(analysis), analysis instanceof IncomeAnalysisActivity);
        assertTrue(AppRun.visibleTexts(analysis.getWindow().getDecorView()).toString(), AppRun.shows(analysis, "2360.00"));
        BackendServer backend = BackendServer.shared();
        assertEquals("20001", backend.requests("income/order_income_analysis").get(0).field("sid"));

        analysis.findViewById(R.id.tv_income_analysis_mode_date).performClick();
        View picker = popup();
        ((DatePicker) picker.findViewById(R.id.dp_popup_date_picker_choose)).updateDate(2026, 10, 5);
        picker.findViewById(R.id.tv_popup_date_picker_submit).performClick();
        // Opening the screen sends the first analysis request, and picking a day sends the second.
        assertTrue(AppRun.idleUntil(() -> backend.requests("income/order_income_analysis").size() == 2));
        // The picker's month index 10 is zero-based, so the request carries month 11, with the
        // time set to the start of the day.
        assertEquals("2026-11-5 00:00:00", backend.requests("income/order_income_analysis").get(1).field("date_start"));
        assertTrue(AppRun.shows(analysis, "2026年11月5日"));
    }

    /**
     * Opens tab 2 and its 管理 button, and checks that the manager screen started.
     */
    private Activity incomeManager() throws Exception {
        Activity main = tab(2);
        AppRun.tap(main, "管理");
        Activity manager = AppRun.followNextActivity();
        assertTrue(String.valueOf(manager), manager instanceof IncomeManagerActivity);
        return manager;
    }

    @Test
    public void recordsShowTheAmountsAndFilterIncomeAndPendingOnes() throws Exception {
        Activity manager = incomeManager();
        assertTrue(AppRun.visibleTexts(manager.getWindow().getDecorView()).toString(), AppRun.shows(manager, "商城订单收入"));
        assertTrue(AppRun.shows(manager, "5800.00"));
        BackendServer backend = BackendServer.shared();

        manager.findViewById(R.id.tv_income_manager_record_complete).performClick();
        // The filter opens a popup menu, and choosing 收入明细 reloads the list.
        AppRun.findText(popup(), "收入明细").performClick();
        assertTrue(AppRun.idleUntil(() -> backend.requests("Amount/income_and_expenditure_lists").size() == 2));
        // type 2 is what the income-only filter sends in the reload.
        assertEquals("2", backend.requests("Amount/income_and_expenditure_lists").get(1).field("type"));

        manager.findViewById(R.id.tv_income_manager_record_wait).performClick();
        // The pending page's row text joins a label and an order id.
        assertTrue(AppRun.shows(manager, "待结算订单 9004"));
    }

    /** Swiping the records over to the pending page lights its tab instead of the first one. */
    @Test
    public void swipingToThePendingRecordsLightsTheirTab() throws Exception {
        Activity manager = incomeManager();
        ViewPager pager = manager.findViewById(R.id.vp_income_manager_pager);
        // A fake drag of 80% of the width to the left goes far enough that the pager settles on
        // the next page instead of snapping back.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        assertTrue(AppRun.idleUntil(() -> pager.getCurrentItem() == 1));
        // Swiping must move the tab highlight as well: page 1 selects the pending tab and
        // deselects the first.
        assertTrue(manager.findViewById(R.id.tv_income_manager_record_wait).isSelected());
        assertFalse(manager.findViewById(R.id.tv_income_manager_record_complete).isSelected());
    }

    @Test
    public void withdrawalAsksToBindWechatAndShowsTheLog() throws Exception {
        Activity manager = incomeManager();
        assertTrue(AppRun.shows(manager, "5800.00"));
        manager.findViewById(R.id.tv_income_manager_withdrawal).performClick();
        Activity withdrawal = AppRun.followNextActivity();
        assertTrue(String.valueOf(withdrawal), withdrawal instanceof IncomeWithdrawalActivity);
        assertTrue(AppRun.shows(withdrawal, "1200.00"));

        // The whole balance of 1200.00 goes to Amount/tixian_action, and the backend's answer
        // leads to the bind prompt.
        withdrawal.findViewById(R.id.tv_income_balance_withdrawal).performClick();
        BackendServer backend = BackendServer.shared();
        View dialog = AppRun.dialogShowing("请先绑定微信后再提现");
        assertNotNull(dialog);
        assertEquals("1200.00", backend.requests("Amount/tixian_action").get(0).field("amount"));
        // The dialog's button opens the account binding list.
        AppRun.findText(dialog, "绑定微信").performClick();
        Activity bind = AppRun.followNextActivity();
        assertTrue(String.valueOf(bind), bind instanceof AccountBindListActivity);

        // Back on the withdrawal screen, the record item opens the withdrawal log.
        withdrawal.findViewById(R.id.navigation_record).performClick();
        Activity log = AppRun.followNextActivity();
        assertTrue(String.valueOf(log), log instanceof IncomeWithdrawalBillActivity);
        assertTrue(AppRun.visibleTexts(log.getWindow().getDecorView()).toString(), AppRun.shows(log, "处理中"));
    }
}
