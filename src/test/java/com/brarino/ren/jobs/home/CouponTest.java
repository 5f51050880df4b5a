/*
 * Drives the coupon activity screens under Robolectric against the shared BackendServer, tapping
 * through them as a user would. Each test signs in through FlowTab, waits for the 引流 tab and opens
 * the 进店领券 card's detail screen. It then checks two things: the texts the windows show, and the
 * requests the backend recorded, read by path, index and field. The answers come from the
 * home.json fixture; the third test rebuilds them from start.json and home.json and blanks one
 * field before the edit form loads.
 */
package com.brarino.ren.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.jobs.login.WechatTest;
import com.brarino.ren.ui.activity.ActivityCouponListActivity;
import com.brarino.ren.ui.activity.coupon.create.ActivityCouponCreateActivity;
import com.brarino.ren.ui.activity.coupon.detail.ActivityCouponDetailActivty;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import backend.BackendServer;

/** The coupon activity (发优惠券): its details, receivers, end, and the edit form. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @After
    public void tearDown() {
        // Windows left open by one test would otherwise still be found by the next test's text
        // searches and latest-dialog lookups.
        AppRun.closeWindows();
        // ARouter is a singleton, so it is destroyed here to keep routing state from carrying into
        // the next test's sign-in.
        ARouter.getInstance().destroy();
    }

    /**
     * The coupon's figures and receivers; the full list shows dates; 微信好友/群 hands the share to
     * WeChat (a package that the SDK knows as WeChat, with no mini-program support reported, so the
     * SDK sends the card as a web page); 创建海报 shows the poster with its mini-program code and
     * 保存 writes it; 关闭活动 ends it.
     */
    @Test
    public void couponDetailShowsFiguresAndEnds() throws Exception {
        // The inner open() signs in and waits until the tab shows 进店领券 and 128.00; the outer one
        // taps that card and fails unless the started screen is the detail class.
        Activity detail = FlowTab.open(FlowTab.open(), "进店领券", ActivityCouponDetailActivty.class);
        // The detail data arrives asynchronously, so these three waits come before the single
        // visibleTexts snapshot below.
        FlowTab.waitFor(detail, "李四");
        FlowTab.waitFor(detail, "10元");
        FlowTab.waitFor(detail, "320");
        List<String> texts = AppRun.visibleTexts(detail.getWindow().getDecorView());
        // List.contains matches whole texts, so each value such as 50元 must be the entire text of
        // some view, not part of a longer one.
        for (String shown : new String[]{"15", "320", "88", "50元", "100张", "7天", "全店通用", "张三", "未使用", "已使用"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }

        Activity list = FlowTab.open(detail, "优惠券列表", ActivityCouponListActivity.class);
        FlowTab.waitFor(list, "李四");
        // Index 1 is read, so the list screen's request is expected to be the second one recorded
        // on this path.
        assertEquals("501", BackendServer.shared().requests("activity/activity_coupon_record").get(1).field("activity_id"));
        assertTrue(AppRun.visibleTexts(list.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("2025-12-")));
        list.finish();

        // Must run before 分享 so that requestToWechat can read back the intent the share sends.
        WechatTest.installWechat();
        FlowTab.tap(detail, "分享");
        // The share choices live in a dialog, so the tap searches the latest dialog's window
        // rather than the activity's.
        FlowTab.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友/群");
        SendMessageToWX.Req shared = new SendMessageToWX.Req();
        // fromBundle rebuilds the SDK request from the intent's extras, so scene, title and
        // thumbnail can be checked as the SDK would read them.
        shared.fromBundle(WechatTest.requestToWechat().getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, shared.scene);
        assertEquals("惠生活 | 店铺活动 优惠买单", shared.message.title);
        assertNotNull(shared.message.thumbData);

        FlowTab.tap(detail, "创建海报");
        BackendServer backend = BackendServer.shared();
        // idleUntil returns false if the request never arrives, which makes assertTrue fail
        // instead of hanging.
        assertTrue(AppRun.idleUntil(() -> !backend.requests("activity/get_mp_qrcode").isEmpty()));
        assertEquals("pages/giveCoupon/giveCoupon", backend.requests("activity/get_mp_qrcode").get(0).field("page"));
        // The activity id 501 is passed to the mini-program code as its scene.
        assertEquals("501", backend.requests("activity/get_mp_qrcode").get(0).field("scene"));
        FlowTab.tapInPopup("10元优惠券");
        // the poster is written as a picture file; the gallery's part (MediaStore) is the host's
        File posters = new File(Environment.getExternalStorageDirectory(), "IBD/BigImage");
        FlowTab.tapInPopup("保存");
        // list() returns null while the directory does not exist yet, hence the null check before
        // counting files.
        assertTrue(AppRun.idleUntil(() -> posters.list() != null && posters.list().length == 1));

        // a close that the server refuses shows its message and leaves the activity open
        AppRun.answerAlso("home.json", "_stopRefused");
        FlowTab.tap(detail, "关闭活动");
        FlowTab.tapInPopup("确定");
        assertTrue(AppRun.idleUntil(() -> "活动暂不能关闭".equals(ShadowToast.getTextOfLatestToast())));
        // After the refused close, the close button must still be enabled so the user can try
        // again.
        assertTrue(detail.findViewById(R.id.tv_activity_coupon_detail_finish_activity).isEnabled());
        AppRun.answerAgain("home.json");
        FlowTab.tap(detail, "关闭活动");
        FlowTab.tapInPopup("确定");
        // This second attempt runs after answerAgain, and is expected to end with the detail
        // showing 活动已结束.
        FlowTab.waitFor(detail, "活动已结束");
        assertEquals("501", BackendServer.shared().requests("activity/activity_stop").get(0).field("activity_id"));
        // Once the activity has ended, the close button is disabled.
        assertFalse(detail.findViewById(R.id.tv_activity_coupon_detail_finish_activity).isEnabled());
    }

    /** 修改 loads the coupon into the form; an empty title is refused; 重新编辑 saves it. */
    @Test
    public void couponIsEdited() throws Exception {
        Activity detail = FlowTab.open(FlowTab.open(), "进店领券", ActivityCouponDetailActivty.class);
        FlowTab.waitFor(detail, "10元");
        Activity form = FlowTab.open(detail, "修改", ActivityCouponCreateActivity.class);
        EditText title = form.findViewById(R.id.et_coupon_build_activity_title);
        // The wait's result is not asserted; the checks that follow fail anyway if the form was
        // never filled.
        AppRun.idleUntil(() -> "进店领券".contentEquals(title.getText()));
        // The validity field holds the bare number 7, matching the 7天 shown on the detail screen.
        assertEquals("7", ((EditText) form.findViewById(R.id.et_coupon_build_coupon_validity)).getText().toString());

        BackendServer backend = BackendServer.shared();
        title.setText("");
        FlowTab.tap(form, "重新编辑");
        // The refusal is read right after the tap, and no activity_create request may have been
        // recorded.
        assertEquals("请输入活动标题", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("activity/activity_create").isEmpty());

        title.setText("周末进店领券");
        ((EditText) form.findViewById(R.id.et_coupon_build_coupon_value)).setText("15");
        FlowTab.tap(form, "重新编辑");
        assertTrue(AppRun.idleUntil(() -> !backend.requests("activity/activity_create").isEmpty()));
        BackendServer.Request sent = backend.requests("activity/activity_create").get(0);
        // The loaded activity's id goes back with the save, so the edit targets activity 501.
        assertEquals("501", sent.field("activity_id"));
        assertEquals("周末进店领券", sent.field("activity_title"));
        // The activity's two pictures are sent as one string, joined by a comma and a space.
        assertEquals("http://img.example/a.jpg, http://img.example/b.jpg", sent.field("activity_pics"));
        // activity_setting is a JSON string, so the typed value 15 is matched as the quoted pair
        // "discount":"15".
        assertTrue(sent.field("activity_setting"), sent.field("activity_setting").contains("\"discount\":\"15\""));
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.visibleTexts(done.getWindow().getDecorView()).contains("创建优惠券成功"));
    }

    /** A coupon with no threshold loads into the form as 0, and 重新编辑 saves it. */
    @Test
    public void couponWithoutThresholdIsEdited() throws Exception {
        Activity detail = FlowTab.open(FlowTab.open(), "进店领券", ActivityCouponDetailActivty.class);
        FlowTab.waitFor(detail, "10元");
        JsonObject data = new JsonObject();
        // Each file's top-level keys are added in turn, and JsonObject.add replaces an existing
        // key, so home.json's answers win over start.json's for shared paths.
        for (String file : new String[]{"start.json", "home.json"}) {
            JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/test/resources/backend", file)), "UTF-8"))
                    .getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        }
        // Blanks the threshold in the activity_info answer, so the coupon has no threshold.
        data.getAsJsonObject("activity/activity_info").getAsJsonObject("data").getAsJsonObject("activity_setting").addProperty("min_point", "");
        BackendServer backend = BackendServer.shared();
        // Loaded before 修改 so the form reads the blank threshold when it fills itself.
        backend.load(data);

        Activity form = FlowTab.open(detail, "修改", ActivityCouponCreateActivity.class);
        EditText title = form.findViewById(R.id.et_coupon_build_activity_title);
        AppRun.idleUntil(() -> "进店领券".contentEquals(title.getText()));
        FlowTab.tap(form, "重新编辑");
        // The latest toast is the failure message, so a refused save reports why.
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> !backend.requests("activity/activity_create").isEmpty()));
        String setting = backend.requests("activity/activity_create").get(0).field("activity_setting");
        // A blank threshold must go out as "0", not as an empty value.
        assertTrue(setting, setting.contains("\"min_point\":\"0\""));
    }
}
