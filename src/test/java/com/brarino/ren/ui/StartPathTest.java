/*
 * Walks the start of the app. It shows the splash screen's agreement popup, accepts it to reach
 * the login screen, then signs in with phone and password to reach the main screen with five tabs.
 * setUp loads the start.json answers into the shared BackendServer and resets the agreement flag,
 * so each test begins with no agreement read. agreementWindow builds the splash and waits for its
 * popup. The tests then read that popup or the requests the backend recorded.
 */
package com.brarino.ren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aldetor.common.util.HashUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.logic.storage.prefs.AgreementState;
import com.brarino.ren.ui.login.login.compat.LoginCompatActivity;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.main.normal.fragment.user.MainUserFragment;
import com.brarino.ren.ui.splash.SplashActivity;
import com.gardevex.uilib.weight.BottomNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.List;

import backend.BackendServer;

/** The start path: splash with its agreement window, then login, then the five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.shared();
        backend.load(Paths.get("src/test/resources/backend/start.json"));
        backend.clear();
        // The storage permission is granted before any screen starts, so the splash finds it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // the flag lives in a store that outlasts one test's application
        AgreementState.INSTANCE.setAgreementRead(false);
    }

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    private PopupWindow agreementWindow() {
        // setup takes the splash through create, start and resume; the popup comes after that,
        // hence the wait for it.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppRun.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void splashShowsTheAgreementWindow() {
        PopupWindow window = agreementWindow();
        assertNotNull(window);
        List<String> texts = AppRun.visibleTexts(window.getContentView());
        assertTrue(texts.toString(), texts.contains("《用户协议与隐私政策》"));
        assertTrue(texts.toString(), texts.contains("接受"));
    }

    @Test
    public void acceptingTheAgreementLeadsToLoginWhenNobodyIsLoggedIn() throws Exception {
        // Accepting needs the popup of a fresh splash, which appears because setUp cleared the
        // agreement flag.
        View accept = AppRun.findText(agreementWindow().getContentView(), "接受");
        accept.performClick();

        Activity next = AppRun.followNextActivity();
        assertTrue(String.valueOf(next), next instanceof LoginCompatActivity);
        // Accepting sends the sysconfig request exactly once before the login screen opens.
        assertEquals(1, backend.requests("api202005/sysconfig").size());
    }

    @Test
    public void loginWithPhoneAndPasswordLeadsToTheFiveTabs() throws Exception {
        Activity main = AppRun.signIn("start.json");
        assertTrue(String.valueOf(main), main instanceof MainTabActivity);
        BackendServer.Request request = backend.requests("api/login").get(0);
        assertEquals("13800000000", request.field("username"));
        // The password leaves the app as its HashUtils hash, not as the typed word.
        assertEquals(HashUtils.hash("secret"), request.field("password"));

        BottomNavigation tabs = main.findViewById(R.id.index_tab_navigation);
        // The navigation holds one child view per tab, five in all.
        assertEquals(5, tabs.getChildCount());
        // getItem(4) is the fifth tab, the one that should show MainUserFragment.
        tabs.getItem(4).performClick();
        // A never-true wait that lets 200 pass so the tab switch and its fragment change can
        // settle.
        AppRun.idleUntil(() -> false, 200);
        Fragment shown = null;
        // Fragments added for other tabs stay in the manager, so each one is tested for
        // visibility; if several were visible, the last one would be kept.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown = fragment;
            }
        }
        assertTrue(String.valueOf(shown), shown instanceof MainUserFragment);
    }
}
