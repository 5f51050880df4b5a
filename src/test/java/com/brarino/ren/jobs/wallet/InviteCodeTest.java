package com.brarino.ren.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * The invitation code, started by its route (nothing in the app opens it): the invitation poster of a user without
 * an avatar, shared through the gallery (MediaStore) and the system's chooser, both the host's part.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posterShowsTheUserAndTheQrOfTheInviteLink() throws Exception {
        AppRun.signIn("wallet.json");
        ARouter.getInstance().build("/invite/code")
                .withString("INVITE_URL", "http://invite.example/pages/h5-invite/hRegister?invite=AB12CD")
                .navigation();
        Activity poster = AppRun.followNextActivity();
        ImageView qr = poster.findViewById(R.id.iv_invite_code_qr);
        // the QR of the link, with the bundled default logo: the user has no avatar
        assertTrue(AppRun.idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable));
        assertEquals("店主邀请您加入" + poster.getString(R.string.app_name),
                ((TextView) poster.findViewById(R.id.tv_invite_code_name)).getText().toString());

        Uri picture = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(poster.getContentResolver()).registerOutputStream(picture, written);
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(poster.getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(poster.getPackageManager()).addIntentFilterForActivity(chooser, new IntentFilter(Intent.ACTION_CHOOSER));
        AppRun.click(poster, R.id.navigation_share);
        Intent[] started = new Intent[1];
        assertTrue(AppRun.idleUntil(() -> (started[0] = AppRun.nextStarted()) != null));
        Intent share = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(picture, share.getParcelableExtra(Intent.EXTRA_STREAM));
        // the shared picture is the poster, not blank: the QR's dark modules fill a tenth of it and more
        Bitmap shared = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size());
        int[] pixels = new int[shared.getWidth() * shared.getHeight()];
        shared.getPixels(pixels, 0, shared.getWidth(), 0, 0, shared.getWidth(), shared.getHeight());
        assertTrue(Arrays.stream(pixels).filter(pixel -> Color.luminance(pixel) < 0.5f).count() > pixels.length / 10);
    }
}
