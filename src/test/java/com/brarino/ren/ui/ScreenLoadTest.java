/*
 * Opens screens through the same calls their callers make, such as a fragment's navigation method
 * or the liveness activity's completion callback, then follows the activity that was started. Each
 * test checks that the answer from loads.json shows. It also checks that the load request went out
 * exactly once, carrying the id or image the caller passed. The fragments are created with new and
 * never attached, so only their navigation methods run.
 */
package com.brarino.ren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.data.bean.AllianceCash;
import com.brarino.ren.ui.credit.person2.liveness.FaceLivenessExpActivity;
import com.brarino.ren.ui.goods.manager.fragment.up.GoodsManagerUpFragment;
import com.brarino.ren.ui.member.alliance.order.MemberAllianceOrderActivity;
import com.brarino.ren.ui.member.center.MemberCenterFragment;
import com.brarino.ren.ui.order.bought.content.all.OrderListBoughtAllFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

import backend.BackendServer;
import cn.unitid.liveness.FaceStatusEnum;

/**
 * Screens that load from onFragmentCreated, or whose load ran before their presenter started:
 * each opened with the extras its caller's own code gives, loading once and showing the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLoadTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        AppRun.signIn("loads.json");
        backend = BackendServer.shared();
    }

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void logisticsTrackLoadsTheOrdersTrack() throws Exception {
        new OrderListBoughtAllFragment().openLogistics("O100");
        Activity track = AppRun.followNextActivity();

        // The failure message lists every visible text, showing what the screen held instead.
        assertTrue(AppRun.visibleTexts(track.getWindow().getDecorView()).toString(), AppRun.shows(track, "在途中"));
        assertTrue(AppRun.shows(track, "顺丰速运已收取快件"));
        // Exactly one selectexpress request: a second load would show up here as a count of 2.
        assertEquals(1, backend.requests("repay/selectexpress").size());
        assertEquals("O100", backend.requests("repay/selectexpress").get(0).field("oid"));
    }

    @Test
    public void alliancePurchaseShowsItsPriceAndOpensTheOrder() throws Exception {
        new MemberCenterFragment().navigateToAlliance(false);
        Activity alliance = AppRun.followNextActivity();

        assertTrue(AppRun.visibleTexts(alliance.getWindow().getDecorView()).toString(), AppRun.shows(alliance, "1999.00元"));
        // A count of 1 shows the price was loaded once on opening, not again later.
        assertEquals(1, backend.requests("api202005/createshangmengopen").size());

        // Tapping 開通 starts the order screen; its intent is read here rather than followed.
        AppRun.tap(alliance, "开通");
        Intent order = AppRun.nextStarted();
        assertNotNull(order);
        assertEquals(MemberAllianceOrderActivity.class.getName(), order.getComponent().getClassName());
        // The extra holds the price in hundredths: 1999.00元 is 199900, compared with a delta of 0.
        assertEquals(199900, ((AllianceCash) order.getParcelableExtra("extra_alliance_cash")).getMoney(), 0);
    }

    @Test
    public void goodsEditOpensWithTheCallersGoodsLoadedOnce() throws Exception {
        new GoodsManagerUpFragment().navigateToModify("G7");
        Activity modify = AppRun.followNextActivity();

        assertTrue(AppRun.visibleTexts(modify.getWindow().getDecorView()).toString(), AppRun.shows(modify, "手工红糖"));
        assertTrue(AppRun.shows(modify, "10.00"));
        // A single getgoodsinfoallstatus request with pid G7 shows that the caller's goods id
        // reached the screen's only load.
        assertEquals(1, backend.requests("api2019/getgoodsinfoallstatus").size());
        assertEquals("G7", backend.requests("api2019/getgoodsinfoallstatus").get(0).field("pid"));
    }

    @Test
    public void creditAuthResultSendsTheLivenessImageOnce() throws Exception {
        // The liveness activity is built directly, and only its completion callback is driven.
        FaceLivenessExpActivity liveness = Robolectric.buildActivity(FaceLivenessExpActivity.class).setup().get();
        // what the liveness SDK hands its activity when a capture completes
        ReflectionHelpers.setField(liveness, "mIsCompletion", true);
        HashMap<String, String> images = new HashMap<>();
        images.put("bestImage0", "aW1hZ2U=");
        // The best image goes in under the key bestImage0, with status OK and an empty message.
        liveness.onLivenessCompletion(FaceStatusEnum.OK, "", images);
        Activity state = AppRun.followNextActivity();

        assertTrue(AppRun.visibleTexts(state.getWindow().getDecorView()).toString(), AppRun.shows(state, "认证成功"));
        assertEquals(1, backend.requests("shop/ytzdetectionface").size());
        // The image string reaches the request unchanged, in the image field.
        assertEquals("aW1hZ2U=", backend.requests("shop/ytzdetectionface").get(0).field("image"));
    }
}
