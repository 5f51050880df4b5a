/*
 * Walks the service upload form from 服务管理 step by step. An empty submit is refused, the name and
 * content are typed, a type is chosen in the classify screen and a picture comes from pickedImage.
 * The final submit opens a completion screen and sends shop/addad. The results of the sub-screens
 * are handed to the form with receiveResult, so the form takes them as if those screens had
 * returned. MerchantIntroTest also uses pickedImage for its gallery.
 */
package com.brarino.ren.jobs.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;

/** A service published from 服务管理: name, content, its type from the classify list, a picture from the picker. */
@RunWith(RobolectricTestRunner.class)
public class ServicePublishTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** What the image picker hands back: one picture written to the cache. */
    static Intent pickedImage(Activity activity, String name) throws Exception {
        // Writes a real 48 by 36 PNG into the activity's cache so the upload has a file to read; a
        // second call with the same name overwrites it.
        File image = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(48, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(ImageItem.fromPath(image.getPath()));
        // The result holds exactly one item, under the extra_result_items key.
        return new Intent().putParcelableArrayListExtra("extra_result_items", picked);
    }

    @Test
    public void serviceIsPublishedWithItsTypeAndPicture() throws Exception {
        Activity manager = GoodsManagerTest.openTool("服务管理");
        manager.findViewById(R.id.btn_ads_manager_upload).performClick();
        Activity upload = AppRun.followNextActivity();
        upload.findViewById(R.id.tv_advert_upload_submit).performClick();
        // With nothing filled in, the submit stops at the name check and shows it as a toast.
        assertEquals("请填写服务名称", ShadowToast.getTextOfLatestToast());

        ((EditText) upload.findViewById(R.id.et_advert_upload_name)).setText("上门修电脑");
        ((EditText) upload.findViewById(R.id.et_advert_upload_content)).setText("半小时内上门，修不好不收费");
        // The condition is never true, so this only lets pending work run before the classify
        // screen is opened.
        AppRun.idleUntil(() -> false, 100);
        upload.findViewById(R.id.et_advert_upload_classify).performClick();
        Activity classify = AppRun.followNextActivity();
        // The classify list fills after the screen opens, so the test waits for the 家政服务 row
        // before tapping it.
        AppRun.idleUntil(() -> AppRun.findText(classify.getWindow().getDecorView(), "家政服务") != null);
        AppRun.tapRow(classify, "家政服务");
        // The classify screen's result code and intent go to the form by hand, with the classify
        // screen's own starting intent as the request.
        shadowOf(upload).receiveResult(classify.getIntent(), shadowOf(classify).getResultCode(), shadowOf(classify).getResultIntent());
        assertTrue(AppRun.visibleTexts(upload.getWindow().getDecorView()).contains("家政服务"));

        AppRun.idleUntil(() -> false, 100);
        ((RecyclerView) upload.findViewById(R.id.rv_advert_upload_image_list)).getChildAt(0).performClick();
        // The first image cell starts the picker; nextStarted returns that intent so the answer
        // below can be matched to it.
        Intent picker = AppRun.nextStarted();
        // The request code 1004 is the same one the merchant gallery answers with.
        shadowOf(upload).receiveResult(picker, 1004, pickedImage(upload, "service.png"));
        AppRun.idleUntil(() -> false, 100);
        upload.findViewById(R.id.tv_advert_upload_submit).performClick();
        Activity complete = AppRun.followNextActivity();
        // The completion screen's texts are printed if its message is missing.
        assertTrue(AppRun.visibleTexts(complete.getWindow().getDecorView()).toString(), AppRun.visibleTexts(complete.getWindow().getDecorView()).contains("发布完成，我们会尽快审核您的服务"));
        BackendServer.Request request = BackendServer.shared().requests("shop/addad").get(0);
        assertEquals("上门修电脑", request.field("name"));
        assertEquals("半小时内上门，修不好不收费", request.field("desc"));
        // The 家政服务 chosen in the classify screen arrives as classid 22.
        assertEquals("22", request.field("classid"));
        // Only a part with a filename is required here, with no check on its name.
        assertTrue(request.toString(), request.parts.stream().anyMatch(part -> part.filename != null));
    }
}
