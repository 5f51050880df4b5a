/*
 * Robolectric tests for the customers tab, reached through EarningsTest.tab(3) after signing in
 * with the income data. One checks the counts and the activity feed, and that both loads send the
 * shop's sid. The other searches by keyword, opens a customer's detail and changes the VIP expiry
 * through the date popup, checking the seconds value sent to Income/set_indate and the confirming
 * dialog.
 */
package com.brarino.ren.jobs.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.custom.detail.MemberDetailActivity;
import com.brarino.ren.ui.custom.search.MemberSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import backend.BackendServer;

/** The 客户 tab: customer counts and activity, search, a customer's detail and VIP expiry. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    /**
     * Runs after every test and closes leftover windows and the ARouter instance, so the next test
     * starts clean.
     */
    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void customersTabShowsCountsAndActivity() throws Exception {
        // Index 3 of the bottom navigation is the customers tab; tab() signs in and idles before
        // returning.
        Activity main = EarningsTest.tab(3);
        assertTrue(AppRun.visibleTexts(main.getWindow().getDecorView()).toString(), AppRun.shows(main, "浏览了店铺首页"));
        assertTrue(AppRun.shows(main, "128"));
        assertTrue(AppRun.shows(main, "领取了满减券"));
        BackendServer backend = BackendServer.shared();
        // Count and trends are separate requests, and both must name sid 20001.
        assertEquals("20001", backend.requests("income/custom_count").get(0).field("sid"));
        assertEquals("20001", backend.requests("income/custom_trends").get(0).field("sid"));
    }

    @Test
    public void searchOpensACustomerAndChangesTheVipExpiry() throws Exception {
        Activity main = EarningsTest.tab(3);
        assertTrue(AppRun.shows(main, "128"));
        // The total-customers row opens the member search screen.
        main.findViewById(R.id.rl_custom_date_custom_total_layout).performClick();
        Activity search = AppRun.followNextActivity();
        assertTrue(String.valueOf(search), search instanceof MemberSearchActivity);
        ((EditText) search.findViewById(R.id.et_customer_search_value)).setText("张");
        search.findViewById(R.id.btn_customer_search_submit).performClick();
        BackendServer backend = BackendServer.shared();
        // The list may be requested more than once, so the check looks for any request with the
        // keyword rather than only the first.
        assertTrue(AppRun.idleUntil(() -> backend.requests("income/custom_list").stream().anyMatch(r -> "张".equals(r.field("keyword")))));
        assertTrue(AppRun.visibleTexts(search.getWindow().getDecorView()).toString(), AppRun.shows(search, "张小花"));

        // The search answer holds more than one row, and the row with this text is tapped.
        AppRun.tapRow(search, "张三");
        Activity detail = AppRun.followNextActivity();
        assertTrue(String.valueOf(detail), detail instanceof MemberDetailActivity);
        assertTrue(AppRun.visibleTexts(detail.getWindow().getDecorView()).toString(), AppRun.shows(detail, "金卡会员"));
        // This path starts with a capital I, unlike the lower-case income/ paths above.
        assertEquals("501", backend.requests("Income/custom_detail").get(0).field("member_id"));

        detail.findViewById(R.id.tv_member_detail_member_indate_modify).performClick();
        View popup = EarningsTest.popup();
        ((DatePicker) popup.findViewById(R.id.dp_popup_member_data_picker_choose)).updateDate(2027, 5, 30);
        // The month argument 5 given to updateDate is zero-based, the same convention
        // Calendar.MONTH follows when read back below.
        popup.findViewById(R.id.btn_popup_member_data_picker_submit).performClick();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("Income/set_indate").isEmpty()));
        BackendServer.Request request = backend.requests("Income/set_indate").get(0);
        Calendar expiry = Calendar.getInstance();
        // expiry_time is in seconds, so it is multiplied by 1000 for Calendar, with the L suffix
        // keeping the product a long.
        expiry.setTimeInMillis(Long.parseLong(request.field("expiry_time")) * 1000L);
        // Calendar.MONTH is read zero-based, so the expected string keeps the picker's month index
        // 5.
        assertEquals("2027-5-30", expiry.get(Calendar.YEAR) + "-" + expiry.get(Calendar.MONTH) + "-" + expiry.get(Calendar.DAY_OF_MONTH));
        // The value must be local midnight: a GregorianCalendar built from the same year, month
        // and day has zero hours, minutes and seconds.
        assertEquals("the start of the day", new java.util.GregorianCalendar(2027, 5, 30).getTimeInMillis(), expiry.getTimeInMillis());
        assertEquals("501", request.field("member_id"));
        assertNotNull(AppRun.dialogShowing("会员有效期已修改"));
    }
}
