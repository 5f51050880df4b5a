package com.brarino.ren.a09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.alliance.manager.AllianceManagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The leader of alliance 7001 runs it from its dashboard: reviews who asks to join, the members'
 * applications and the merchants' coupons, sees the orders and withdraws the commission.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceManagerTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /** The dashboard of the leader, then the screen that the view with the id opens. */
    private static Activity openFromDashboard(int id) throws Exception {
        Activity manager = AllianceRun.open(null);
        assertTrue(String.valueOf(manager), manager instanceof AllianceManagerActivity);
        AllianceRun.assertShows(manager, "盟主: 店主");
        manager.findViewById(id).performClick();
        return AppRun.followNextActivity(5000);
    }

    /** J070: the dashboard shows the alliance and its figures. */
    @Test
    public void dashboardShowsTheAllianceAndItsFigures() throws Exception {
        Activity manager = AllianceRun.open(null);
        AllianceRun.assertShows(manager, "示例商圈");
        AllianceRun.assertShows(manager, "可提余额：￥128.50");
        AllianceRun.assertShows(manager, "268");
        AllianceRun.assertShows(manager, "3560.00");
        assertEquals("7001", AllianceRun.sent("busunion/busunion_index_count", "ba_id"));
    }

    /** J072: a shop's request to join is approved from the list. */
    @Test
    public void approvesAShopAskingToJoin() throws Exception {
        Activity audit = openFromDashboard(R.id.cl_alliance_manager_audit_shop_layout);
        AllianceRun.assertShows(audit, "街角花店");
        AllianceRun.tapInRow(audit, "街角花店", R.id.tv_alliance_shop_item_positive);
        assertEquals("9101", AllianceRun.sent("busunion/busunion_join_apply_deal", "audit_id"));
        assertEquals("1", AllianceRun.sent("busunion/busunion_join_apply_deal", "audit_status"));
    }

    /** J073: a customer's application to the alliance is approved. */
    @Test
    public void approvesAMembersApplication() throws Exception {
        Activity audit = openFromDashboard(R.id.rl_alliance_member_audit_layout);
        AllianceRun.assertShows(audit, "13900000001");
        AllianceRun.tapInRow(audit, "张三", R.id.tv_alliance_member_audit_item_positive);
        assertEquals("9201", AllianceRun.sent("busunion/busunion_member_apply_deal", "bamp_id"));
        assertEquals("7001", AllianceRun.sent("busunion/busunion_member_apply_deal", "ba_id"));
    }

    /** J076: a merchant's coupon shows its terms, its validity among them, and is approved. */
    @Test
    public void approvesAMerchantsCoupon() throws Exception {
        Activity compat = openFromDashboard(R.id.rl_alliance_compat_audit_layout);
        AllianceRun.tapRow(compat, "店铺券");
        AllianceRun.tapRow(compat, "老王面馆");
        Activity detail = AppRun.followNextActivity(5000);
        RecyclerView terms = detail.findViewById(R.id.rv_alliance_coupon_audit_list);
        AllianceRun.assertShows(detail, "满50元可用");
        terms.scrollToPosition(2);
        AllianceRun.assertShows(detail, "有效期: 30天");
        assertEquals("9301", AllianceRun.sent("busunion/coupon_audit_detail", "coupon_id"));
        AppRun.tap(detail, "通过");
        assertTrue(AppRun.idleUntil(() -> "审核已提交".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("1", AllianceRun.sent("busunion/coupon_audit_deal", "status"));
    }

    /** J077: the orders of the alliance with their totals. */
    @Test
    public void showsTheAlliancesOrders() throws Exception {
        Activity orders = openFromDashboard(R.id.rl_alliance_manager_order_layout);
        AllianceRun.assertShows(orders, "订单号: 9401");
        AllianceRun.assertShows(orders, "1280.00");
        RecyclerView list = orders.findViewById(R.id.rv_alliance_order_list_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("7001", AllianceRun.sent("busunion/busunion_order_list", "ba_id"));
    }

    /** J079: the available commission is withdrawn. */
    @Test
    public void withdrawsTheCommission() throws Exception {
        Activity balance = openFromDashboard(R.id.tv_alliance_manager_data_income_balance);
        AllianceRun.assertShows(balance, "128.50");
        balance.findViewById(R.id.tv_alliance_balance_withdrawal).performClick();
        assertTrue(AllianceRun.dialogShows("提现申请已提交"));
        assertEquals("7001", AllianceRun.sent("busunion/tixian_action", "ba_id"));
    }
}
