package com.brarino.ren.a09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.member.alliance.order.MemberAllianceOrderActivity;
import com.brarino.ren.ui.member.complete.MemberRenewCompleteActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * J081: a shop that has not paid for the alliance is sent from 创建联盟 to the membership centre,
 * where it buys the alliance leadership (商盟) and pays with WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberAllianceTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void buysTheAllianceLeadershipWithWechat() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntryActivity");
        wechat.signatures = new Signature[]{new Signature(ReflectionHelpers.<String>getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);

        Activity introduce = AllianceRun.open("_not_joined");
        AppRun.tap(introduce, "创建联盟");
        Activity center = AppRun.followNextActivity(5000);
        AllianceRun.tapRow(center, "商盟");
        Activity offer = AppRun.followNextActivity(5000);
        AllianceRun.assertShows(offer, "2980.00元");
        AllianceRun.assertShows(offer, "成为商圈联盟盟主，享受盟主特权");
        AppRun.tap(offer, "开通");

        Activity order = AppRun.followNextActivity(5000);
        assertTrue(String.valueOf(order), order instanceof MemberAllianceOrderActivity);
        AllianceRun.assertShows(order, "订单编号: SM20260001");
        AppRun.tap(order, "提交");
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        order.findViewById(R.id.et_flow_alliance_cash_channel).performClick();
        AllianceRun.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信支付");
        AppRun.tap(order, "提交");

        Intent[] request = new Intent[1];
        AppRun.idleUntil(() -> (request[0] = AppRun.nextStarted()) != null, 5000);
        assertEquals("com.tencent.mm", request[0].getComponent().getPackageName());
        PayReq req = new PayReq();
        req.fromBundle(request[0].getExtras());
        assertEquals("wx-prepay-sm", req.prepayId);
        assertEquals("SM20260001", AllianceRun.sent("shop/createorderwx", "out_trade_no"));
        assertEquals("12", AllianceRun.sent("shop/createorderwx", "type"));

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = req.prepayId;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.brarino.ren";
        args.targetClassName = "com.brarino.ren.wxapi.WXPayEntryActivity";
        args.bundle = answer;
        Context fromWechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(fromWechat, args));
        AppRun.followNextActivity(5000);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Activity done = AppRun.followNextActivity(5000);
        assertTrue(String.valueOf(done), done instanceof MemberRenewCompleteActivity);
    }
}
