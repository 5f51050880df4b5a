/*
 * Robolectric tests for the spike activity screens. One opens the form from the tab's template,
 * waits for the template's details to fill the price, changes it and checks what
 * activity/activity_create receives. The other finds a spike in the full activity list, checks its
 * detail figures and record list, then closes it. FlowTab opens and taps screens, AppRun drives
 * the looper, and assertions about traffic read the shared BackendServer's recorded requests.
 */
package com.brarino.ren.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.activity.list.ActivityActiveListActivity;
import com.brarino.ren.ui.activity.spike.create.ActivitySpikeBuildActivity;
import com.brarino.ren.ui.activity.spike.detail.ActivitySpikeInfoActivity;
import com.brarino.ren.ui.activity.spike.list.ActivitySpikeRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** The spike activity (秒杀): created from the tab's template, its details, records and closing. */
@RunWith(RobolectricTestRunner.class)
public class SpikeTest {

    /**
     * Runs after every test and closes leftover windows and the ARouter instance, so the next test
     * starts clean.
     */
    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** The spike template opens the form filled from it; 提交 creates a new spike activity. */
    @Test
    public void spikeIsCreatedFromTheTemplate() throws Exception {
        Activity main = FlowTab.open();
        // The template entry is drawn only after the tab's data loads, so the test waits for it
        // before opening it.
        FlowTab.waitFor(main, "限时秒杀模板");
        Activity form = FlowTab.open(main, "限时秒杀模板", ActivitySpikeBuildActivity.class);
        EditText price = form.findViewById(R.id.et_active_spike_build_spike_price);
        // The form fills from an activity/activity_info call for template 602, so the price is
        // edited only after it reads 49; setting 39 earlier could be replaced by the loaded value.
        AppRun.idleUntil(() -> "49".contentEquals(price.getText()));
        assertEquals("602", BackendServer.shared().requests("activity/activity_info").get(0).field("activity_id"));
        price.setText("39");

        FlowTab.tap(form, "提交");
        BackendServer backend = BackendServer.shared();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("activity/activity_create").isEmpty()));
        BackendServer.Request sent = backend.requests("activity/activity_create").get(0);
        assertEquals("3", sent.field("activity_type"));
        // No activity_id is sent, so the create call is not tied to template 602.
        assertNull(sent.field("activity_id"));
        assertEquals("http://img.example/cover.jpg", sent.field("activity_cover"));
        // The pictures go as one string joined by a comma and a space, in the template's order.
        assertEquals("http://img.example/a.jpg, http://img.example/b.jpg", sent.field("activity_pics"));
        // Only the edited price is checked in the settings JSON: 39, not the template's 49.
        assertTrue(sent.field("activity_setting"), sent.field("activity_setting").contains("\"now_price\":\"39\""));
        AppRun.idleUntil(form::isFinishing);
        assertEquals("创建秒杀活动成功", ShadowToast.getTextOfLatestToast());
    }

    /** The spike's figures and buyers; 秒杀列表 lists the records; 关闭活动 closes it. */
    @Test
    public void spikeDetailShowsRecordsAndCloses() throws Exception {
        Activity list = FlowTab.open(FlowTab.open(), "全部", ActivityActiveListActivity.class);
        FlowTab.waitFor(list, "老带新有礼");
        // Scrolling the RecyclerView to position 2 lays out the 午市秒杀 row so it can be found by its
        // text.
        FlowTab.scrollTo(list, R.id.rv_activity_active_list, 2);
        Activity info = FlowTab.open(list, "午市秒杀", ActivitySpikeInfoActivity.class);
        FlowTab.waitFor(info, "吴九");
        FlowTab.waitFor(info, "￥49");
        FlowTab.waitFor(info, "57");
        List<String> texts = AppRun.visibleTexts(info.getWindow().getDecorView());
        for (String shown : new String[]{"4", "57", "130", "￥99", "20", "郑十", "49元"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }

        Activity records = FlowTab.open(info, "秒杀列表", ActivitySpikeRecordActivity.class);
        FlowTab.waitFor(records, "郑十");
        // The record list is requested more than once; the second request must carry the opened
        // spike's id 503.
        assertEquals("503", BackendServer.shared().requests("activity/activity_second_record").get(1).field("activity_id"));
        records.finish();

        FlowTab.tap(info, "关闭活动");
        FlowTab.tapInPopup("确定");
        FlowTab.waitFor(info, "活动已结束");
        assertEquals("503", BackendServer.shared().requests("activity/activity_stop").get(0).field("activity_id"));
        // After closing, the finish button is disabled, so the activity cannot be closed again
        // from this screen.
        assertFalse(info.findViewById(R.id.tv_activity_spike_info_finish_activity).isEnabled());
    }
}
