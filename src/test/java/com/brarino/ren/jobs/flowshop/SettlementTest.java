/*
 * Drives the settlement account from the shop hub (balance, withdrawal, withdrawal records) and
 * the WeChat-pay merchant application, from a refusal through a full resubmission. Each test
 * starts with FlowShopTest.hub(), taps an entry, follows the pages it starts, fills their fields
 * and checks the requests the shared BackendServer recorded. When the same request must return a
 * new state later in a flow, answerAlso layers extra answer sets over flowshop.json just before
 * the step that needs them. pickPhoto stands in for the image picker wherever a form takes a
 * photo, and tearDown clears windows and the router after every test.
 */
package com.brarino.ren.jobs.flowshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

import backend.BackendServer;

/** The settlement account: balance, withdrawal, records; the WeChat-pay merchant application. */
@RunWith(RobolectricTestRunner.class)
public class SettlementTest {

    @After
    public void tearDown() {
        // Leftover dialogs and popups would otherwise be found by the next test's lookups.
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** The image picker's answer to a tap on the form's picture: the photo, as it returns it. */
    private static void pickPhoto(Activity form, int picture, File photo) {
        // The tap makes the form start its picker; that started intent is then answered with
        // result code 1004 and the photo under extra_result_items.
        form.findViewById(picture).performClick();
        ArrayList<ImageItem> images = new ArrayList<>();
        images.add(ImageItem.fromPath(photo.getPath()));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1004,
                new Intent().putParcelableArrayListExtra("extra_result_items", images));
        // Gives queued main-thread work a turn, so the form has handled the picked photo before
        // the caller goes on.
        AppRun.idleUntil(() -> true, 0);
    }

    @Test
    public void balanceIsWithdrawnInWholeCentsAndRecordsTellTheirState() throws Exception {
        Activity hub = FlowShopTest.hub();
        hub.findViewById(R.id.tv_shop_flow_manger_settle_account).performClick();
        Activity balance = AppRun.followNextActivity();
        // The balance page shows the account balance as a two-decimal amount.
        assertTrue(AppRun.visibleTexts(balance.getWindow().getDecorView()).toString(), AppRun.shows(balance, "520.00"));

        balance.findViewById(R.id.tv_fund_balance_withdraw).performClick();
        Activity withdraw = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(withdraw.getWindow().getDecorView()).toString(), AppRun.shows(withdraw, "可提现余额: ￥520.00"));
        withdraw.findViewById(R.id.btn_fund_withdraw_submit).performClick();
        // An empty amount is refused with a toast before anything is sent.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.et_fund_withdraw_balance)).setText(".");
        withdraw.findViewById(R.id.btn_fund_withdraw_submit).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        BackendServer backend = BackendServer.shared();
        assertTrue(backend.requests("wechat/fundwithdraw").isEmpty());

