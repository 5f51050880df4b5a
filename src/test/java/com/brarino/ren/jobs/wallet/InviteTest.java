/*
 * Follows the invite screen from the fifth tab of the main screen. It checks the invite code, the
 * invitee list and the earnings tab. It then tries the share button, the QR popup and the screen
 * for adding one's own inviter. One BackendServer records every request, so the friend, addinvite
 * and invite requests are read back to check what was sent and how often.
 */
package com.brarino.ren.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.gardevex.uilib.weight.BottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Inviting friends: my code, its QR, sharing, invitees and their commission, adding my inviter. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void inviteCodeQrAndAddInviter() throws Exception {
        MainTabActivity main = AppRun.signIn("wallet.json");
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4).performClick();
        // The row shows only once the tab's content has loaded, so it is awaited before the tap.
        AppRun.idleUntil(() -> AppRun.findText(main.getWindow().getDecorView(), "邀请有礼") != null);
        AppRun.tapRow(main.getWindow().getDecorView(), "邀请有礼");
        Activity invite = AppRun.followNextActivity();
        // The wait covers both the code and an invitee's name, since the two may show at different
        // times.
        AppRun.idleUntil(() -> AppRun.findText(invite.getWindow().getDecorView(), "AB12CD") != null
                && AppRun.findText(invite.getWindow().getDecorView(), "赵掌柜") != null);
        assertTrue(AppRun.visibleTexts(invite.getWindow().getDecorView()).contains("推荐记录(2)"));
        assertEquals("10001", BackendServer.shared().requests("tools/friend").get(0).field("uid"));
        AppRun.tap(invite, "收益记录(￥88.00)");
        // The earnings tab lists +38.00 and +50.00, which add up to the 88.00 in its title.
        AppRun.idleUntil(() -> AppRun.findText(invite.getWindow().getDecorView(), "+38.00元") != null);
        assertNotNull(AppRun.findText(invite.getWindow().getDecorView(), "+50.00元"));

        invite.findViewById(R.id.btn_invite_friend_share).performClick();
        // the link goes to WeChat, which is not installed here
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
        // A wait that never succeeds; it only lets 600 pass between the share click and the QR
        // click.
        AppRun.idleUntil(() -> false, 600);
        invite.findViewById(R.id.btn_invite_friend_qr_code).performClick();
        AppRun.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow qr = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's first text carries the user's name, 店主, inside corner brackets.
        assertTrue(AppRun.visibleTexts(qr.getContentView()).get(0).contains("「店主」"));
        qr.dismiss();

        invite.findViewById(R.id.navigation_inviter).performClick();
        Activity add = AppRun.followNextActivity();
        AppRun.tap(add, "添加");
        // Tapping 添加 with the field still empty stops at a toast asking for the code.
        assertEquals("请填写邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_invite_add)).setText("XY34ZW");
        // Another never-true wait, which spaces the next click 600 apart from the earlier tap.
        AppRun.idleUntil(() -> false, 600);
        add.findViewById(R.id.tv_inviter_add).performClick();
        BackendServer backend = BackendServer.shared();
        AppRun.idleUntil(add::isFinishing);
        assertEquals("XY34ZW", backend.requests("api/addinvite").get(0).field("invite"));
        assertEquals("添加邀请人成功", ShadowToast.getTextOfLatestToast());
        // Robolectric does not carry a finished activity's result back on its own, so the add
        // screen's result code and intent are handed to the invite screen here, which then
        // requests tools/invite a second time.
        shadowOf(invite).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // the invite screen asks again for the invite, now with its inviter
        assertTrue(AppRun.idleUntil(() -> backend.requests("tools/invite").size() == 2));
    }
}
