/*
 * Opens 平台信息 and waits for its three rows. A page row must open the web screen, titled with the
 * row text and loading the page address from the fixture, while BOSS卖规则 opens the agreement
 * screen.
 */
package com.brarino.ren.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.login.agreement.app.AppAgreementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 平台信息 lists BOSS卖规则 and the platform's pages; a page opens in the web view, the rules in the agreement screen. */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void opensAPlatformPageAndTheRules() throws Exception {
        Activity platform = MeTab.openTool(MeTab.open(), "平台信息");
        RecyclerView list = platform.findViewById(R.id.rv_platform_public_list);
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() == 3));

        AppRun.tapRow(platform, "收费标准");
        Activity page = AppRun.followNextActivity();
        assertEquals("收费标准", ((TextView) page.findViewById(R.id.navigation_title)).getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        // Robolectric's WebView shadow records the last loaded URL, so no page is fetched.
        assertEquals("https://info.example/fees.html", shadowOf(web).getLastLoadedUrl());

        AppRun.tapRow(platform, "BOSS卖规则");
        // The rules row goes to the agreement screen, not to the web view.
        assertTrue(AppRun.followNextActivity() instanceof AppAgreementActivity);
    }
}