        ((EditText) withdraw.findViewById(R.id.et_fund_withdraw_balance)).setText("12.5");
        // Gives queued main-thread work a turn after the text change and before the submit.
        AppRun.idleUntil(() -> true, 0);
        withdraw.findViewById(R.id.btn_fund_withdraw_submit).performClick();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("wechat/fundwithdraw").isEmpty()));
        // The amount is sent in whole cents: 12.5 × 100 = 1250.
        assertEquals("1250", backend.requests("wechat/fundwithdraw").get(0).field("amount"));
        String accepted = "提现受理成功,请在提现记录点击「查询状态」中查询提现进度";
        assertNotNull(AppRun.dialogShowing(accepted));
        // The withdraw page is finished so that the next tap lands on the balance page under it.
        withdraw.finish();

        balance.findViewById(R.id.tv_fund_balance_record).performClick();
        Activity records = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(records.getWindow().getDecorView()).toString(), AppRun.shows(records, "￥300.00"));
        // Tapping a record's state asks the backend for that withdrawal's progress by its request
        // number.
        records.findViewById(R.id.tv_settle_withdrawal_bill_item_state).performClick();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("wechat/checkfundwithdraw").isEmpty()));
        assertEquals("R100", backend.requests("wechat/checkfundwithdraw").get(0).field("outrequestno"));
        assertNotNull(AppRun.dialogShowing("提现成功"));
    }

    /**
     * A refused application: the status page shows it and why; 重新审核 starts anew as an individual
     * business, with the contact, ID card and business licence forms, and the status page then shows it under review.
     */
    @Test
    public void aRefusedApplicationIsCorrectedAndSubmittedAgain() throws Exception {
        Activity hub = FlowShopTest.hub();
        // The refused answers are added after sign-in, so they apply only to the merchant entry
        // opened next.
        AppRun.answerAlso("flowshop.json", "_refused");
        hub.findViewById(R.id.tv_shop_flow_manger_we_chat_shop).performClick();
        // The entry first opens one page, which then starts the status page that the test checks.
        AppRun.followNextActivity();
        Activity refused = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(refused.getWindow().getDecorView()).toString(), AppRun.shows(refused, "已驳回，点击查看原因"));
        // The status page shows the application number from the refused answer.
        assertTrue(AppRun.shows(refused, "2000002"));
        AppRun.tap(refused, "已驳回，点击查看原因");
        assertNotNull(AppRun.dialogShowing("营业执照照片模糊，请重新上传"));
        AppRun.tap(refused, "重新审核");

        Activity select = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(select.getWindow().getDecorView()).toString(), AppRun.shows(select, "个体工商户"));
        AppRun.tapRow(select, "个体工商户");
        // Choosing a type opens a popup, and its next-step button lives in that popup's content
        // view.
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        window.findViewById(R.id.tv_settle_select_next_step).performClick();
        Activity progress = AppRun.followNextActivity();
        // All sections of a fresh application start out waiting to be filled.
        assertTrue(AppRun.visibleTexts(progress.getWindow().getDecorView()).toString(), AppRun.shows(progress, "待填充"));

        progress.findViewById(R.id.tv_settle_progress_contact_status).performClick();
        Activity contact = AppRun.followNextActivity();
        ((EditText) contact.findViewById(R.id.et_select_contact_upload_phone)).setText("13800000000");
        contact.findViewById(R.id.tv_select_contact_upload_sms_send).performClick();
        BackendServer backend = BackendServer.shared();
        // The code is requested for the phone typed into the form before it is sent.
        assertTrue(AppRun.idleUntil(() -> !backend.requests("api202005/sendmessageforweixinruzhu").isEmpty()));
        assertEquals("13800000000", backend.requests("api202005/sendmessageforweixinruzhu").get(0).field("phone"));
        ((EditText) contact.findViewById(R.id.et_select_contact_upload_real_name)).setText("王店主");
        ((EditText) contact.findViewById(R.id.et_select_contact_upload_sms_code)).setText("246810");
        ((EditText) contact.findViewById(R.id.et_select_contact_upload_email)).setText("shop@example.com");
        contact.findViewById(R.id.tv_settle_contact_upload_submit).performClick();
        assertTrue(AppRun.idleUntil(contact::isFinishing));
        // Submitting checks the typed code with the backend before the contact form closes, and
        // the progress page then marks the section done.
        assertEquals("246810", backend.requests("api202005/checkmessageforweixinruzhu").get(0).field("validate"));
        assertTrue(AppRun.shows(progress, "已完成"));

        progress.findViewById(R.id.tv_settle_progress_id_card_status).performClick();
        Activity card = AppRun.followNextActivity();
        File photo = File.createTempFile("card", ".png");
        // The photo file is written from the Base64 text embedded in this test.
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        pickPhoto(card, R.id.iv_settle_card_upload_portrait_pic, photo);
        // Both sides of the card use the same photo.
        pickPhoto(card, R.id.iv_settle_card_upload_emblem_pic, photo);
        ((EditText) card.findViewById(R.id.et_settle_card_upload_card_name)).setText("王店主");
        ((EditText) card.findViewById(R.id.et_settle_card_upload_card_no)).setText("440106199001011234");
        card.findViewById(R.id.et_settle_card_upload_card_expire).performClick();
        AppRun.idleUntil(() -> true, 0);
        // The expiry date picker is a popup; the option it offers there is chosen instead of a
        // date.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_settle_card_date_long).performClick();
        AppRun.idleUntil(() -> true, 0);
        card.findViewById(R.id.btn_settle_card_upload_submit).performClick();
        assertTrue(AppRun.idleUntil(card::isFinishing));

        // an individual business (type 4) adds its business licence
        TextView idCardStatus = progress.findViewById(R.id.tv_settle_progress_id_card_status);
        // The status text updates after the card form has closed, so the test waits for it rather
        // than checking at once.
        assertTrue(AppRun.idleUntil(() -> "已完成".contentEquals(idCardStatus.getText())));
        progress.findViewById(R.id.tv_settle_progress_license_status).performClick();
        Activity licence = AppRun.followNextActivity();
        EditText licenceName = licence.findViewById(R.id.et_settle_license_upload_license_name);
        // The licence name is pre-filled from the store; waiting for it keeps that fill from
        // overwriting the name typed below.
        assertTrue(AppRun.idleUntil(() -> "示例小店有限公司".contentEquals(licenceName.getText())));
        pickPhoto(licence, R.id.iv_settle_license_upload_license_pic, photo);
        ((EditText) licence.findViewById(R.id.et_settle_license_upload_legal_person)).setText("王店主");
        licenceName.setText("广州示例小店");
        ((EditText) licence.findViewById(R.id.et_settle_license_upload_license_id)).setText("92440106MA5ABCDE1X");
        licence.findViewById(R.id.btn_settle_license_upload_submit).performClick();
        assertTrue(AppRun.idleUntil(licence::isFinishing));
        // Once all sections are done, the progress page offers its submit button.
        assertTrue(AppRun.shows(progress, "提交"));

        // The applying answers are added before submit, so the status page opened afterwards reads
        // the application as under review.
        AppRun.answerAlso("flowshop.json", "_applying");
        progress.findViewById(R.id.btn_settle_progress_submit).performClick();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("wechat/applyments").isEmpty()));
        BackendServer.Request apply = backend.requests("wechat/applyments").get(0);
        assertEquals("王店主", apply.field("id_card_name"));
        assertEquals("shop@example.com", apply.field("contact_email"));
        // The organization type is the one chosen for an individual business.
        assertEquals("4", apply.field("organization_type"));
        // The licence details are sent as one JSON text field, so the number is checked as a
        // substring.
        assertTrue(apply.field("business_license_info"), apply.field("business_license_info").contains("\"business_license_number\":\"92440106MA5ABCDE1X\""));
        // The licence photo travels as a multipart part of its own and must not be empty.
        assertTrue(apply.parts.stream().anyMatch(part -> part.name.equals("business_license_pic") && part.content.length > 0));
        Activity status = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(status.getWindow().getDecorView()).toString(), AppRun.shows(status, "审核中，请耐心等待"));
        assertTrue(AppRun.shows(status, "2000001"));
    }
}
