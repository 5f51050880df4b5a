/*
 * Walks the 系统设置 page of the 我的 tab through four actions in a row: the update check, cache
 * clearing, the about page and log-out. The test itself plays the system download manager: it
 * reads the request the app queued, fetches the file from the backend and announces the finished
 * download. A second test logs out from the account-safety page instead. tearDown clears the
 * system property, closes windows and resets the router so that no test leaves state behind for
 * the next one.
 */
package com.brarino.ren.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.ui.login.login.compat.LoginCompatActivity;
import com.brarino.ren.ui.user.setting.about.AboutActivity;
import com.brarino.ren.ui.user.setting.safe.AccountSafeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.BackendServer;

/**
 * 系统设置 shows the latest version and downloads it through the update service to its end
 * (the system's DownloadManager is the host's part: it fetches the address from the stand-in and
 * says that the download is complete), clears the cache, shows the about text and logs out; 安全's
 * 退出登录 logs out as well.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void tearDown() {
        // The property is set partway through the update test, so it is cleared here even when
        // that test fails before it ends.
        System.clearProperty("robolectric.bindRealServices");
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void updatesClearsCacheShowsAboutAndLogsOut() throws Exception {
        // The version label is filled from a server answer that arrives later, so the test waits
        // for the text rather than reading it once.
        Activity settings = MeTab.openTool(MeTab.open(), "系统设置");
        TextView version = settings.findViewById(R.id.tv_setting_version);
        assertTrue(AppRun.idleUntil(() -> "最新版本 : 8.3.0".contentEquals(version.getText())));

        // The property is set before the update click, so it is in force when the app asks for the
        // download service.
        System.setProperty("robolectric.bindRealServices", "true");
        settings.findViewById(R.id.rl_setup_update_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.visibleTexts(dialog.getWindow().getDecorView()).contains("修复了已知问题"));
        dialog.findViewById(R.id.tv_version_submit).performClick();
        // The condition is never true, so this only lets queued work run for the given span before
        // the download manager is inspected.
        AppRun.idleUntil(() -> false, 100);

        DownloadManager downloads = (DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager host = shadowOf(downloads);
        assertEquals(1, host.getRequestCount());
        // The shadow numbers its requests from 0 or from 1. Exactly one request was counted above,
        // so whichever slot is filled holds its id.
        long id = host.getRequest(0) != null ? 0 : 1;
        ShadowDownloadManager.ShadowRequest request = shadowOf(host.getRequest(id));
        assertTrue(request.getUri().toString(), request.getUri().toString().startsWith(BackendServer.shared().baseUrl()));
        // The test does the download itself. Files.copy throws if the destination already exists,
        // so the app must name a fresh file.
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.copy(in, Paths.get(request.getDestination().getPath()));
        }
        // The status is marked successful before the completion broadcast, so any lookup of that
        // id made on receipt sees success.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        settings.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Intent[] install = new Intent[1];
        // The one-slot array lets the lambda keep the intent it took. Each poll takes the next
        // started intent until one with ACTION_VIEW, the install prompt, comes up.
        AppRun.idleUntil(() -> (install[0] = AppRun.nextStarted()) != null && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The saved file must hold exactly the bytes the server served, which shows nothing was
        // cut off or re-encoded.
        assertEquals("PK-stand-in-apk-8.3.0", new String(Files.readAllBytes(Paths.get(request.getDestination().getPath())), StandardCharsets.UTF_8));

        settings.findViewById(R.id.rl_setup_cache_layout).performClick();
        AppRun.idleUntil(() -> false, 0);
        assertEquals("已清空缓存", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.rl_setup_about_layout).performClick();
        Activity about = AppRun.followNextActivity();
        assertTrue(String.valueOf(about), about instanceof AboutActivity);
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(about.getWindow().getDecorView(), "示例商家助手，服务每一家小店。") != null));

        AppRun.tap(settings, "设置退出登录");
        // The settings page must close itself as the login page opens.
        assertTrue(settings.isFinishing());
        assertTrue(AppRun.followNextActivity() instanceof LoginCompatActivity);
        assertTrue(AppRun.idleUntil(() -> UserConfig.INSTANCE.getToken().isEmpty()));
    }

    /**
     * The token is checked to be non-empty first, so its emptiness at the end can only come from
     * the logout click. CLEAR_TASK on the login intent shows the back stack was dropped.
     */
    @Test
    public void accountSafeLogsOut() throws Exception {
        Activity safe = AccountSafeTest.accountSafe();
        assertTrue(String.valueOf(safe), safe instanceof AccountSafeActivity);
        assertTrue(UserConfig.INSTANCE.getToken().length() > 0);

        safe.findViewById(R.id.tv_acccount_safe_logout).performClick();
        Activity login = AppRun.followNextActivity();
        assertTrue(String.valueOf(login), login instanceof LoginCompatActivity);
        assertTrue((login.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(AppRun.idleUntil(() -> UserConfig.INSTANCE.getToken().isEmpty()));
    }
}
