/*
 * Tests the alliance screens as seen by a merchant member. open("_member") loads that state's
 * answers over the defaults, so the same entry shows alliance 7001 under leader 张盟主. The first
 * test fills the coupon form, checks that a missing scope is refused and checks the create_coupon
 * fields. It then saves the poster and shares it to WeChat Moments. The second test keeps pulling
 * up the income records until a page 2 request is recorded.
 */
package com.brarino.ren.jobs.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.jobs.login.WechatTest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/**
 * A merchant of alliance 7001 sees its alliance figures, issues an alliance coupon, and
 * saves and shares the alliance's promo poster.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceMerchantTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void issuesACouponAndSharesThePoster() throws Exception {
        WechatTest.installWechat();
        // In the _member state, my_busunion_detail is requested with the membership id 8002.
        Activity manager = AllianceRun.open("_member");
        AllianceRun.assertShows(manager, "盟主: 张盟主");
        AllianceRun.assertShows(manager, "66.00");
        AllianceRun.assertShows(manager, "王五");
        assertEquals("8002", AllianceRun.sent("busunion/my_busunion_detail", "am_id"));

        AppRun.tap(manager, "优惠券设置");
        Activity build = AppRun.followNextActivity();
        ((EditText) build.findViewById(R.id.et_alliance_coupon_build_coupon_value)).setText("10");
        ((EditText) build.findViewById(R.id.et_alliance_coupon_build_coupon_threshold)).setText("50");
        AppRun.tap(build, "提交");
        assertEquals("请输入适用范围", ShadowToast.getTextOfLatestToast());
        ((EditText) build.findViewById(R.id.et_alliance_coupon_build_coupon_note)).setText("全店通用");
        ((EditText) build.findViewById(R.id.et_alliance_coupon_build_coupon_validity)).setText("30");
        AppRun.tap(build, "提交");
        // The success dialog says the new coupon still waits for the leader's approval.
        assertTrue(AllianceRun.dialogShows("添加成功,优惠券待盟主审核!"));
        assertEquals("10", AllianceRun.sent("busunion/create_coupon", "amount"));
        assertEquals("50", AllianceRun.sent("busunion/create_coupon", "min_point"));
        assertEquals("30", AllianceRun.sent("busunion/create_coupon", "validity_days"));
        assertEquals("7001", AllianceRun.sent("busunion/create_coupon", "ba_id"));

        // The dashboard stays open under the coupon form, so its 海报 button is tapped directly.
        AppRun.tap(manager, "海报");
        Activity poster = AppRun.followNextActivity();
        AllianceRun.assertShows(poster, "饮品8.5折");
        AppRun.tap(poster, "保存");
        // Only the start of the toast is compared, so any text after 保存成功 passes.
        assertTrue(AppRun.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存成功")));
        AppRun.tap(poster, "分享");
        Intent request = WechatTest.requestToWechat();
        SendMessageToWX.Req req = new SendMessageToWX.Req(request.getExtras());
        // WXSceneTimeline is the SDK's scene for WeChat Moments, so the poster is shared there
        // rather than to a chat.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        // the coupon form's back button closes it
        build.findViewById(R.id.navigation_back).performClick();
        assertTrue(build.isFinishing());
    }

    /** The income records, whose first page says more are there, load the next page when pulled up. */
    @Test
    public void incomeRecordsLoadTheNextPage() throws Exception {
        Activity manager = AllianceRun.open("_member");
        AllianceRun.assertShows(manager, "66.00");
        manager.findViewById(R.id.tv_alliance_manager_income_record_all).performClick();
        Activity records = AppRun.followNextActivity();
        AllianceRun.assertShows(records, "2026-12-14");
        SmartRefreshLayout layout = records.findViewById(R.id.smart_refresh_layout);
        BackendServer backend = BackendServer.shared();
        // a pull up, once the first page's refresh has settled
        assertTrue(AppRun.idleUntil(() -> {
            // Called again on every round, so a pull made while the first page is still refreshing
            // is repeated until a page 2 request shows up.
            layout.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return backend.requests("busunion/busunion_store_getlog").stream().anyMatch(r -> "2".equals(r.field("page")));
        }));
    }
}
