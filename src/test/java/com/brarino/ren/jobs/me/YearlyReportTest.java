package com.brarino.ren.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Base64;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The yearly report, started by its route /app/yearly/report (no tool of 我的 lists it): the report page is
 * loaded with the key that names the signed-in user. (The page itself is drawn by the WebView,
 * which draws nothing here, so its share, a picture of the page, can't be shown.)
 */
@RunWith(RobolectricTestRunner.class)
public class YearlyReportTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void loadsTheReportOfTheSignedInUser() throws Exception {
        MeTab.open();
        ARouter.getInstance().build("/app/yearly/report").navigation();
        Activity report = AppRun.followNextActivity();
        String url = shadowOf((WebView) report.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://www.report-host.example/report/?key=") && url.endsWith("&year=0"));

        String key = url.substring(url.indexOf("key=") + 4, url.indexOf("&year="));
        String joined = new String(Base64.decode(key, Base64.DEFAULT));
        String source = new String(Base64.decode(joined.substring(0, joined.lastIndexOf('\n')), Base64.DEFAULT));
        assertTrue(source, source.startsWith("13800000000" + "10001" + "/A/"));
        assertTrue(source, source.endsWith("/stand-in-token"));
    }
}
