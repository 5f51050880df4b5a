package com.brarino.ren.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.jobs.login.WechatTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * 安全 → 账号绑定 shows whether WeChat is bound; a bound WeChat is unbound after a confirm, an
 * unbound one is bound with WeChat's sign-in. The WeChat app is done at its boundary: its package
 * is installed, its request read from the intent the SDK starts, its answer sent through the SDK's
 * channel to the app's callback activity.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatBindTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** The bind list's label once the status has come; the server's answers changed by the block of me.json, if any. */
    private static TextView bindStatus(String... block) throws Exception {
        View root = MeTab.open();
        if (block.length > 0) {
            AppRun.answerAlso("me.json", block[0]);
        }
        Activity settings = MeTab.openTool(root, "系统设置");
        settings.findViewById(R.id.rl_setup_security_layout).performClick();
        Activity safe = AppRun.followNextActivity();
        safe.findViewById(R.id.fl_account_safe_bind).performClick();
        Activity bind = AppRun.followNextActivity();
        TextView status = bind.findViewById(R.id.tv_accunt_bind_wechat_status);
        assertTrue(AppRun.idleUntil(() -> status.getText().toString().endsWith("点击绑定") || status.getText().toString().endsWith("点击解绑")));
        return status;
    }

    @Test
    public void unbindsTheBoundWechat() throws Exception {
        TextView status = bindStatus();
        assertEquals("已绑定微信店主,点击解绑", status.getText().toString());
        status.performClick();
        AppRun.findText(AppRun.dialogShowing("是否解除微信绑定"), "确定").performClick();
        BackendServer backend = BackendServer.shared();
        assertTrue(AppRun.idleUntil(() -> backend.requests("api202005/wxunbind").size() == 1));
        assertNotNull(AppRun.dialogShowing("已解除微信绑定"));
    }

    @Test
    public void bindsWechatThroughItsSignIn() throws Exception {
        WechatTest.installWechat();
        TextView status = bindStatus("_unbound");
        assertEquals("未绑定,点击绑定", status.getText().toString());
        status.performClick();
        SendAuth.Req req = new SendAuth.Req(WechatTest.requestToWechat().getExtras());

        // the server binds the account from here on
        AppRun.answerAgain("me.json");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        resp.state = req.state;
        assertTrue(WechatTest.answerFromWechat("com.brarino.ren.wxapi.WXEntryActivity", resp).isFinishing());
        assertTrue(AppRun.idleUntil(() -> "已绑定微信店主,点击解绑".equals(status.getText().toString())));
        BackendServer.Request bind = BackendServer.shared().requests("api202005/logindewxbinding").get(1);
        assertEquals("o-wx-openid-1", bind.field("openid"));
        assertEquals("微信店主", bind.field("nickname"));
    }
}
