/*
 * Walks one chain store from its detail page through settings, the SMS-checked phone change and
 * the password change, in one ordered test because each step starts from the screen the last one
 * left open. The path starts at the store detail that ChainStoresTest.openChainInfo reaches. Each
 * step checks the visible texts or toasts, then the fields that BackendServer.shared() recorded
 * for each request path. Local checks are tested first, with empty or mismatched input, before
 * valid input reaches the server.
 */
package com.brarino.ren.jobs.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.HashUtils;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.chain.info.setup.ChainShopSetupActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * A chain store's settings: its phone shown and changed after an SMS check (back in the
 * settings with the new phone), its login password changed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChainSecurityTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        // The router singleton is torn down after each test, so the next test's sign-in starts
        // from a fresh router.
        ARouter.getInstance().destroy();
    }

    @Test
    public void phoneAndPasswordAreCheckedThenChanged() throws Exception {
        // The helper signs in with the chain.json answers and opens the first store, 示例小店东门店.
        Activity info = ChainStoresTest.openChainInfo();
        info.findViewById(R.id.rl_chain_info_setup).performClick();
        Activity settings = AppRun.followNextActivity();
        // The failure message is the list of visible texts, so a failing run shows what the screen
        // held instead.
        assertTrue(AppRun.visibleTexts(settings.getWindow().getDecorView()).toString(), AppRun.shows(settings, "13900000001"));

        settings.findViewById(R.id.rl_chain_shop_setup_phone).performClick();
        Activity binding = AppRun.followNextActivity();
        EditText phone = binding.findViewById(R.id.et_chain_shop_sms_phone);
        assertEquals("13900000001", phone.getText().toString());
        // With the phone field empty, the send is refused with a toast before any request goes
        // out.
        phone.setText("");
        AppRun.click(binding, R.id.btn_chain_shop_sms_sms);
        assertEquals("请填写连锁店绑定的手机号", ShadowToast.getTextOfLatestToast());
        BackendServer backend = BackendServer.shared();
        phone.setText("13900000009");
        AppRun.click(binding, R.id.btn_chain_shop_sms_sms);
        // The code is sent asynchronously, so the looper is idled until its success toast appears.
        assertTrue(AppRun.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // The typed phone 13900000009, not the bound one, is what the phone check request carries.
        assertEquals("13900000009", backend.requests("liansuo/checkliansuophonethird").get(0).field("liansuophone"));
        ((EditText) binding.findViewById(R.id.et_chain_shop_sms_sms)).setText("135790");
        AppRun.click(binding, R.id.btn_chain_shop_sms_next);
        Activity setup = AppRun.followNextActivity();
        assertTrue(String.valueOf(setup), setup instanceof ChainShopSetupActivity);
        // The settings screen is reopened with CLEAR_TOP, returning to the existing settings
        // instead of stacking a second one, while the binding screen finishes.
        assertTrue((setup.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(binding.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("135790", backend.requests("liansuo/checkvalidate").get(0).field("validate"));
        BackendServer.Request saved = backend.requests("liansuo/editliansuo").get(0);
        // The save uses the store's sid 40001, not the shop's 20001 that the store list was asked
        // with.
        assertEquals("40001", saved.field("sid"));
        assertEquals("13900000009", saved.field("liansuophone"));
        assertTrue(AppRun.visibleTexts(setup.getWindow().getDecorView()).toString(), AppRun.shows(setup, "13900000009"));

        setup.findViewById(R.id.rl_chain_shop_setup_security).performClick();
        Activity security = AppRun.followNextActivity();
        EditText password = security.findViewById(R.id.et_chain_security_password);
        EditText confirm = security.findViewById(R.id.et_chain_security_confirm_password);
        security.findViewById(R.id.tv_chain_security_submit).performClick();
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());
        password.setText("abc123");
        confirm.setText("abc124");
        // The condition never holds, so the looper runs for the whole 600 timeout before the next
        // submit is clicked.
        AppRun.idleUntil(() -> false, 600);
        security.findViewById(R.id.tv_chain_security_submit).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        // Mismatched passwords are rejected on the device, so nothing reaches changepass.
        assertTrue(BackendServer.shared().requests("liansuo/changepass").isEmpty());

        confirm.setText("abc123");
        AppRun.idleUntil(() -> false, 600);
        security.findViewById(R.id.tv_chain_security_submit).performClick();
        AppRun.idleUntil(security::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("40001", BackendServer.shared().requests("liansuo/changepass").get(0).field("sid"));
        // The new password goes out as HashUtils.encrypt of the typed text, never as the text
        // itself.
        assertEquals(HashUtils.encrypt("abc123"), BackendServer.shared().requests("liansuo/changepass").get(0).field("newpass"));
    }
}
