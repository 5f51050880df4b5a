/*
 * Sends one form-encoded command call through the Retrofit instance that ApiClient builds, so the
 * app's own interceptors and token handling take part, against BackendServer answers loaded inline
 * per test. The 3048 case is judged by the requests BackendServer recorded and the tokens left in
 * UserConfig. The 549 case is judged by the error the status checker raises and the login intent
 * started from a plain foreground activity.
 */
package com.brarino.ren.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.data.api.alliance.ApiClient;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.error.ApiException;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.ui.login.login.compat.LoginCompatActivity;
import com.google.gson.JsonParser;

import backend.BackendServer;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The two statuses that concern the session, through the app's own HTTP client: 3048 renews the
 * token and sends the call again, 549 takes the user back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionStatusTest {

    /** One command call of server A, as the app's API interfaces declare them. */
    interface FollowApi {
        @FormUrlEncoded
        @POST("shop/submitfollow")
        Observable<HttpResponse> follow(@Field("sid") String sid);
    }

    /**
     * BackendServer.shared() hands back one server that outlives each test's application, so its
     * recorded requests must be cleared per test.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.shared();
        // The request counts asserted below then count only this test's calls.
        backend.clear();
    }

    @After
    public void tearDown() {
        // Destroying ARouter lets the next test's application initialise its own router.
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    private static FollowApi api() {
        return ApiClient.INSTANCE.retrofit("https://server-a.example:9988/").create(FollowApi.class);
    }

    @Test
    public void status3048RenewsTheTokenAndSendsTheCallAgain() {
        // Every submitfollow answer carries status 3048, while refreshtoken answers with a new
        // token pair.
        backend.load(JsonParser.parseString("{"
                + "\"shop/submitfollow\": {\"envelope\": {\"status\": 3048, \"message\": \"token 过期\"}},"
                + "\"api202005/refreshtoken\": {\"data\": {\"token\": \"token-2\", \"refresh\": \"refresh-2\"}}"
                + "}").getAsJsonObject());
        // token-1 must reach the first call and refresh-1 the renewal; the assertions below tell
        // the two apart by these values.
        UserConfig.INSTANCE.setToken("token-1").setRefresh("refresh-1");

        // Only the call's end is awaited; whether it ends in a value or an error is not checked.
        assertTrue(api().follow("7").test().awaitTerminalEvent(AppRun.WAIT, TimeUnit.MILLISECONDS));

        List<BackendServer.Request> refreshes = backend.requests("api202005/refreshtoken");
        assertEquals(1, refreshes.size());
        assertEquals("refresh-1", refreshes.get(0).field("refreshtoken"));
        assertEquals("token-2", UserConfig.INSTANCE.getToken());
        assertEquals("refresh-2", UserConfig.INSTANCE.getRefresh());

        List<BackendServer.Request> calls = backend.requests("shop/submitfollow");
        // Exactly two calls: the first with token-1, the resend with token-2 and the same sid.
        assertEquals(2, calls.size());
        assertEquals("token-1", calls.get(0).field("token"));
        assertEquals("token-2", calls.get(1).field("token"));
        assertEquals("7", calls.get(1).field("sid"));
    }

    @Test
    public void status549TakesTheUserBackToLogin() {
        backend.load(JsonParser.parseString(
                "{\"shop/submitfollow\": {\"envelope\": {\"status\": 549, \"message\": \"请重新登录\"}}}")
                .getAsJsonObject());
        // A foreground activity to start the login screen from; its finishing is asserted below.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity screen = controller.get();

        // No interceptor turns 549 into an error by itself; the status checker raises it, so it is
        // chained here as the app's command calls chain it.
        TestObserver<HttpResponse> call = api().follow("7")
                .flatMap(new HttpResponseStatusChecker())
                .test();
        assertTrue(call.awaitTerminalEvent(AppRun.WAIT, TimeUnit.MILLISECONDS));
        // ARouter starts the login screen on the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        call.assertError(error -> error instanceof ApiException
                && ((ApiException) error).getCode() == 549);
        // The start is recorded on the activity that made it.
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginCompatActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getStringExtra("extra_page_msg").contains("549"));
        // FLAG_ACTIVITY_CLEAR_TASK drops the back stack, so the user cannot return to a screen of
        // the ended session.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
        controller.destroy();
    }
}
