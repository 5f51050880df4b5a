/*
 * Covers the profile screen opened from the avatar on 我的. Field edits run through a separate
 * editor screen, and Robolectric does not hand its result back by itself. So submit waits for the
 * editor to finish, passes its result to the profile with receiveResult, and reads the api/data
 * request the edit sent. The address flow adds the map screen, the second test swaps in fixtures
 * without a sex, and the avatar test answers the image picker with a real PNG and checks the
 * multipart upload.
 */
package com.brarino.ren.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.location.location.LocationMapActivity;
import com.brarino.ren.ui.user.UserProfileActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;

import backend.BackendServer;

/**
 * The profile shows the user's data; sex, phone, WeChat id and the address picked on the map
 * are sent and shown; the nickname of a shop can't be changed; an avatar picked in the image
 * picker is uploaded. The picker's answer comes back as an activity result, AMap's location fix
 * as the location service hands it to the map screen's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    private static Activity profile() throws Exception {
        View root = MeTab.open();
        // Tapping the avatar in 我的 opens the profile.
        root.findViewById(R.id.iv_me_avatar).performClick();
        Activity profile = AppRun.followNextActivity();
        assertTrue(String.valueOf(profile), profile instanceof UserProfileActivity);
        // The phone number showing means the profile data has loaded.
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(profile.getWindow().getDecorView(), "13900001111") != null));
        return profile;
    }

    /** Opens the field's editor from the profile, types the value, submits and hands the result back. */
    private static BackendServer.Request modify(Activity profile, int row, int field, String value) throws Exception {
        profile.findViewById(row).performClick();
        Activity modify = AppRun.followNextActivity();
        ((EditText) modify.findViewById(field)).setText(value);
        return submit(profile, modify);
    }

    private static BackendServer.Request submit(Activity profile, Activity modify) throws Exception {
        BackendServer backend = BackendServer.shared();
        // Counting first lets submit answer this edit's request even after earlier edits.
        int before = backend.requests("api/data").size();
        modify.findViewById(R.id.btn_user_modify_submit).performClick();
        // The editor finishing marks the save as done.
        assertTrue(AppRun.idleUntil(modify::isFinishing));
        // Robolectric does not route a finished activity's result back, so the editor's intent,
        // result code and data go to the profile by hand.
        shadowOf(profile).receiveResult(modify.getIntent(), shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        // Lets the profile handle the result before its text is read.
        AppRun.idleUntil(() -> false, 0);
        return backend.requests("api/data").get(before);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void editsSexPhoneWeChatAndAddressButNotTheShopsNickname() throws Exception {
        Activity profile = profile();
        // The fixture's sex, shop and WeChat values are shown.
        assertTrue(AppRun.visibleTexts(profile.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("男", "示例小店", "餐饮美食", "shop-wx")));

        profile.findViewById(R.id.rl_user_profile_sex).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(AppRun.idleUntil(() -> "女".equals(text(profile, R.id.et_user_profile_sex))));
        // The request codes 女 as 0. get(0) is the first api/data request, since no edit has run
        // yet.
        assertEquals("0", BackendServer.shared().requests("api/data").get(0).field("sex"));

        profile.findViewById(R.id.rl_user_profile_nickname).performClick();
        // The user is a shop, so the nickname row shows a toast instead of opening an editor.
        assertEquals("成为商家后不能修改用户昵称", ShadowToast.getTextOfLatestToast());
        AppRun.idleUntil(() -> false, 0);

        // The phone goes in tel and must then show on the profile.
        assertEquals("13700002222", modify(profile, R.id.rl_user_profile_telephone, R.id.et_user_modify_phone, "13700002222").field("tel"));
        assertEquals("13700002222", text(profile, R.id.et_user_profile_telephone));
        assertEquals("shop-wx-new", modify(profile, R.id.rl_user_profile_we_chat_layout, R.id.et_user_modify_we_chat_id, "shop-wx-new").field("weixin"));
        assertEquals("shop-wx-new", text(profile, R.id.et_user_profile_we_chat_id));

        // Location permission is granted before the address flow so the map screen can get a fix.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        profile.findViewById(R.id.rl_user_profile_shop_address).performClick();
        Activity modify = AppRun.followNextActivity();
        modify.findViewById(R.id.rl_user_modify_choose_address_layout).performClick();
        Activity map = AppRun.followNextActivity();
        assertTrue(String.valueOf(map), map instanceof LocationMapActivity);
        // the location client's fix comes from the host's stand-in (ShadowAMapLocationClient)
        View send = map.findViewById(R.id.action_bar_right_clickable_textview);
        // The send button shows once the map has a location.
        assertTrue(AppRun.idleUntil(() -> send.getVisibility() == View.VISIBLE));
        send.performClick();
        assertTrue(map.isFinishing());
        // AMap's geocoder (a web service) can't be had here: the picked point comes back with 未知地址, and the user writes the address
        ((EditText) modify.findViewById(R.id.et_user_modify_address)).setText("示例路 8 号");
        // The typed address goes through the same submit as the other fields, together with the
        // picked coordinates.
        BackendServer.Request address = submit(profile, modify);
        assertEquals("示例路 8 号", address.field("address"));
        // Only the leading digits are compared, since a coordinate's full decimal text can vary.
        // The field names are the request's own.
        assertTrue(address.field("longtitude"), address.field("longtitude").startsWith("120.38"));
        assertTrue(address.field("latitudes"), address.field("latitudes").startsWith("36.06"));
        assertEquals("示例路 8 号", text(profile, R.id.et_user_profile_shop_address));
    }

    @Test
    public void aProfileWithoutSexShowsItAsSecret() throws Exception {
        View root = MeTab.open();
        // Loaded after sign-in, so only later requests, such as the profile's, meet
        // me-no-sex.json.
        BackendServer.shared().load(Paths.get("src/test/resources/backend/start.json"),
                Paths.get("src/test/resources/backend/me.json"), Paths.get("src/test/resources/backend/me-no-sex.json"));
        root.findViewById(R.id.iv_me_avatar).performClick();
        Activity profile = AppRun.followNextActivity();
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(profile.getWindow().getDecorView(), "13900001111") != null));
        // With no sex in the data, the row falls back to 保密.
        assertEquals("保密", text(profile, R.id.et_user_profile_sex));
    }

    @Test
    public void uploadsThePickedAvatar() throws Exception {
        Activity profile = profile();
        profile.findViewById(R.id.rl_user_profile_avatar).performClick();
        // The avatar row starts the picker for a result, so the test takes the picker's intent in
        // order to answer it.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());

        File photo = new File(profile.getCacheDir(), "avatar.png");
        // A real 40 by 40 PNG in the cache gives the upload a readable file.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(ImageItem.fromPath(photo.getPath()));
        // 1004 and extra_result_items are the request code and extra from which the profile reads
        // the picked images.
        shadowOf(profile).receiveResult(picker, 1004, new Intent().putParcelableArrayListExtra("extra_result_items", picked));
        assertTrue(AppRun.idleUntil(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast())));
        BackendServer.Part image = null;
        for (BackendServer.Part part : BackendServer.shared().requests("api/headnew").get(0).parts) {
            // Keeps the part named image; if there is none, image stays null and the next check
            // fails.
            image = "image".equals(part.name) ? part : image;
        }
        assertTrue(image.filename.endsWith(".png") || image.filename.endsWith(".jpg"));
        // Only the extension and a non-empty body are checked, not the bytes.
        assertTrue(image.content.length > 0);

        // the avatar now shows the uploaded picture in the preview
        AppRun.idleUntil(() -> false, 0);
        // The preview opens on the uploaded picture's address as answered by the fixture, as its
        // single image.
        profile.findViewById(R.id.iv_user_profile_avatar).performClick();
        Activity preview = AppRun.followNextActivity();
        assertEquals("http://img.example/avatar-10001.png", preview.getIntent().getStringExtra("extra_image_path"));
        ViewPager pager = preview.findViewById(R.id.vp_app_image_preview);
        assertTrue(AppRun.idleUntil(() -> pager.getAdapter().getCount() == 1));
    }
}
