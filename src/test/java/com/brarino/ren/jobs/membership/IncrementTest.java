/*
 * Buys the chain-store service from the 我的 tab's app store and follows the order up to the payment
 * step. Each step waits for its page's text to appear before tapping, because the pages fill from
 * server answers. Along the way the test checks the fields of the requests the backend recorded.
 * Payment is refused, so the test ends by checking that no further page starts.
 */
package com.brarino.ren.jobs.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.gardevex.uilib.weight.BottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Buying the chain-store service in the app store (应用商店) of the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class IncrementTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void chainStoreServiceOrderGoesToAlipay() throws Exception {
        // Signing in with membership.json picks the server's answers for every request made in
        // this test.
        MainTabActivity main = AppRun.signIn("membership.json");
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4).performClick();
        AppRun.idleUntil(() -> AppRun.findText(main.getWindow().getDecorView(), "应用商店") != null);
        AppRun.tapRow(main.getWindow().getDecorView(), "应用商店");
        Activity store = AppRun.followNextActivity();
        AppRun.idleUntil(() -> AppRun.findText(store.getWindow().getDecorView(), "连锁店") != null);
        AppRun.tap(store, "立即开通");
        Activity detail = AppRun.followNextActivity();
        BackendServer backend = BackendServer.shared();
        AppRun.idleUntil(() -> AppRun.findText(detail.getWindow().getDecorView(), "连锁店管理") != null);
        // The detail page asks the server for the service with yid 2, the chain store.
        assertEquals("2", backend.requests("liansuo/yingyongdetail").get(0).field("yid"));
        detail.findViewById(R.id.tv_increment_marketplace_detail_submit).performClick();
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去支付") != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The dialog shows the price with two decimals, while the request carries the whole number
        // 980.
        assertTrue(AppRun.visibleTexts(pay.getWindow().getDecorView()).contains("980.00"));
        assertEquals("980", backend.requests("liansuo/buyyingyongtmp").get(0).field("money"));
        AppRun.findText(pay.getWindow().getDecorView(), "去支付").performClick();
        AppRun.idleUntil(() -> !backend.requests("shop/createyingyongorder").isEmpty());
        assertEquals("L202612170004", backend.requests("shop/createyingyongorder").get(0).field("out_trade_no"));
        // the Alipay stand-in answers that it can't pay: the service stays unbought
        AppRun.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
        // After the failed payment no activity is started, so no completion page appears.
        assertNull(AppRun.nextStarted());
    }
}
