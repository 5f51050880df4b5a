/*
 * Drives the alliance screens as a user would, after AllianceRun.open has signed in with a named
 * block of server answers, and checks both what the screens show and what the app sent. Each step
 * follows the activity that the previous one started, in order. Screens that return a result, such
 * as the area picker, are built by hand from the recorded intent, and their result is handed back
 * to the caller. The field checks compare the values that AllianceRun.sent reports for a request
 * path with the values the user chose or typed.
 */
package com.brarino.ren.jobs.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.alliance.create.AllianceCreateActivity;
import com.brarino.ren.ui.alliance.introduce.AllianceIntroduceActivity;
import com.brarino.ren.ui.alliance.magnet.AllianceMagnetActivity;
import com.brarino.ren.ui.alliance.manager.AllianceManagerActivity;
import com.brarino.ren.ui.alliance.nearby.AllianceNearbyActivity;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A shop in no alliance finds the alliances near it and applies to one (from the list or from a
 * shared link), or, with its alliance fee paid, creates its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceJoinTest {

    /**
     * Runs after each test, so a call still pending cannot lay out a window in the next test's
     * set-up, and the next application gets its own router.
     */
    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** The region, address and range go into the search, and the nearby alliances show. */
    @Test
    public void findsTheAlliancesNearARegion() throws Exception {
        // With the "_not_joined" block, the first screen after sign-in must be the introduce
        // screen.
        Activity introduce = AllianceRun.open("_not_joined");
        assertTrue(introduce instanceof AllianceIntroduceActivity);
        AppRun.tap(introduce, "加入联盟");
        Activity condition = AppRun.followNextActivity();

        condition.findViewById(R.id.tv_alliance_nearby_condition_location).performClick();
        Intent pick = AppRun.nextStarted();
        // The picker is built with the recorded intent, so the extras the condition screen put in
        // reach it.
        Activity areas = Robolectric.buildActivity(Class.forName(pick.getComponent().getClassName()).asSubclass(Activity.class), pick).setup().get();
        RecyclerView districts = areas.findViewById(R.id.rv_area_list_area);
        // The district rows load asynchronously. The wait needs both more than one adapter item
        // and more than one laid-out row, since tapRow can only click a row that has a view; the
        // message shows the adapter if the wait runs out.
        assertTrue(String.valueOf(districts.getAdapter()), AppRun.idleUntil(() -> districts.getAdapter() != null && districts.getAdapter().getItemCount() > 1
                && districts.getChildCount() > 1));
        AllianceRun.tapRow(areas, "东城区");
        // Hands the picker's result code and intent to the condition screen's onActivityResult, as
        // Android does when the picker closes.
        shadowOf(condition).receiveResult(pick, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        ((EditText) condition.findViewById(R.id.et_alliance_nearby_condition_address)).setText("东四北大街 8 号");
        condition.findViewById(R.id.tv_alliance_nearby_condition_distance).performClick();
        // The condition never holds, so the looper always runs for the full 300 milliseconds.
        AppRun.idleUntil(() -> false, 300); // the popup shows once the window is laid out
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The option chosen here is the one the search must send as "5km".
        popup.getContentView().findViewById(R.id.tv_nearby_distance_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.tap(condition, "提交");

        Activity nearby = AppRun.followNextActivity();
        // The latest toast is added to the message, because a refused submit shows a toast instead
        // of opening the list.
        assertTrue(String.valueOf(nearby) + ShadowToast.getTextOfLatestToast(), nearby instanceof AllianceNearbyActivity);
        AllianceRun.assertShows(nearby, "王府井商圈");
        assertEquals("110000", AllianceRun.sent("busunion/busunion_list", "ssheng"));
        // Province, city and district are joined ahead of the typed street: 北京 + 北京 + 东城区 + 东四北大街
        // 8 号.
        assertEquals("北京北京东城区东四北大街 8 号", AllianceRun.sent("busunion/busunion_list", "detail_address"));
        assertEquals("5km", AllianceRun.sent("busunion/busunion_list", "distance"));

        AllianceRun.tapRow(nearby, "东城美食联盟");
        Activity magnet = AppRun.followNextActivity();
        AllianceRun.assertShows(magnet, "盟主: 王掌柜");
        // The alliance row opens the magnet screen, and the request for its details carries the
        // row's id.
        assertEquals("7002", AllianceRun.sent("busunion/busunion_distance_info", "ba_id"));
    }

    /**
     * A shared join link opens the app at the alliance, which shows its merchants and takes
     * the application.
     */
    @Test
    public void appliesToTheAllianceOfAJoinLink() throws Exception {
        AllianceRun.open("_not_joined");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.aldetor.app://join?ba_id=7002"));
        // A second splash, started by the link, leads on to two activities in turn: first the main
        // tabs, then the magnet screen of ba_id 7002.
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        Activity main = AppRun.followNextActivity();
        assertTrue(String.valueOf(main), main instanceof MainTabActivity);
        Activity magnet = AppRun.followNextActivity();
        assertTrue(String.valueOf(magnet), magnet instanceof AllianceMagnetActivity);
        AllianceRun.assertShows(magnet, "胡同咖啡");
        AllianceRun.assertShows(magnet, "王掌柜邀请您加入东城美食联盟");

        AppRun.tap(magnet, "申请入盟");
        // The application is confirmed in a dialog rather than on a new screen.
        assertTrue(AllianceRun.dialogShows("提交成功"));
        assertEquals("7002", AllianceRun.sent("busunion/busunion_join_apply", "ba_id"));
        assertEquals("10001", AllianceRun.sent("busunion/busunion_join_apply", "uid"));
    }

    /** A name is asked for, and the alliance made with it opens its manager. */
    @Test
    public void createsAnAllianceOnceItsFeeIsPaid() throws Exception {
        // With the "_fee_paid" block, sign-in lands straight on the create screen.
        Activity create = AllianceRun.open("_fee_paid");
        assertTrue(String.valueOf(create), create instanceof AllianceCreateActivity);
        AppRun.tap(create, "提交");
        // An empty name is refused with a toast before anything is sent.
        assertEquals("请填写商盟信息", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.et_alliance_create_alliance_name)).setText("示例商圈");
        AppRun.tap(create, "提交");
        Activity manager = AppRun.followNextActivity();
        assertTrue(manager instanceof AllianceManagerActivity);
        // The typed name is the one that reaches the create request.
        assertEquals("示例商圈", AllianceRun.sent("busunion/busunion_create", "ba_name"));
    }
}
