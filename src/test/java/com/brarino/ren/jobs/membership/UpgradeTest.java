/*
 * Takes a shop that has not bought the BOSS卖 plan through the whole merchant upgrade: intro,
 * station, agreement, shop info with its category and area pickers, plan choice, order, and the
 * licence page. Between steps the test swaps in blocks of membership.json answers to check each
 * refusal path, then swaps back to _newmerchant so the order succeeds. Results of picker
 * activities are handed back to the form by hand through receiveResult. Request fields are read
 * from the backend's record of requests.
 */
package com.brarino.ren.jobs.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.upgrade.complete.UpgradeCompleteActivity;
import com.brarino.ren.ui.upgrade.member.flow.UpgradeMemberFlowFragment;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;

/** A shop without the BOSS卖 plan becomes a merchant: intro, station, agreement, shop info, plan, order. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void newMerchantFillsShopInfoAndSendsPlanOrderToAlipay() throws Exception {
        // the server's answers for a shop that has not bought the BOSS卖 plan
        BackendServer backend = BackendServer.shared();
        // With the _newmerchant answers the centre offers 开通商家VIP instead of an expiry date.
        Activity center = MemberCenterTest.openMemberCenter("_newmerchant");
        assertTrue(AppRun.visibleTexts(center.getWindow().getDecorView()).contains("开通商家VIP"));
        AppRun.tapRow(center.getWindow().getDecorView(), "BOSS卖商家");
        Activity intro = AppRun.followNextActivity();
        intro.findViewById(R.id.tv_shop_upgrade_introduce_open).performClick();
        Activity station = AppRun.followNextActivity();
        AppRun.idleUntil(() -> AppRun.findText(station.getWindow().getDecorView(), "完善资料") != null);
        AppRun.tap(station, "完善资料");
        Activity agreement = AppRun.followNextActivity();
        // The agreement page opens a dialog by itself after it loads, so the test waits until the
        // dialog is showing before accepting it.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRun.findText(dialog.getWindow().getDecorView(), "阅读并知晓").performClick();
        agreement.findViewById(R.id.btn_shop_register_agreement_next).performClick();
        Activity custom = AppRun.followNextActivity();
        ((EditText) custom.findViewById(R.id.et_upgrade_custom_barter_name)).setText("新开小店");
        ((EditText) custom.findViewById(R.id.et_upgrade_custom_barter_tel)).setText("0532-80000000");
        ((EditText) custom.findViewById(R.id.et_upgrade_custom_barter_address)).setText("香港中路 8 号");
        custom.findViewById(R.id.tv_upgrade_custom_barter_classify).performClick();
        Activity classify = AppRun.followNextActivity();
        AppRun.idleUntil(() -> AppRun.findText(classify.getWindow().getDecorView(), "休闲娱乐") != null);
        AppRun.tapRow(classify.getWindow().getDecorView(), "休闲娱乐");
        // The picker's result is not passed back to the form on its own here, so it is handed back
        // with the picker's own result code and intent.
        shadowOf(custom).receiveResult(classify.getIntent(), shadowOf(classify).getResultCode(), shadowOf(classify).getResultIntent());
        custom.findViewById(R.id.tv_upgrade_custom_barter_area).performClick();
        Activity area = AppRun.followNextActivity();
        AppRun.idleUntil(() -> AppRun.findText(area.getWindow().getDecorView(), "东城区") != null);
        // Tapping a province fills its cities and then the first city's districts, so 玄武区
        // appearing shows the columns have caught up before 苏州 is tapped.
        AppRun.tapRow(area.getWindow().getDecorView(), "江苏");
        // the province's first city's districts come after its cities, as a user sees the columns fill
        AppRun.idleUntil(() -> AppRun.findText(area.getWindow().getDecorView(), "玄武区") != null);
        AppRun.tapRow(area.getWindow().getDecorView(), "苏州");
        AppRun.idleUntil(() -> AppRun.findText(area.getWindow().getDecorView(), "姑苏区") != null);
        AppRun.tapRow(area.getWindow().getDecorView(), "姑苏区");
        shadowOf(custom).receiveResult(area.getIntent(), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        // The three picks come back joined with commas into one line on the form.
        assertTrue(AppRun.visibleTexts(custom.getWindow().getDecorView()).contains("江苏,苏州,姑苏区"));
        custom.findViewById(R.id.btn_upgrade_custom_barter_submit).performClick();
        Activity choose = AppRun.followNextActivity();
        BackendServer.Request upgrade = backend.requests("api/upgrade").get(0);
        assertEquals("新开小店", upgrade.field("sname"));
        // stype and eid are the values the category and area pickers returned. sname is the name
        // typed above.
        assertEquals("6", upgrade.field("stype"));
        assertEquals("320508", upgrade.field("eid"));
        AppRun.idleUntil(() -> AppRun.findText(choose.getWindow().getDecorView(), "标准版") != null);
        // plans that the server won't list say why, on either plan's page
        AppRun.answerAlso("membership.json", "_typesRefused");
        // A second copy of the choose page is opened with the same extras under the refused
        // answers, so the first page keeps the plan lists it already loaded.
        ARouter.getInstance().build("/upgrade/member/choose").with(choose.getIntent().getExtras()).navigation();
        Activity unlisted = AppRun.followNextActivity();
        assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("商家套餐暂不能加载")));
        // Switching to the VIP tab loads the 引流 plan list, which is refused too and has its own
        // toast.
        AppRun.tapRow(unlisted, "VIP版");
        assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("引流套餐暂不能加载")));
        // The copy is closed so the taps that follow reach the first choose page.
        unlisted.finish();
        // a plan order that the server refuses tells why, on either plan's page
        AppRun.answerAlso("membership.json", "_tradeRefused");
        AppRun.tap(choose, "提交");
        assertTrue(AppRun.idleUntil(() -> "暂不能开通".equals(ShadowToast.getTextOfLatestToast())));
        // The toasts are cleared, so the next wait cannot be met by the toast the merchant plan's
        // refusal left behind.
        ShadowToast.reset();
        AppRun.tapRow(choose, "VIP版");
        AppRun.idleUntil(() -> AppRun.findText(choose.getWindow().getDecorView(), "季度版") != null);
        // The 引流 page's submit button is found through the fragment that holds it, which the test
        // reaches by scanning the page's fragments.
        for (Fragment page : ((FragmentActivity) choose).getSupportFragmentManager().getFragments()) {
            if (page instanceof UpgradeMemberFlowFragment) {
                page.getView().findViewById(R.id.tv_upgrade_member_submit).performClick();
            }
        }
        assertTrue(AppRun.idleUntil(() -> "暂不能开通".equals(ShadowToast.getTextOfLatestToast())));
        // The refused 引流 order still went out, with the plan id 41.
        assertEquals("41", backend.requests("api202005/createyinliu").get(0).field("id"));
        // The _newmerchant answers are put back so the merchant plan order is accepted.
        AppRun.answerAlso("membership.json", "_newmerchant");
        AppRun.tapRow(choose, "旗舰版");
        AppRun.tap(choose, "提交");
        Activity order = AppRun.followNextActivity();
        assertEquals("31", backend.requests("shop/opencost").get(0).field("opencostid"));
        assertTrue(AppRun.visibleTexts(order.getWindow().getDecorView()).contains("订单编号: K202612170003"));
        order.findViewById(R.id.tv_upgrade_order_channel).performClick();
        Dialog payTypes = ShadowDialog.getLatestDialog();
        AppRun.idleUntil(() -> AppRun.findText(payTypes.getWindow().getDecorView(), "支付宝") != null);
        AppRun.tapRow(payTypes.getWindow().getDecorView(), "支付宝");
        order.findViewById(R.id.tv_upgrade_order_navigation_submit).performClick();
        AppRun.idleUntil(() -> !backend.requests("shop/createorder").isEmpty());
        assertEquals("K202612170003", backend.requests("shop/createorder").get(0).field("out_trade_no"));
        // The merchant plan order is sent like the renewal in MemberCenterTest: to createorder
        // with type 7.
        assertEquals("7", backend.requests("shop/createorder").get(0).field("type"));

        // the fee can be paid later: on to the licence
        AppRun.tap(order, "跳过");
        Activity auth = AppRun.followNextActivity();
        AppRun.tap(auth, "提交");
        // Submitting with the company name empty is stopped with a toast asking for it.
        assertEquals("请填写公司名称", ShadowToast.getTextOfLatestToast());
        auth.findViewById(R.id.iv_upgrade_auth_license).performClick();
        // The intent the licence tap started is handed back below as the request, with the
        // picker's result.
        Intent picker = AppRun.nextStarted();
        File photo = new File(auth.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 64×48 PNG is written, so the picked path points to a readable image file.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The image picker's result is returned with code 1004 and its items under
        // extra_result_items, holding the one picked file.
        shadowOf(auth).receiveResult(picker, 1004, new Intent().putParcelableArrayListExtra("extra_result_items", items));
        // The condition is never true, so this only lets the picked image be handled for the given
        // span before the form is submitted.
        AppRun.idleUntil(() -> false, 1000);
        ((EditText) auth.findViewById(R.id.et_upgrade_auth_license_name)).setText("新开小店餐饮有限公司");
        auth.findViewById(R.id.btn_upgrade_auth_submit).performClick();
        Activity complete = AppRun.followNextActivity();
        // The licence request carries the company name typed on the form, and the upgrade ends on
        // the completion page.
        assertEquals("新开小店餐饮有限公司", backend.requests("shop/ebqauthcom").get(0).field("name"));
        assertTrue(String.valueOf(complete), complete instanceof UpgradeCompleteActivity);
    }
}
