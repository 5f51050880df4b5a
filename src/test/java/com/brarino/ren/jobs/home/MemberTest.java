/*
 * Tests member fission and member rebate, each opened from the 引流 tab's tools after FlowTab signs
 * in with home.json. Each test checks the figures, levels and members a home screen shows, then
 * submits its settings screen. It then reads the fields of the activity/set_fission_rebate request
 * the backend recorded; act_type "1" marks fission and "2" rebate. Turning fission on sends its
 * own activity/open_member_activity request. One test calls answerAlso with the _fissionOpen block
 * before opening the settings, so they load with fission already open.
 */
package com.brarino.ren.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.member.fission.MemberActiveSettingActivity;
import com.brarino.ren.ui.member.fission.MemberFissionHomeActivity;
import com.brarino.ren.ui.member.rebate.MemberRebateHomeActivity;
import com.brarino.ren.ui.member.rebate.MemberRebateRecordActivity;
import com.brarino.ren.ui.member.rebate.viplist.MemberVipListActivity;
import com.brarino.ren.ui.member.rebate.config.MemberRebateConfigActivity;
import com.gardevex.uilib.weight.SwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import backend.BackendServer;

/** Member fission (会员裂变) and member rebate (会员返利), from the tab's tools. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    /**
     * Runs after every test so windows and routing state from one test cannot leak into the next.
     */
    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** Fission figures, levels and members; the poster is saved; 会员 lists the VIP members; its settings turn it on and save the issue day and validity. */
    @Test
    public void fissionIsTurnedOnAndSet() throws Exception {
        // The inner open() signs in and waits for the tab; the outer one taps 会员裂变 and checks that
        // the fission home screen started.
        Activity home = FlowTab.open(FlowTab.open(), "会员裂变", MemberFissionHomeActivity.class);
        // The home data loads asynchronously; these waits precede the single snapshot taken below.
        FlowTab.waitFor(home, "孔二");
        FlowTab.waitFor(home, "黄金会员");
        FlowTab.waitFor(home, "120");
        List<String> texts = AppRun.visibleTexts(home.getWindow().getDecorView());
        // Each value must be the whole text of a view, so the invite count is matched with its
        // label as 邀请人数：4位.
        for (String shown : new String[]{"6", "120", "300", "普通会员", "钱一", "邀请人数：4位"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }

        // the poster shows the levels with the mini-program code; 保存 writes it as a picture file
        File posters = new File(Environment.getExternalStorageDirectory(), "IBD/BigImage");
        FlowTab.tap(home, "生成海报");
        FlowTab.tapInPopup("黄金会员");
        // Read without idling: tapInPopup has already waited for the popup, and the code request
        // must already be recorded by then.
        assertEquals("pages/activeVipCard/activeVipCard", BackendServer.shared().requests("activity/get_mp_qrcode").get(0).field("page"));
        FlowTab.tapInPopup("保存");
        // Exactly one picture file is expected; list() is null until the directory exists.
        assertTrue(AppRun.idleUntil(() -> posters.list() != null && posters.list().length == 1));

        Activity vips = FlowTab.open(home, "会员", MemberVipListActivity.class);
        FlowTab.waitFor(vips, "钱一");
        vips.finish();

        Activity settings = FlowTab.open(home, "活动设置", MemberActiveSettingActivity.class);
        // The settings load the issue day, validity and level; all three must show before
        // toggling, or the submit below could send unloaded values.
        FlowTab.waitFor(settings, "每月5日");
        FlowTab.waitFor(settings, "3个月");
        FlowTab.waitFor(settings, "黄金会员");
        ((SwitchButton) settings.findViewById(R.id.btn_member_fission_open_state)).toggle();
        BackendServer backend = BackendServer.shared();
        // Toggling the switch on sends the open request with is_open "1".
        assertTrue(AppRun.idleUntil(() -> !backend.requests("activity/open_member_activity").isEmpty()));
        assertEquals("1", backend.requests("activity/open_member_activity").get(0).field("is_open"));
        // The wait's result is ignored; the next line asserts the toast itself.
        AppRun.idleUntil(() -> "会员裂变已开启".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("会员裂变已开启", ShadowToast.getTextOfLatestToast());

        FlowTab.tap(settings, "提交");
        assertTrue(AppRun.idleUntil(() -> !backend.requests("activity/set_fission_rebate").isEmpty()));
        BackendServer.Request sent = backend.requests("activity/set_fission_rebate").get(0);
        assertEquals("1", sent.field("act_type"));
        // coupon_auto_day carries the 5 shown as 每月5日.
        assertEquals("5", sent.field("coupon_auto_day"));
        // coupon_expire_id is sent as the id "2" while the screen shows 3个月; it is not a month
        // count.
        assertEquals("2", sent.field("coupon_expire_id"));
        assertTrue(sent.field("levels"), sent.field("levels").contains("黄金会员"));
    }

    /** Settings of a fission that is already open show it open and send no open state until the user toggles. */
    @Test
    public void openFissionIsShownWithoutTurningItOnAgain() throws Exception {
        Activity home = FlowTab.open(FlowTab.open(), "会员裂变", MemberFissionHomeActivity.class);
        FlowTab.waitFor(home, "黄金会员");
        // Called before the settings open, so their load sees fission as already open.
        AppRun.answerAlso("home.json", "_fissionOpen");
        Activity settings = FlowTab.open(home, "活动设置", MemberActiveSettingActivity.class);
        FlowTab.waitFor(settings, "每月5日");
        SwitchButton open = settings.findViewById(R.id.btn_member_fission_open_state);
        // Both the loaded text and the checked switch are awaited, since the switch state may be
        // set after the text appears.
        assertTrue(AppRun.idleUntil(() -> AppRun.shows(settings, "每月5日") && open.isChecked()));

        FlowTab.tap(settings, "提交");
        BackendServer backend = BackendServer.shared();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("activity/set_fission_rebate").isEmpty()));
        // No open request may be recorded, because the switch reflected the loaded state and was
        // never toggled by the user.
        assertTrue(backend.requests("activity/open_member_activity").isEmpty());
    }

    /** A new-member rate of only a decimal point stops the submit; a number is then sent. */
    @Test
    public void rebateRateOfOnlyAPointIsNotSent() throws Exception {
        Activity home = FlowTab.open(FlowTab.open(), "会员返利", MemberRebateHomeActivity.class);
        Activity config = FlowTab.open(home, "活动设置", MemberRebateConfigActivity.class);
        FlowTab.waitFor(config, "3个月");
        EditText rate = config.findViewById(R.id.et_new_member_rebate_new_member_welfare_setup);
        // A lone decimal point is typed and submitted first; it must not produce a request.
        rate.setText(".");
        FlowTab.tap(config, "提交");
        rate.setText("6");
        FlowTab.tap(config, "提交");
        BackendServer backend = BackendServer.shared();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("activity/set_fission_rebate").isEmpty()));
        // Exactly one request was recorded across both submits, so the submit with only a point
        // sent nothing.
        assertEquals(1, backend.requests("activity/set_fission_rebate").size());
        // The typed 6 is sent as "6.0", a number formatted with one decimal place.
        assertEquals("6.0", backend.requests("activity/set_fission_rebate").get(0).field("new_user_only_rebate_rate"));
    }

    /** Rebate figures, level and recharge settings, members; 返利记录 lists the rebates; 活动设置 saves the config. */
    @Test
    public void rebateShowsTotalsAndRecords() throws Exception {
        Activity home = FlowTab.open(FlowTab.open(), "会员返利", MemberRebateHomeActivity.class);
        FlowTab.waitFor(home, "孔二");
        FlowTab.waitFor(home, "充值200增送30");
        FlowTab.waitFor(home, "累计邀请5位好友，买单自动返5.0%");
        // The waits cover the separately loaded parts of the home screen before the snapshot is
        // taken.
        FlowTab.waitFor(home, "512.0");
        List<String> texts = AppRun.visibleTexts(home.getWindow().getDecorView());
        for (String shown : new String[]{"18.5", "512.0", "42", "累计邀请5位好友，买单自动返5.0%", "新客户专享买单，自动返5%", "钱一"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }

        Activity records = FlowTab.open(home, "返利记录", MemberRebateRecordActivity.class);
        // Record amounts show two decimals, as in 返利金额:2.40.
        FlowTab.waitFor(records, "返利金额:2.40");
        assertTrue(AppRun.visibleTexts(records.getWindow().getDecorView()).contains("返利金额:6.00"));
        records.finish();

        Activity config = FlowTab.open(home, "活动设置", MemberRebateConfigActivity.class);
        FlowTab.waitFor(config, "3个月");
        // Submitted unchanged, so the request below must carry the values the config screen
        // loaded.
        FlowTab.tap(config, "提交");
        BackendServer backend = BackendServer.shared();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("activity/set_fission_rebate").isEmpty()));
        BackendServer.Request sent = backend.requests("activity/set_fission_rebate").get(0);
        assertEquals("2", sent.field("act_type"));
        assertEquals("2", sent.field("coupon_expire_id"));
        // The loaded rate of 5 goes out as "5.0", matching 新客户专享买单，自动返5% on the home screen.
        assertEquals("5.0", sent.field("new_user_only_rebate_rate"));
        // recharge_config is a JSON string carrying the 200 from 充值200增送30 as the quoted pair
        // "recharge":"200".
        assertTrue(sent.field("recharge_config"), sent.field("recharge_config").contains("\"recharge\":\"200\""));
    }
}
