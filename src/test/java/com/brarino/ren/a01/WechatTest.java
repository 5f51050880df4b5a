package com.brarino.ren.a01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /** WeChat's package, signed with the certificate that the SDK checks. */
    static void installWechat() throws ClassNotFoundException {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        String certificate = ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE");
        wechat.signatures = new Signature[]{new Signature(certificate)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** The intent that the app sent to WeChat. */
    static Intent requestToWechat() {
        Intent[] request = new Intent[1];
        AppRun.idleUntil(() -> (request[0] = AppRun.nextStarted()) != null, 5000);
        assertNotNull("no request to WeChat", request[0]);
        assertEquals("com.tencent.mm", request[0].getComponent().getPackageName());
        return request[0];
    }

    /** WeChat answers: its channel starts the app's callback activity with the answer. */
    static Activity answerFromWechat(String callbackActivity, BaseResp resp) throws Exception {
        Context wechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.brarino.ren";
        args.targetClassName = callbackActivity;
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(wechat, args));
        return AppRun.followNextActivity(5000);
    }

    @Test
    public void wechatLoginReachesTheTabsWithTheUserOfTheSignInAnswers() throws Exception {
        installWechat();
        Activity login = AppRun.openLogin("a01.json");
        AppRun.tap(login, "微信登录");
        SendAuth.Req req = new SendAuth.Req(requestToWechat().getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        resp.state = req.state;
        Activity callback = answerFromWechat("com.brarino.ren.wxapi.WXEntryActivity", resp);
        assertTrue(callback.isFinishing());

        Activity main = AppRun.followNextActivity(10000);
        assertTrue(String.valueOf(main), main instanceof MainTabActivity);
        BackendServer backend = BackendServer.shared();
        assertTrue(backend.requests("sns/oauth2/access_token").get(0).query.contains("code=wx-code-1"));
        assertTrue(backend.requests("sns/userinfo").get(0).query.contains("access_token=wx-access-token-1"));
        BackendServer.Request wxlogin = backend.requests("api202005/wxlogin").get(0);
        assertEquals("o-wx-openid-1", wxlogin.field("openid"));
        assertEquals("微信店主", wxlogin.field("nickname"));
        assertEquals("10002", UserConfig.INSTANCE.getUid());
    }

    @Test
    public void withoutTheWechatAppWechatLoginSaysSo() throws Exception {
        Activity login = AppRun.openLogin("a01.json");
        AppRun.tap(login, "微信登录");
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 3000);
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.nextStarted());
    }
}
