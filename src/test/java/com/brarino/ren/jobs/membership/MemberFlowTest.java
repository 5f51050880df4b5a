/*
 * Renews the 引流 VIP from the membership centre and pays through WeChat, playing the WeChat app at
 * its boundary. WeChat is installed first so the SDK will send requests to it. The test reads the
 * pay request from the intent the SDK started, answers with an OK carrying the same prepay id, and
 * expects a success toast and the completion page.
 */
package com.brarino.ren.jobs.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.jobs.login.WechatTest;
import com.brarino.ren.ui.member.complete.MemberRenewCompleteActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Renewing the 引流 VIP from the membership centre, paid through WeChat, whose answer comes to the callback activity. */
@RunWith(RobolectricTestRunner.class)
public class MemberFlowTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void renewFlowVipPaidThroughWechatCompletes() throws Exception {
        // Installing must come before the order, since the SDK only starts WeChat's intent when
        // its package is present.
        WechatTest.installWechat();
        Activity center = MemberCenterTest.openMemberCenter(null);
        AppRun.tapRow(center.getWindow().getDecorView(), "引流商家");
        Activity flow = AppRun.followNextActivity();
        AppRun.idleUntil(() -> AppRun.findText(flow.getWindow().getDecorView(), "季度版") != null);
        assertTrue(AppRun.visibleTexts(flow.getWindow().getDecorView()).contains("￥299.00"));
        flow.findViewById(R.id.tv_member_flow_submit).performClick();
        BackendServer backend = BackendServer.shared();
        Activity order = AppRun.followNextActivity();
        // The 季度版 plan at ￥299.00 is sent as opencostid 41, and the server answers with the Y…
        // order number shown on the order page.
        assertEquals("41", backend.requests("api202005/reyinliunew").get(0).field("opencostid"));
        assertTrue(AppRun.visibleTexts(order.getWindow().getDecorView()).contains("订单编号: Y202612170002"));

        order.findViewById(R.id.et_member_flow_order_channel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRun.idleUntil(() -> AppRun.findText(dialog.getWindow().getDecorView(), "微信支付") != null);
        AppRun.tapRow(dialog.getWindow().getDecorView(), "微信支付");
        order.findViewById(R.id.tv_member_flow_order_submit).performClick();
        AppRun.idleUntil(() -> !backend.requests("shop/createorderwx").isEmpty());
        BackendServer.Request create = backend.requests("shop/createorderwx").get(0);
        assertEquals("Y202612170002", create.field("out_trade_no"));
        // Picking 微信支付 sends the order to shop/createorderwx with type 11, not to the Alipay
        // createorder endpoint.
        assertEquals("11", create.field("type"));

        PayReq req = new PayReq();
        // PayReq is rebuilt from the extras of the intent the SDK started, which is the same
        // request the app handed to WeChat.
        req.fromBundle(WechatTest.requestToWechat().getExtras());
        assertEquals("wx201612170002", req.prepayId);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The answer echoes the request's prepay id, so it matches the order the app is waiting
        // on.
        resp.prepayId = req.prepayId;
        // The answer goes to the pay callback activity, which is separate from the sign-in
        // callback WXEntryActivity.
        WechatTest.answerFromWechat("com.brarino.ren.wxapi.WXPayEntryActivity", resp);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Activity complete = AppRun.followNextActivity();
        assertTrue(String.valueOf(complete), complete instanceof MemberRenewCompleteActivity);
    }
}
