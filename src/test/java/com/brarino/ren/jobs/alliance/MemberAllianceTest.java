/*
 * Follows a shop in the _not_joined state from the alliance introduction to the membership
 * centre's 商盟 offer, and on to a WeChat payment. The order screen refuses to submit until a pay
 * channel is picked in a dialog. After that it sends shop/createorderwx and hands WeChat a PayReq
 * with the prepay id. The test then answers as WeChat with ERR_OK through WXPayEntryActivity and
 * expects the success toast and MemberRenewCompleteActivity.
 */
package com.brarino.ren.jobs.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.jobs.login.WechatTest;
import com.brarino.ren.ui.member.alliance.order.MemberAllianceOrderActivity;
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

/**
 * A shop that has not paid for the alliance is sent from 创建联盟 to the membership centre,
 * where it buys the alliance leadership (商盟) and pays with WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberAllianceTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void buysTheAllianceLeadershipWithWechat() throws Exception {
        // Installed first, so the payment below is launched into WeChat and requestToWechat can
        // read it.
        WechatTest.installWechat();

        Activity introduce = AllianceRun.open("_not_joined");
        AppRun.tap(introduce, "创建联盟");
        Activity center = AppRun.followNextActivity();
        AllianceRun.tapRow(center, "商盟");
        Activity offer = AppRun.followNextActivity();
        AllianceRun.assertShows(offer, "2980.00元");
        AllianceRun.assertShows(offer, "成为商圈联盟盟主，享受盟主特权");
        AppRun.tap(offer, "开通");

        Activity order = AppRun.followNextActivity();
        assertTrue(String.valueOf(order), order instanceof MemberAllianceOrderActivity);
        AllianceRun.assertShows(order, "订单编号: SM20260001");
        AppRun.tap(order, "提交");
        // Submitting before a channel is chosen only shows this toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        order.findViewById(R.id.et_flow_alliance_cash_channel).performClick();
        // The channel list lives in a dialog, so the row is looked for under the dialog's window,
        // not the activity's.
        AllianceRun.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信支付");
        AppRun.tap(order, "提交");

        PayReq req = new PayReq();
        req.fromBundle(WechatTest.requestToWechat().getExtras());
        assertEquals("wx-prepay-sm", req.prepayId);
        assertEquals("SM20260001", AllianceRun.sent("shop/createorderwx", "out_trade_no"));
        // The order is placed with type "12" and the order number shown on screen.
        assertEquals("12", AllianceRun.sent("shop/createorderwx", "type"));

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The answer carries the request's prepay id, the way WeChat returns it.
        resp.prepayId = req.prepayId;
        WechatTest.answerFromWechat("com.brarino.ren.wxapi.WXPayEntryActivity", resp);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Activity done = AppRun.followNextActivity();
        assertTrue(String.valueOf(done), done instanceof MemberRenewCompleteActivity);
    }
}
