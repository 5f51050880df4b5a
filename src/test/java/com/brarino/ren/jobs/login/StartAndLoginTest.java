/*
 * Robolectric tests for startup, phone login, registration, the agreement pages and the dialogs
 * the main tabs show. Each test prepares the backend through AppRun.signIn or AppRun.openLogin
 * with a data file, taps by visible text and follows each started activity. It then checks what
 * BackendServer recorded and what UserConfig stored. assertLoggedInAs is shared with WechatTest,
 * and shownPage and shownDialogWith read a WebView's loaded HTML or find a shown dialog by its
 * text.
 */
package com.brarino.ren.jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.aldetor.common.util.HashUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.splash.SplashActivity;
import com.gardevex.uilib.weight.BottomNavigation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/** The start, the phone login, registration, the agreements and the main shell. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    /**
     * Runs after every test and closes leftover windows and the ARouter instance, so the next test
     * starts clean.
     */
    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** A user who logged in before starts the app and goes straight to the tabs. */
    @Test
    public void aStoredLoginRefreshesItsTokenAndOpensTheTabs() throws Exception {
        // Signing in stores a login; the recorded requests are then cleared so only the splash
        // screen's calls are checked.
        AppRun.signIn("login.json");
        BackendServer backend = BackendServer.shared();
        backend.clear();

        // setup takes the splash screen through its lifecycle; with a stored login it refreshes
        // the token and goes to the tabs.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity next = AppRun.followNextActivity();
        assertTrue(String.valueOf(next), next instanceof MainTabActivity);
        // The stored refresh token is sent, and the token from the answer replaces the stored one.
        assertEquals("stand-in-refresh", backend.requests("api202005/refreshtoken").get(0).field("refreshtoken"));
        assertEquals("renewed-token", UserConfig.INSTANCE.getToken());
    }

    /** The phone login says what is missing, then logs in and shows the user on 我的. */
    @Test
    public void phoneLoginAsksForTheMissingPasswordThenShowsTheUser() throws Exception {
        Activity login = AppRun.openLogin("login.json");
        AppRun.tap(login, "手机号登录");
        Activity phone = AppRun.followNextActivity();
        ((EditText) phone.findViewById(R.id.et_login_default_phone)).setText("13800000000");
        AppRun.tap(phone, "登录");
        // Without a password the login stops in the app: a toast is shown and no api/login request
        // is made.
        assertEquals("输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.shared().requests("api/login").isEmpty());

        ((EditText) phone.findViewById(R.id.et_login_default_passport)).setText("secret");
        AppRun.tap(phone, "登录");
        MainTabActivity main = (MainTabActivity) AppRun.followNextActivity();
        // Login sends the password through HashUtils.hash, while registration below uses
        // HashUtils.hex.
        assertEquals(HashUtils.hash("secret"), BackendServer.shared().requests("api/login").get(0).field("password"));
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4).performClick();
        // Item 4 is 我的, and the user's role text appears once the profile loads.
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(main.getWindow().getDecorView(), "店主") != null));
    }

    /** A new account gets its SMS code, registers, is logged in and reaches the tabs. */
    @Test
    public void registrationLogsTheNewAccountIn() throws Exception {
        Activity login = AppRun.openLogin("login.json");
        AppRun.tap(login, "手机号登录");
        AppRun.tap(AppRun.followNextActivity(), "注册");
        Activity register = AppRun.followNextActivity();
        ((EditText) register.findViewById(R.id.et_register_default_phone)).setText("13800000000");
        ((CheckBox) register.findViewById(R.id.cb_register_default_app_agreement)).setChecked(true);
        AppRun.tap(register, "获取验证码");
        // idleUntil's result is ignored here; the assertEquals that follows gives the failure
        // message if the toast never comes.
        AppRun.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.et_register_default_sms)).setText("135790");
        ((EditText) register.findViewById(R.id.et_register_default_passport)).setText("secret");
        ((EditText) register.findViewById(R.id.et_register_default_invite_code)).setText("INV88");
        AppRun.tap(register, "提交");

        Activity main = AppRun.followNextActivity();
        assertTrue(String.valueOf(main), main instanceof MainTabActivity);
        BackendServer.Request request = BackendServer.shared().requests("api/register").get(0);
        assertEquals("13800000000", request.field("phone"));
        // Registration sends the password through HashUtils.hex, not the hash that login uses.
        assertEquals(HashUtils.hex("secret"), request.field("password"));
        assertEquals("135790", request.field("validate"));
        // The invite code is sent in the slave field.
        assertEquals("INV88", request.field("slave"));
        // The new account's uid must be stored and the login setup must have run.
        assertLoggedInAs("10001");
    }

    /** The account is stored and the login state was set: what runs on login ran (the lists' refresh header). */
    static void assertLoggedInAs(String uid) {
        assertEquals(uid, UserConfig.INSTANCE.getUid());
        // sHeaderCreator is a private static field, read through ReflectionHelpers; a null value
        // means the login setup did not run.
        assertNotNull(ReflectionHelpers.getStaticField(SmartRefreshLayout.class, "sHeaderCreator"));
    }

    /** The platform rules and the privacy policy show the texts that the server gives. */
    @Test
    public void theRulesAndThePrivacyPolicyShowTheirTexts() throws Exception {
        Activity login = AppRun.openLogin("login.json");
        // Each link opens a page whose WebView is loaded with the server's HTML, and a substring
        // check avoids depending on the markup.
        assertTrue(shownPage(login, "《用户协议》", R.id.web_app_agreement).contains("BOSS卖平台规则"));
        assertTrue(shownPage(login, "《隐私政策》", R.id.web_privacy_agreement).contains("个人信息保护政策"));
    }

    /** Taps the link and answers the HTML that the page it opens shows. */
    private static String shownPage(Activity from, String link, int webViewId) throws Exception {
        AppRun.tap(from, link);
        WebView page = AppRun.followNextActivity().findViewById(webViewId);
        // Loading is asynchronous, so this waits until loadDataWithBaseURL has been called; the
        // data field is the HTML string passed to it.
        AppRun.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        return shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    private static Dialog shownDialogWith(String text) {
        // Only dialogs still showing count, because ShadowDialog also lists ones already
        // dismissed; null comes back when no shown dialog holds the text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppRun.findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The shell offers the new version and the updated agreement; 下次再说 tells the server. */
    @Test
    public void theShellOffersTheUpdateAndTheNewAgreement() throws Exception {
        AppRun.signIn("login.json");
        // Both dialogs come up after sign-in, and waiting for both keeps one from being checked
        // before the other is up.
        AppRun.idleUntil(() -> shownDialogWith("协议更新") != null && shownDialogWith("发现新版本") != null);
        assertNotNull("update dialog", shownDialogWith("发现新版本"));
        Dialog agreement = shownDialogWith("协议更新");
        assertNotNull("agreement dialog", agreement);
        AppRun.findText(agreement.getWindow().getDecorView(), "下次再说").performClick();
        BackendServer backend = BackendServer.shared();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("api202005/enternewrule").isEmpty()));
        // type 2 is what 下次再说 sends to api202005/enternewrule.
        assertEquals("2", backend.requests("api202005/enternewrule").get(0).field("type"));
    }
}
