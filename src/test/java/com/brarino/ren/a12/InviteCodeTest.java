package com.brarino.ren.a12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J103, started by its route (nothing in the app opens it): the invitation poster of a user without an avatar. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void posterShowsTheUserAndTheQrOfTheInviteLink() throws Exception {
        AppRun.signIn("a12.json");
        ARouter.getInstance().build("/invite/code")
                .withString("INVITE_URL", "http://invite.example/pages/h5-invite/hRegister?invite=AB12CD")
                .navigation();
        Activity poster = AppRun.followNextActivity();
        ImageView qr = poster.findViewById(R.id.iv_invite_code_qr);
        // the QR of the link, with the bundled default logo: the user has no avatar
        assertTrue(AppRun.idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable));
        assertEquals("店主邀请您加入" + poster.getString(R.string.app_name),
                ((TextView) poster.findViewById(R.id.tv_invite_code_name)).getText().toString());
    }
}
