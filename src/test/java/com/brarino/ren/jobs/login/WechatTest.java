/*
 * Robolectric tests for WeChat login, phone binding for an unbound WeChat user and a WeChat
 * top-up, plus the prompt shown when WeChat is absent. installWechat registers a package the SDK
 * accepts, requestToWechat reads the intent the SDK starts toward it, and answerFromWechat
 * delivers a response through MMessageActV2 to the app's callback activity. Tests call them in
 * that order; the last test shows that without the package no request is sent. After the answer,
 * each test follows the started activities and checks BackendServer's recorded requests and the
 * uid in UserConfig.
 */
package com.brarino.ren.jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.view.View;
import android.widget.EditText;


import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.ui.login.login.binding.LoginBindingActivity;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.wallet.recharge.state.WalletRechargeStatusActivity;
import com.gardevex.uilib.weight.BottomNavigation;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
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

import backend.BackendServer;

/**
 * WeChat login, binding and payment. The WeChat app's part is done at its boundary: its package
 * is known to the package manager, its request is read from the intent that the SDK starts, and
 * its answer comes as WeChat sends it, through the SDK's own channel to the callback activity.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatTest {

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
     * WeChat's package, signed with the certificate that the SDK checks, naming in its meta-data
     * the activity that takes payment requests (the SDK addresses them there).
     */
    public static void installWechat() throws ClassNotFoundException {
        // A package named com.tencent.mm is registered with the shadow package manager, so the SDK
        // finds WeChat installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        // The SDK reads this meta-data entry to choose the activity its payment intent targets.
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntryActivity");
        // The certificate is read by reflection from the SDK's own class, so the installed
        // signature equals the value the SDK compares against.
        String certificate = ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE");
        wechat.signatures = new Signature[]{new Signature(certificate)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** The intent that the app sent to WeChat. */
    public static Intent requestToWechat() {
        // A one-element array lets the lambda store the intent it found while idling.
        Intent[] request = new Intent[1];
        // nextStarted is polled while idling, because the SDK starts the intent only after the tap
        // is handled.
        AppRun.idleUntil(() -> (request[0] = AppRun.nextStarted()) != null);
        assertNotNull("no request to WeChat", request[0]);
        // The started intent must target WeChat's package, not another screen of the app.
        assertEquals("com.tencent.mm", request[0].getComponent().getPackageName());
        return request[0];
    }

    /** WeChat answers: its channel starts the app's callback activity with the answer. */
    public static Activity answerFromWechat(String callbackActivity, BaseResp resp) throws Exception {
        // A wrapper that reports WeChat's package name makes the answer appear to come from
        // WeChat.
        Context wechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        Bundle bundle = new Bundle();
        // The response writes its own fields into the bundle, and the channel expects this token
        // key beside them.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.brarino.ren";
        args.targetClassName = callbackActivity;
        args.bundle = bundle;
        // send returns false if it could not deliver to the target, so the assertion fails here
        // rather than later.
        assertTrue(MMessageActV2.send(wechat, args));
        // The callback activity started by the channel is returned for the caller to check.
        return AppRun.followNextActivity();
    }

    /** The login screen over the area data, 微信登录, and WeChat answering the request with the code. */
    private static void wechatAnswersWithCode(String code, String... areaData) throws Exception {
        installWechat();
        Activity login = AppRun.openLogin(areaData);
        AppRun.tap(login, "微信登录");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // The state must echo the one in the request read back from the intent, as WeChat's own
        // answer would.
        resp.state = new SendAuth.Req(requestToWechat().getExtras()).state;
        answerFromWechat("com.brarino.ren.wxapi.WXEntryActivity", resp);
    }

    @Test
    public void wechatLoginReachesTheTabsWithTheUserOfTheSignInAnswers() throws Exception {
        installWechat();
        Activity login = AppRun.openLogin("login.json");
        AppRun.tap(login, "微信登录");
        // The request is rebuilt from the started intent's extras, and its scope shows that user
        // info was asked for.
        SendAuth.Req req = new SendAuth.Req(requestToWechat().getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        resp.state = req.state;
        Activity callback = answerFromWechat("com.brarino.ren.wxapi.WXEntryActivity", resp);
        // The callback activity finishes once it has handed the code on.
        assertTrue(callback.isFinishing());

        Activity main = AppRun.followNextActivity();
        assertTrue(String.valueOf(main), main instanceof MainTabActivity);
        BackendServer backend = BackendServer.shared();
        // The code is exchanged at sns/oauth2/access_token, and the token from that answer is used
        // at sns/userinfo; both are checked as query parameters, not form fields.
        assertTrue(backend.requests("sns/oauth2/access_token").get(0).query.contains("code=wx-code-1"));
        assertTrue(backend.requests("sns/userinfo").get(0).query.contains("access_token=wx-access-token-1"));
        // The openid and nickname from the WeChat answers are passed to the app's own login call.
        BackendServer.Request wxlogin = backend.requests("api202005/wxlogin").get(0);
        assertEquals("o-wx-openid-1", wxlogin.field("openid"));
        assertEquals("微信店主", wxlogin.field("nickname"));
        assertEquals("10002", UserConfig.INSTANCE.getUid());
    }

    @Test
    public void aCodeThatWechatRefusesAsksForNoUserAndSignsInNoOne() throws Exception {
        wechatAnswersWithCode("wx-code-3", "login.json", "login-wx-refused.json");

        BackendServer backend = BackendServer.shared();
        AppRun.idleUntil(() -> !backend.requests("sns/oauth2/access_token").isEmpty());
        // This second wait is expected to run to its limit of 1000; it only gives a late userinfo
        // request time to appear before the checks.
        AppRun.idleUntil(() -> !backend.requests("sns/userinfo").isEmpty(), 1000);
        assertTrue(backend.requests("sns/userinfo").isEmpty());
        assertTrue(backend.requests("api202005/wxlogin").isEmpty());
    }

    @Test
    public void anUnboundWechatUserBindsAPhoneAndReachesTheTabs() throws Exception {
        // With the unbound data, the app goes to the binding screen instead of the tabs.
        wechatAnswersWithCode("wx-code-2", "login.json", "login-unbound.json");

        Activity binding = AppRun.followNextActivity();
        assertTrue(String.valueOf(binding), binding instanceof LoginBindingActivity);
        ((EditText) binding.findViewById(R.id.et_login_binding_phone)).setText("13700000000");
        AppRun.tap(binding, "发送验证码");
        AppRun.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        ((EditText) binding.findViewById(R.id.et_login_binding_sms)).setText("246810");
        AppRun.tap(binding, "登录");

        Activity main = AppRun.followNextActivity();
        assertTrue(String.valueOf(main), main instanceof MainTabActivity);
        BackendServer backend = BackendServer.shared();
        // The SMS code is requested for the entered phone, and the bind call then carries the
        // phone, the code and both WeChat ids.
        assertEquals("13700000000", backend.requests("api/sendMessagenew").get(0).field("phone"));
        BackendServer.Request bind = backend.requests("api202005/wxbinding").get(0);
        assertEquals("13700000000", bind.field("phone"));
        assertEquals("246810", bind.field("validate"));
        assertEquals("o-wx-openid-1", bind.field("openid"));
        assertEquals("u-wx-unionid-1", bind.field("unionid"));
        StartAndLoginTest.assertLoggedInAs("10003");
    }

    @Test
    public void aWechatTopUpReachesItsResultScreen() throws Exception {
        installWechat();
        MainTabActivity main = AppRun.signIn("login.json");
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4).performClick();
        AppRun.idleUntil(() -> AppRun.findText(main.getWindow().getDecorView(), "钱包") != null);
        AppRun.tapRow(main.getWindow().getDecorView(), "钱包");
        Activity wallet = AppRun.followNextActivity();
        AppRun.tap(wallet, "充值");
        Activity recharge = AppRun.followNextActivity();
        AppRun.idleUntil(() -> AppRun.findText(recharge.getWindow().getDecorView(), "100元") != null);
        AppRun.tapRow(recharge.getWindow().getDecorView(), "100元");
        AppRun.tap(recharge, "提交");
        // The payment sheet is the latest dialog, and its choose layout lists the payment methods.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.fl_cake_maker_choose_layout).performClick();
        AppRun.idleUntil(() -> AppRun.findText(sheet, "微信支付") != null);
        AppRun.tapRow(sheet, "微信支付");
        AppRun.findText(sheet, "去支付").performClick();

        PayReq req = new PayReq();
        // The pay request is read back from the intent the SDK started, and its prepayId must
        // match the backend's order answer.
        req.fromBundle(requestToWechat().getExtras());
        assertEquals("wx-prepay-1", req.prepayId);
        BackendServer backend = BackendServer.shared();
        // The 100元 choice is sent as 10000, which is 100 times 100.
        assertEquals("10000", backend.requests("pshop/recharge").get(0).field("money"));
        assertEquals("R20260001", backend.requests("shop/createorderwx").get(0).field("out_trade_no"));

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The answer names the same prepayId; WXPayEntryActivity handles it, shows the toast and
        // opens the result screen.
        resp.prepayId = req.prepayId;
        answerFromWechat("com.brarino.ren.wxapi.WXPayEntryActivity", resp);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Activity result = AppRun.followNextActivity();
        assertTrue(String.valueOf(result), result instanceof WalletRechargeStatusActivity);
    }

    @Test
    public void withoutTheWechatAppWechatLoginSaysSo() throws Exception {
        // No package was installed in this test, so the SDK finds no WeChat: a toast is shown and
        // no activity is started.
        Activity login = AppRun.openLogin("login.json");
        AppRun.tap(login, "微信登录");
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.nextStarted());
    }
}
