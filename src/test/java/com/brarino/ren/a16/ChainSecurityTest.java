package com.brarino.ren.a16;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.HashUtils;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** J131: a chain store's settings: its phone shown, its login password changed. */
@RunWith(RobolectricTestRunner.class)
public class ChainSecurityTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void passwordIsCheckedThenChanged() throws Exception {
        Activity info = ChainStoresTest.openChainInfo();
        info.findViewById(R.id.rl_chain_info_setup).performClick();
        Activity setup = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(setup.getWindow().getDecorView()).toString(), AppRun.shows(setup, "13900000001"));

        setup.findViewById(R.id.rl_chain_shop_setup_security).performClick();
        Activity security = AppRun.followNextActivity();
        EditText password = security.findViewById(R.id.et_chain_security_password);
        EditText confirm = security.findViewById(R.id.et_chain_security_confirm_password);
        security.findViewById(R.id.tv_chain_security_submit).performClick();
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());
        password.setText("abc123");
        confirm.setText("abc124");
        AppRun.idleUntil(() -> false, 600);
        security.findViewById(R.id.tv_chain_security_submit).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.shared().requests("liansuo/changepass").isEmpty());

        confirm.setText("abc123");
        AppRun.idleUntil(() -> false, 600);
        security.findViewById(R.id.tv_chain_security_submit).performClick();
        AppRun.idleUntil(security::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("40001", BackendServer.shared().requests("liansuo/changepass").get(0).field("sid"));
        assertEquals(HashUtils.encrypt("abc123"), BackendServer.shared().requests("liansuo/changepass").get(0).field("newpass"));
    }
}
