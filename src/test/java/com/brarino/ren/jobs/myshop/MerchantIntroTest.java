/*
 * Drives the merchant-introduction screen reached through GoodsManagerTest.openTool and checks
 * what it shows. It then follows its text editor and its picture gallery, and reads the requests
 * that the shared BackendServer recorded. After each test, tearDown closes the windows and
 * destroys the ARouter instance, so every test opens its screens again from the start.
 */
package com.brarino.ren.jobs.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The merchant introduction from the 我的 tab: its text, cover and gallery states, the text edited and saved, a picture added to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class MerchantIntroTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void introductionShowsItsPartsAndSavesTheText() throws Exception {
        Activity intro = GoodsManagerTest.openTool("商家介绍");
        // The first argument is the failure message, so a failed check prints every text visible
        // on the screen.
        assertTrue(AppRun.visibleTexts(intro.getWindow().getDecorView()).toString(), AppRun.shows(intro, "本店主营手工糖品"));
        // Both review states are expected on the screen together; the gallery test below also
        // waits on 审核成功 before it taps anything.
        assertTrue(AppRun.shows(intro, "审核成功"));
        assertTrue(AppRun.shows(intro, "待审核"));

        intro.findViewById(R.id.ll_shop_complement_content_layout).performClick();
        Activity content = AppRun.followNextActivity();
        EditText text = content.findViewById(R.id.et_shop_complement_content_text);
        // The editor fills its field after it opens, so the test waits until the field holds the
        // saved text before it replaces that text.
        AppRun.idleUntil(() -> "本店主营手工糖品".contentEquals(text.getText()));
        text.setText("本店主营手工糖品，支持同城配送");
        content.findViewById(R.id.btn_shop_complement_content_save).performClick();
        // The request is read only once the editor has begun finishing after the save.
        AppRun.idleUntil(content::isFinishing);
        // get(0) takes the first api/data request recorded, which is the save carrying sdesc and
        // the shop id 10001.
        BackendServer.Request request = BackendServer.shared().requests("api/data").get(0);
        assertEquals("本店主营手工糖品，支持同城配送", request.field("sdesc"));
        assertEquals("10001", request.field("id"));
    }

    @Test
    public void galleryGetsAPictureFromThePicker() throws Exception {
        Activity intro = GoodsManagerTest.openTool("商家介绍");
        assertTrue(AppRun.shows(intro, "审核成功"));
        intro.findViewById(R.id.ll_shop_complement_pictures_layout).performClick();
        Activity gallery = AppRun.followNextActivity();
        RecyclerView pictures = gallery.findViewById(R.id.rv_shop_complemennt_image_list);
        // Three rows are awaited because the tap below goes to the third row, at index 2.
        AppRun.idleUntil(() -> pictures.getChildCount() == 3);

        // The third cell starts an activity for result; the test answers it with request code 1004
        // and the result built by ServicePublishTest.pickedImage instead of running a picker.
        pictures.getChildAt(2).performClick();
        shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivityForResult().intent, 1004,
                ServicePublishTest.pickedImage(gallery, "shelf.png"));
        // The condition is never true, so this call only lets pending work run before the save is
        // tapped.
        AppRun.idleUntil(() -> false, 100);
        gallery.findViewById(R.id.btn_shop_complement_image_save).performClick();
        AppRun.idleUntil(gallery::isFinishing);
        assertEquals("已提交审核", ShadowToast.getTextOfLatestToast());
        BackendServer.Request request = BackendServer.shared().requests("api2019/addshopcomplement").get(0);
        // At least one multipart part must be a file whose name starts with IMAGE_; on failure the
        // message prints the whole request.
        assertTrue(request.toString(), request.parts.stream().anyMatch(part -> part.name.startsWith("IMAGE_") && part.filename != null));
    }
}
