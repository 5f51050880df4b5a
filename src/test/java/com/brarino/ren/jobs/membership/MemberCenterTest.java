/*
 * Reaches the membership centre from the 我的 tab and renews the BOSS卖 merchant VIP. The order goes
 * as far as the Alipay call, which is refused. openMemberCenter is shared with the other
 * membership tests: it signs in, can swap in a changed block of answers, opens the tab and taps
 * the member badge. The test checks the expiry dates and the scrolled plan list, then follows the
 * order through renew and createorder and reads back the fields the backend recorded.
 */
package com.brarino.ren.jobs.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.List;

import backend.BackendServer;

/** The membership centre from the 我的 tab, and renewing the BOSS卖 merchant VIP. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** The 我的 tab, its member badge, the membership centre; after sign-in the server may answer with a block of membership.json. */
    static Activity openMemberCenter(String changed) throws Exception {
        MainTabActivity main = AppRun.signIn("membership.json");
        // The changed block is applied after sign-in and before the tab opens, so every request
        // the tab and the centre make gets the changed answers.
        if (changed != null) {
            AppRun.answerAlso("membership.json", changed);
        }
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4).performClick();
        BackendServer backend = BackendServer.shared();
        // The notice request shows the tab has started loading. The fixed idle that follows lets
        // its other answers land before the badge is tapped.
        AppRun.idleUntil(() -> !backend.requests("api2019/getusernotice").isEmpty());
        AppRun.idleUntil(() -> false, 300);
        main.findViewById(R.id.me_member_layout).performClick();
        Activity center = AppRun.followNextActivity();
        // The centre is returned only once its 引流商家 row is drawn, so callers can tap rows at once.
        AppRun.idleUntil(() -> AppRun.findText(center.getWindow().getDecorView(), "引流商家") != null);
        return center;
    }

    @Test
    public void renewBarterVipSendsItsOrderToAlipay() throws Exception {
        Activity center = openMemberCenter(null);
        List<String> texts = AppRun.visibleTexts(center.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("2027-01-31到期") && texts.contains("2027-02-28到期"));
        RecyclerView tabs = center.findViewById(R.id.rv_member_center_list);
        // The RecyclerView only lays out rows near the visible area, so it scrolls to position 2
        // to bring 商盟 in, then back to 0 for the BOSS卖 row.
        tabs.scrollToPosition(2);
        AppRun.idleUntil(() -> AppRun.findText(tabs, "商盟") != null);
        assertNotNull(AppRun.findText(tabs, "商盟"));
        tabs.scrollToPosition(0);
        AppRun.idleUntil(() -> AppRun.findText(tabs, "BOSS卖商家") != null);

        AppRun.tapRow(center.getWindow().getDecorView(), "BOSS卖商家");
        Activity barter = AppRun.followNextActivity();
        AppRun.idleUntil(() -> AppRun.findText(barter.getWindow().getDecorView(), "标准版") != null);
        assertTrue(AppRun.visibleTexts(barter.getWindow().getDecorView()).contains("￥1980.00"));
        AppRun.tap(barter, "提交");
        BackendServer backend = BackendServer.shared();
        Activity order = AppRun.followNextActivity();
        // The plan shown as 标准版 at ￥1980.00 is sent as opencostid 31.
        assertEquals("31", backend.requests("api2019/renew").get(0).field("opencostid"));
        assertTrue(AppRun.visibleTexts(order.getWindow().getDecorView()).contains("订单编号: R202612170001"));

        // Tapping the channel field opens a dialog that lists the payment methods, and Alipay is
        // picked from it.
        order.findViewById(R.id.et_member_barter_order_channel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRun.idleUntil(() -> AppRun.findText(dialog.getWindow().getDecorView(), "支付宝") != null);
        AppRun.tapRow(dialog.getWindow().getDecorView(), "支付宝");
        order.findViewById(R.id.tv_member_barter_order_submit).performClick();
        AppRun.idleUntil(() -> !backend.requests("shop/createorder").isEmpty());
        BackendServer.Request create = backend.requests("shop/createorder").get(0);
        assertEquals("R202612170001", create.field("out_trade_no"));
        // The BOSS卖 renewal order goes out with type 7. The 引流 renewal in MemberFlowTest uses 11.
        assertEquals("7", create.field("type"));
        // the Alipay stand-in answers that it can't pay: no success, no completion page
        AppRun.idleUntil(() -> ShadowToast.shownToastCount() > 1);
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.nextStarted());
    }
}
