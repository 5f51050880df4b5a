/*
 * Adds a chain store from the chain manager that ChainStoresTest opens. An SMS screen verifies the
 * new phone and its code. Then the add form is filled: the avatar comes from a picker result fed
 * back by hand, and the map point from LocationMapActivity. The final liansuo/addliansuoshop
 * request is checked field by field, with the password sent as its MD5 hash. Fixed idle waits
 * between steps let delayed work on the form finish before the next click.
 */
package com.brarino.ren.jobs.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.HashUtils;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.location.location.LocationMapActivity;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;

/** A chain store added: its phone verified by SMS, then avatar, name, password, phone and map point. */
@RunWith(RobolectricTestRunner.class)
public class ChainAddTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void storeIsAddedAfterItsPhoneIsVerified() throws Exception {
        // Starts on the chain store list, whose add button opens the SMS step.
        Activity chains = ChainStoresTest.openChainManager();
        chains.findViewById(R.id.navigation_add).performClick();
        Activity sms = AppRun.followNextActivity();
        ((EditText) sms.findViewById(R.id.et_chain_shop_sms_phone)).setText("13900000003");
        sms.findViewById(R.id.btn_chain_shop_sms_sms).performClick();
        // The toast appears only after the phone check is answered, so the test idles until it
        // shows.
        assertTrue(AppRun.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        BackendServer backend = BackendServer.shared();
        assertEquals("13900000003", backend.requests("liansuo/checkliansuophonethird").get(0).field("liansuophone"));
        ((EditText) sms.findViewById(R.id.et_chain_shop_sms_sms)).setText("246810");
        sms.findViewById(R.id.btn_chain_shop_sms_next).performClick();
        Activity add = AppRun.followNextActivity();
        // Pressing next sends the code to checkvalidate before the form opens. The form then shows
        // the phone that was verified.
        assertEquals("246810", backend.requests("liansuo/checkvalidate").get(0).field("validate"));
        assertTrue(AppRun.visibleTexts(add.getWindow().getDecorView()).contains("13900000003"));

        add.findViewById(R.id.tv_chain_shop_add_submit).performClick();
        // Submitting the empty form stops at the avatar, the first field it checks.
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
        // the image picker's answer, as it returns it to the form
        AppRun.idleUntil(() -> false, 100);
        add.findViewById(R.id.iv_chain_shop_add_avatar).performClick();
        // The picker is only recorded as started for a result; its intent is taken so the result
        // can be answered to it.
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        // A real 40x40 PNG is written so ImageItem.fromPath has a readable file.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(ImageItem.fromPath(image.getPath()));
        // Delivered with result code 1004 as a one-item list under extra_result_items.
        shadowOf(add).receiveResult(picker.intent, 1004, new Intent().putParcelableArrayListExtra("extra_result_items", picked));
        ((EditText) add.findViewById(R.id.et_chain_shop_add_name)).setText("示例小店南门店");
        ((EditText) add.findViewById(R.id.et_chain_shop_add_tel)).setText("0571-88880003");
        ((EditText) add.findViewById(R.id.et_chain_shop_add_password)).setText("abc123");
        ((EditText) add.findViewById(R.id.et_chain_shop_add_confirm_password)).setText("abc123");

        // the map point: the location stand-in's fix (ShadowAMapLocationClient) comes to the map picker, whose send returns it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Lets the form settle after the permission is granted, before the location field is
        // clicked.
        AppRun.idleUntil(() -> false, 100);
        add.findViewById(R.id.et_chain_shop_add_location).performClick();
        LocationMapActivity map = (LocationMapActivity) AppRun.followNextActivity();
        View send = map.findViewById(R.id.action_bar_right_clickable_textview);
        // The send button becomes visible only after the map has a fix, so the test waits for it.
        assertTrue(AppRun.idleUntil(() -> send.getVisibility() == View.VISIBLE));
        send.performClick();
        // The field shows longitude then latitude, comma separated. 120.382598 cannot be a
        // latitude, and 36.0671 is the latitude sent below.
        assertEquals("120.382598,36.0671", ((android.widget.TextView) add.findViewById(R.id.et_chain_shop_add_location)).getText().toString());

        // A longer idle before the final submit lets the form's pending work finish.
        AppRun.idleUntil(() -> false, 600);
        add.findViewById(R.id.tv_chain_shop_add_submit).performClick();
        // Waits for the form to close before the toast is read.
        AppRun.idleUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        BackendServer.Request request = backend.requests("liansuo/addliansuoshop").get(0);
        assertEquals("示例小店南门店", request.field("lname"));
        assertEquals("13900000003", request.field("liansuophone"));
        // AMap's geocoder (a web service) can't be had here, so the point has no address
        assertEquals("未知地址", request.field("location"));
        assertEquals("36.0671", request.field("latitude"));
        // The password is sent as the MD5 hash of abc123, not as typed.
        assertEquals(HashUtils.md5("abc123"), request.field("loginpass"));
    }
}
