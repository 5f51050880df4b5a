/*
 * Drives the shop hub reached from the shop name on the 引流 tab, and each page it opens: renewal,
 * shop profile, statistics with poster and delivery settings, poster sharing to WeChat, the payee
 * code and the commission rate. Every test signs in through hub(), taps one entry, follows the
 * activity it starts and checks two things: what the page shows, and the fields of the requests
 * the shared BackendServer recorded. Results from child pages are handed back by hand, because
 * Robolectric does not return them on its own. tearDown closes leftover windows and destroys the
 * ARouter instance, so the next test starts with nothing left over from this one.
 */
package com.brarino.ren.jobs.flowshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.jobs.login.WechatTest;
import com.brarino.ren.ui.flow.info.FlowShopInfoActivity;
import com.brarino.ren.ui.flow.manager.FlowShopManagerActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.suke.widget.SwitchButton;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import backend.BackendServer;

/** The flow-shop hub under the 引流 tab and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class FlowShopTest {

    @After
    public void tearDown() {
        // Dialogs and popups from one test would otherwise stay around for the next test's
        // dialogShowing and getLatestPopupWindow lookups.
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** Signs in and opens the hub from the shop's name on the 引流 tab. */
    static Activity hub() throws Exception {
        // Signs in with the answers in flowshop.json, which every request in these tests is served
        // from unless answerAlso adds more.
        Activity main = AppRun.signIn("flowshop.json");
        View name = main.findViewById(R.id.tv_flow_home_header_name);
        BackendServer backend = BackendServer.shared();
        // The click waits until the home page has asked for its counts, so it lands on a tab that
        // has loaded; the assertion fails if that request never comes.
        assertTrue(AppRun.idleUntil(() -> !backend.requests("index/index_count").isEmpty()));
        name.performClick();
        Activity hub = AppRun.followNextActivity();
        // Passing the activity as the message makes a failure name the page that opened instead.
        assertTrue(String.valueOf(hub), hub instanceof FlowShopManagerActivity);
        return hub;
    }

    @Test
    public void hubShowsTheSystemStateAndItsEntries() throws Exception {
        Activity hub = hub();
        // The decor view's visible texts become the failure message, so a mismatch prints what the
        // page really showed.
        assertTrue(AppRun.visibleTexts(hub.getWindow().getDecorView()).toString(), AppRun.shows(hub, "「客流裂变系统」2030-01-01到期"));
        assertTrue(AppRun.shows(hub, "续费"));
        hub.findViewById(R.id.tv_shop_flow_manager_renew).performClick();
        Activity center = AppRun.followNextActivity();
        // Compared by class name, so this test needs no import of the member-centre class.
        assertEquals("com.brarino.ren.ui.member.center.MemberCenterActivity", center.getClass().getName());
    }

    @Test
    public void profileTakesADoorPhotoACategoryAndTheContactsAndSaves() throws Exception {
        Activity hub = hub();
        hub.findViewById(R.id.constrain_flow_manager_info_layout).performClick();
        Activity info = AppRun.followNextActivity();
        assertTrue(String.valueOf(info), info instanceof FlowShopInfoActivity);
        EditText mobile = info.findViewById(R.id.et_flow_shop_info_shop_mobile);
        // Waiting for the loaded phone number keeps the later edit from being overwritten when the
        // store data arrives.
        assertTrue(AppRun.idleUntil(() -> "02088886666".contentEquals(mobile.getText())));

        info.findViewById(R.id.iv_flow_shop_info_cover_img).performClick();
        // The picker is never run; its starting intent is only taken so that a result can be
        // answered to it.
        Intent picker = shadowOf(info).getNextStartedActivity();
        File photo = File.createTempFile("door", ".jpg");
        // Only a few bytes are written; what is checked is that an upload request follows, not
        // what the picture holds.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<ImageItem> images = new ArrayList<>();
        images.add(ImageItem.fromPath(photo.getPath()));
        // The picker's answer as the form expects it: result code 1004 with the chosen items under
        // extra_result_items.
        shadowOf(info).receiveResult(picker, 1004, new Intent().putParcelableArrayListExtra("extra_result_items", images));
        BackendServer backend = BackendServer.shared();
        // Waiting for the upload confirms that the picked photo reached the backend before the
        // form is saved.
        assertTrue(AppRun.idleUntil(() -> !backend.requests("api202005/updatepicture").isEmpty()));

        info.findViewById(R.id.et_flow_shop_info_shop_type).performClick();
        Activity category = AppRun.followNextActivity();
        assertTrue(AppRun.shows(category, "休闲娱乐"));
        AppRun.tapRow(category, "休闲娱乐");
        // Robolectric does not carry a finished activity's result back to its caller, so the
        // category page's code and intent are relayed to the form by hand.
        shadowOf(info).receiveResult(category.getIntent(), shadowOf(category).getResultCode(), shadowOf(category).getResultIntent());
        assertTrue(AppRun.shows(info, "休闲娱乐"));

        info.findViewById(R.id.tv_flow_shop_info_shop_area).performClick();
        Activity area = AppRun.followNextActivity();
        // each column fills after the one before it, as a user sees them fill
        assertTrue(AppRun.shows(area, "东城区"));
        // The province, city and district taps come in that order, and each one waits until the
        // next column shows an entry it needs.
        AppRun.tapRow(area, "江苏");
        assertTrue(AppRun.shows(area, "玄武区"));
        AppRun.tapRow(area, "苏州");
        assertTrue(AppRun.shows(area, "姑苏区"));
        AppRun.tapRow(area, "姑苏区");
        shadowOf(info).receiveResult(area.getIntent(), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        // The form joins the three chosen names with no separator.
        assertTrue(AppRun.shows(info, "江苏苏州姑苏区"));

        // the map picker gets the location stand-in's fix; AMap's geocoder is out of reach, so no address
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        info.findViewById(R.id.tv_flow_shop_info_shop_address_title).performClick();
        Activity map = AppRun.followNextActivity();
        View send = map.findViewById(R.id.action_bar_right_clickable_textview);
        // The send button only appears once the map has a position, so clicking it earlier would
        // do nothing.
        assertTrue(AppRun.idleUntil(() -> send.getVisibility() == View.VISIBLE));
        send.performClick();
        assertTrue(AppRun.shows(info, "未知地址"));

        // The phone is changed after the load, to prove the save sends the edited value and not
        // the loaded one.
        mobile.setText("13911112222");
        info.findViewById(R.id.tv_flow_shop_info_save).performClick();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("store/edit_store").isEmpty()));
        BackendServer.Request request = backend.requests("store/edit_store").get(0);
        assertEquals("13911112222", request.field("sfrontphone"));
        assertEquals("4", request.field("stype"));
        // slogo carries the address the upload was answered with, not the local temp path.
        assertEquals("https://img.example/door.png", request.field("slogo"));
        // The area code and province code come from the district picked above.
        assertEquals("320508", request.field("sarea"));
        assertEquals("320000", request.field("ssheng"));
        assertEquals("未知地址", request.field("slocation"));
        assertNotNull(AppRun.dialogShowing("修改成功"));
    }

    @Test
    public void statisticsShowTheCensusAndOrdersBuildAPosterAndSetDelivery() throws Exception {
        Activity hub = hub();
        hub.findViewById(R.id.tv_shop_flow_manger_mini_program).performClick();
        Activity statistic = AppRun.followNextActivity();
        // The census total shows up only after store/store_census has answered.
        assertTrue(AppRun.visibleTexts(statistic.getWindow().getDecorView()).toString(), AppRun.shows(statistic, "356.00"));
        BackendServer backend = BackendServer.shared();
        // The census and the order list are both asked for the same shop id that the poster and
        // payee code use as their scene below.
        assertEquals("20001", backend.requests("store/store_census").get(0).field("sid"));
        assertEquals("20001", backend.requests("order/order_list").get(0).field("sid"));
        assertTrue(AppRun.visibleTexts(statistic.getWindow().getDecorView()).toString(), AppRun.shows(statistic, "钱七"));

        statistic.findViewById(R.id.btn_flow_statistic_poster_build).performClick();
        // The poster is shown in a popup window once the mini-program code has come back, so the
        // test waits for that window.
        assertTrue(AppRun.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        assertEquals("20001", backend.requests("activity/get_mp_qrcode").get(0).field("scene"));
        View poster = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The poster's content view is searched on its own, since a popup is not part of the
        // activity's decor view.
        assertNotNull(AppRun.visibleTexts(poster).toString(), AppRun.findText(poster, "示例小店的店铺"));

        statistic.findViewById(R.id.tv_flow_statistic_shop_set).performClick();
        Activity config = AppRun.followNextActivity();
        SwitchButton express = config.findViewById(R.id.btn_tv_flow_shop_config_set_logistics_status);
        EditText fee = config.findViewById(R.id.et_flow_shop_config_set_logistics_fee);
        // The fee field is filled from the loaded settings; waiting for it keeps that load from
        // replacing the 12 typed below.
        assertTrue(AppRun.idleUntil(() -> "8".contentEquals(fee.getText())));
        express.setChecked(true);
        // Runs the main looper for a second of fake time, so work posted by the switch change runs
        // before the fee is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fee.setText("12");
        config.findViewById(R.id.tv_flow_shop_config_set_submit).performClick();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("store/shop_set_edit").isEmpty()));
        BackendServer.Request request = backend.requests("store/shop_set_edit").get(0);
        // The switched-on express option goes out as "1".
        assertEquals("1", request.field("is_open_express"));
        assertEquals("12", request.field("default_fee"));
        assertNotNull(AppRun.dialogShowing("设置成功"));
    }

    /**
     * 分享到朋友圈: the poster (shop name, mini-program code) is pictured and handed to WeChat for the
     * timeline. (微信好友/群's card needs the shop cover downloaded as its thumbnail, out of reach here.)
     */
    @Test
    public void statisticsSharePosterToWechatTimeline() throws Exception {
        // WeChat must be installed before the app starts, so that the share path finds it.
        WechatTest.installWechat();
        Activity hub = hub();
        hub.findViewById(R.id.tv_shop_flow_manger_mini_program).performClick();
        Activity statistic = AppRun.followNextActivity();
        View share = statistic.findViewById(R.id.btn_flow_statistic_poster_share);
        // The share button is only tapped once it is shown, which happens after the statistics
        // page has loaded.
        assertTrue(AppRun.idleUntil(share::isShown));
        share.performClick();
        ((View) AppRun.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享到朋友圈").getParent()).performClick();
        SendMessageToWX.Req poster = new SendMessageToWX.Req();
        // The intent handed to WeChat is read back into a request object, which rebuilds the scene
        // and the message from its extras.
        poster.fromBundle(WechatTest.requestToWechat().getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, poster.scene);
        // A non-empty image proves the poster was drawn into a picture rather than sent as a link.
        assertTrue(((WXImageObject) poster.message.mediaObject).imageData.length > 0);
        assertEquals("20001", BackendServer.shared().requests("activity/get_mp_qrcode").get(0).field("scene"));
    }

    /** The payee code is shown, uploaded once and previewed; 保存 writes the card, which shows the code. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void payeeCodeIsUploadedOnceDecodedAndSaved() throws Exception {
        // Native graphics mode draws real pixels, which the saved card's code needs in order to be
        // decoded at the end.
        Activity hub = hub();
        hub.findViewById(R.id.tv_shop_flow_manger_payee_code).performClick();
        Activity payee = AppRun.followNextActivity();
        assertTrue(AppRun.shows(payee, "示例小店"));
        BackendServer backend = BackendServer.shared();
        // The code is fetched with get_store_code and then saved to the store with
        // edit_store_code; the test waits for the second call.
        assertTrue(AppRun.idleUntil(() -> !backend.requests("store/edit_store_code").isEmpty()));
        assertEquals("20001", backend.requests("store/get_store_code").get(0).field("scene"));
        // The saved applet_code is the image address that the code request was answered with.
        assertEquals("https://img.example/door.png", backend.requests("store/edit_store_code").get(0).field("applet_code"));

        payee.findViewById(R.id.iv_shop_payee_qr_qr_img).performClick();
        Intent preview = AppRun.nextStarted();
        // Tapping the code opens a preview of that same image address.
        assertEquals("https://img.example/door.png", preview.getStringExtra("extra_image_path"));
        // Gives queued main-thread work a turn before the save tap.
        AppRun.idleUntil(() -> true, 0);
        payee.findViewById(R.id.tv_flow_shop_payee_qr_save).performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("保存成功")));
        // the saved picture holds the code that the server drew for the shop's pay page
        File[] saved = payee.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.startsWith("IMG_"));
        assertEquals(1, saved.length);
        // The code decoded from the saved card points at the pay page for the same scene id that
        // was requested above.
        assertEquals("pages/pay/index?scene=20001", AppRun.qrText(BitmapFactory.decodeFile(saved[0].getPath())));
    }

    @Test
    public void commissionRateShowsItsChangesAndIsSetAnew() throws Exception {
        Activity hub = hub();
        hub.findViewById(R.id.tv_shop_flow_manger_commission).performClick();
        Activity rate = AppRun.followNextActivity();
        // The rate page lists a pending change, the current 12% and an applied one, from the
        // answer file.
        assertTrue(AppRun.visibleTexts(rate.getWindow().getDecorView()).toString(), AppRun.shows(rate, "审核中"));
        assertTrue(AppRun.shows(rate, "12%"));
        assertTrue(AppRun.shows(rate, "已生效"));

        rate.findViewById(R.id.tv_flow_shop_rate_modify).performClick();
        Activity setup = AppRun.followNextActivity();
        EditText value = setup.findViewById(R.id.et_flow_shop_rate_setup_value);
        // The setup form is pre-filled with the current rate.
        assertEquals("12", value.getText().toString());
        value.setText("15");
        setup.findViewById(R.id.tv_flow_shop_rate_setup_submit).performClick();
        BackendServer backend = BackendServer.shared();
        // The form finishes after a successful submit, and that is what the test waits for before
        // reading the request.
        assertTrue(AppRun.idleUntil(setup::isFinishing));
        assertEquals("15", backend.requests("store/set_rate").get(0).field("rate"));
    }
}
