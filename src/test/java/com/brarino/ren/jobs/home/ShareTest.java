/*
 * Robolectric tests drive the referral activity screens from the main tab. One fills the create
 * form, hands a picked picture back as the picker's result, long-presses it and checks the fields
 * posted to activity/activity_create. The other opens an existing referral, checks its figures,
 * pages through its two record lists and closes it. FlowTab opens screens and taps by text, AppRun
 * idles the main looper, and every assertion about traffic reads the requests recorded by the
 * shared BackendServer.
 */
package com.brarino.ren.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.activity.share.create.ActivityShareCreateActivity;
import com.brarino.ren.ui.activity.share.info.ActivityShareInfoActivity;
import com.brarino.ren.ui.activity.share.list.ActivityShareListActivity;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The referral activity (推荐有礼): the create form and the activity's details and records. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Runs after every test and closes leftover windows and the ARouter instance, so state from
     * one test cannot reach the next.
     */
    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** 推荐有礼 on the tab opens the form; a picked picture is uploaded, and a long press marks it for deletion; 提交 creates the activity. */
    @Test
    public void referralActivityIsCreated() throws Exception {
        // Opens the main tab, then the form behind its 推荐有礼 entry, passing the screen class that
        // entry is expected to start.
        Activity form = FlowTab.open(FlowTab.open(), "推荐有礼", ActivityShareCreateActivity.class);
        // The ids and values arrays pair up by index, so they must keep the same length and order;
        // for example, index 3 puts 20 into the coupon value field, which later appears as
        // from_discount in the settings JSON.
        int[] fields = {R.id.et_activity_share_build_title, R.id.et_activity_share_build_desc, R.id.et_activity_share_build_rule,
                R.id.et_activity_share_build_coupon_value, R.id.et_activity_share_build_coupon_min_point, R.id.et_activity_share_build_note,
                R.id.et_activity_share_build_to_coupon_value, R.id.et_activity_share_build_to_coupon_min_point,
                R.id.et_activity_share_build_to_note, R.id.et_activity_share_build_coupon_nums};
        String[] values = {"老带新", "推荐好友得券", "每人限一次", "20", "100", "推荐人专用", "10", "50", "新客专用", "30"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }

        // The counter text 0/9 marks the add tile; tapping it starts the image picker for a
        // result, which the test answers itself instead of running the picker.
        FlowTab.tap(form, "0/9");
        Intent pick = shadowOf(form).peekNextStartedActivityForResult().intent;
        File picture = File.createTempFile("poster", ".jpg");
        // Three bytes are enough for the upload path, and the test never reads the content back.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(ImageItem.fromPath(picture.getPath()));
        // Returns the picker's answer as if one picture was chosen, under the extra key the picker
        // uses for its result list; the counter moving to 1/9 confirms the form took it.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_items", picked));
        FlowTab.waitFor(form, "1/9");
        // a long press on the picture shows its delete badge, which stays once the finger lifts
        View picture1 = ((RecyclerView) form.findViewById(R.id.recycler_view)).getChildAt(0);
        // Both events share this down time so the view treats them as one gesture.
        long down = SystemClock.uptimeMillis();
        picture1.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advancing the main looper a full second between down and up passes the long-press
        // timeout, so the view sees a long press rather than a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picture1.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, picture1.findViewById(R.id.img_delete).getVisibility());

        FlowTab.tap(form, "提交");
        BackendServer backend = BackendServer.shared();
        // idleUntil returns false if the request never arrives, so this assertion fails with a
        // clear cause instead of get(0) below throwing.
        assertTrue(AppRun.idleUntil(() -> !backend.requests("activity/activity_create").isEmpty()));
        BackendServer.Request sent = backend.requests("activity/activity_create").get(0);
        // This form sends activity_type 2; the spike form in SpikeTest sends 3.
        assertEquals("2", sent.field("activity_type"));
        assertEquals("老带新", sent.field("activity_title"));
        // The pictures field carries the URL the backend answered for the upload, not the local
        // file path.
        assertEquals("http://img.example/up.jpg", sent.field("activity_pics"));
        // The settings go as one JSON string, so the checks look for fragments; the message
        // argument prints the whole string on failure.
        assertTrue(sent.field("activity_setting"), sent.field("activity_setting").contains("\"from_discount\":\"20\""));
        assertTrue(sent.field("activity_setting"), sent.field("activity_setting").contains("\"to_note\":\"新客专用\""));
        // Waiting for the form to finish gives the create answer time to be handled before the
        // toast is read; the finish itself is asserted on the last line.
        AppRun.idleUntil(form::isFinishing);
        assertEquals("创建推荐有礼活动成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    /** The referral's figures and referrers; 推荐人记录 lists the referrers, 礼品发放记录 the gifts; 关闭活动 ends it. */
    @Test
    public void referralDetailShowsReferrersAndEnds() throws Exception {
        // The entry named by the activity's title opens its detail screen, and the waits below
        // hold until the loaded data is drawn.
        Activity info = FlowTab.open(FlowTab.open(), "老带新有礼", ActivityShareInfoActivity.class);
        FlowTab.waitFor(info, "王五");
        FlowTab.waitFor(info, "满100可用");
        FlowTab.waitFor(info, "88");
        List<String> texts = AppRun.visibleTexts(info.getWindow().getDecorView());
        // contains matches whole view texts, so each string must equal a shown text exactly, for
        // example 领券 3人 with its space.
        for (String shown : new String[]{"15", "88", "代金券", "折扣券", "赵六", "领券 3人", "用券 2人"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }

        Activity records = FlowTab.open(info, "活动列表", ActivityShareListActivity.class);
        ViewPager pager = records.findViewById(R.id.vp_activity_share_list_pager);
        FlowTab.waitFor(records, "王五");
        // Page 0 of the pager is the referrer list, read through the pager's first child.
        List<String> firstPage = AppRun.visibleTexts(pager.getChildAt(0));
        assertTrue("推荐人记录 lists the referrers: " + firstPage, firstPage.contains("领券 3人"));
        FlowTab.tap(records, "礼品发放记录");
        FlowTab.waitFor(records, "孙七");
        // Tapping the 礼品发放记录 tab must move the pager to page 1, whose child holds the gift rows.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AppRun.visibleTexts(pager.getChildAt(1)).contains("20元代金券"));
        // Finishing the records screen returns to the detail, where the close button is tapped
        // next.
        records.finish();

        FlowTab.tap(info, "关闭活动");
        // Closing goes through a confirm popup, and 确定 is what sends activity/activity_stop.
        FlowTab.tapInPopup("确定");
        AppRun.idleUntil(info::isFinishing);
        // 502 is the id of the referral opened above, as the backend data serves it.
        assertEquals("502", BackendServer.shared().requests("activity/activity_stop").get(0).field("activity_id"));
        assertEquals("活动已关闭", ShadowToast.getTextOfLatestToast());
    }
}
