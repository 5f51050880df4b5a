package com.brarino.ren.a03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
        ARouter.getInstance().destroy();
    }

    @Test
    public void balanceIsWithdrawnInWholeCentsAndRecordsTellTheirState() throws Exception {
        Activity hub = FlowShopTest.hub();
        hub.findViewById(R.id.tv_shop_flow_manger_settle_account).performClick();
        Activity balance = AppRun.followNextActivity(5000);
        assertTrue(AppRun.visibleTexts(balance.getWindow().getDecorView()).toString(), AppRun.shows(balance, "520.00"));

        balance.findViewById(R.id.tv_fund_balance_withdraw).performClick();
        Activity withdraw = AppRun.followNextActivity(5000);
        assertTrue(AppRun.visibleTexts(withdraw.getWindow().getDecorView()).toString(), AppRun.shows(withdraw, "可提现余额: ￥520.00"));
        withdraw.findViewById(R.id.btn_fund_withdraw_submit).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        BackendServer backend = BackendServer.shared();
        assertTrue(backend.requests("wechat/fundwithdraw").isEmpty());

        ((EditText) withdraw.findViewById(R.id.et_fund_withdraw_balance)).setText("12.5");
        AppRun.idleUntil(() -> true, 0);
        withdraw.findViewById(R.id.btn_fund_withdraw_submit).performClick();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("wechat/fundwithdraw").isEmpty(), 5000));
        assertEquals("1250", backend.requests("wechat/fundwithdraw").get(0).field("amount"));
        String accepted = "提现受理成功,请在提现记录点击「查询状态」中查询提现进度";
        assertNotNull(AppRun.dialogShowing(accepted, 5000));
        withdraw.finish();

        balance.findViewById(R.id.tv_fund_balance_record).performClick();
        Activity records = AppRun.followNextActivity(5000);
        assertTrue(AppRun.visibleTexts(records.getWindow().getDecorView()).toString(), AppRun.shows(records, "￥300.00"));
        records.findViewById(R.id.tv_settle_withdrawal_bill_item_state).performClick();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("wechat/checkfundwithdraw").isEmpty(), 5000));
        assertEquals("R100", backend.requests("wechat/checkfundwithdraw").get(0).field("outrequestno"));
        assertNotNull(AppRun.dialogShowing("提现成功", 5000));
    }

    @Test
    public void applicationTakesASubjectTypeAndTheContactWithItsSmsCode() throws Exception {
        Activity hub = FlowShopTest.hub();
        hub.findViewById(R.id.tv_shop_flow_manger_we_chat_shop).performClick();
        Activity select = AppRun.followNextActivity(5000);
        assertTrue(AppRun.visibleTexts(select.getWindow().getDecorView()).toString(), AppRun.shows(select, "小微商户"));
        AppRun.tapRow(select, "小微商户");
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        window.findViewById(R.id.tv_settle_select_next_step).performClick();
        Activity progress = AppRun.followNextActivity(5000);
        assertTrue(AppRun.visibleTexts(progress.getWindow().getDecorView()).toString(), AppRun.shows(progress, "待填充"));

        progress.findViewById(R.id.tv_settle_progress_contact_status).performClick();
        Activity contact = AppRun.followNextActivity(5000);
        ((EditText) contact.findViewById(R.id.et_select_contact_upload_phone)).setText("13800000000");
        contact.findViewById(R.id.tv_select_contact_upload_sms_send).performClick();
        BackendServer backend = BackendServer.shared();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("api202005/sendmessageforweixinruzhu").isEmpty(), 5000));
        assertEquals("13800000000", backend.requests("api202005/sendmessageforweixinruzhu").get(0).field("phone"));
        ((EditText) contact.findViewById(R.id.et_select_contact_upload_real_name)).setText("王店主");
        ((EditText) contact.findViewById(R.id.et_select_contact_upload_sms_code)).setText("246810");
        ((EditText) contact.findViewById(R.id.et_select_contact_upload_email)).setText("shop@example.com");
        contact.findViewById(R.id.tv_settle_contact_upload_submit).performClick();
        assertTrue(AppRun.idleUntil(contact::isFinishing, 5000));
        assertEquals("246810", backend.requests("api202005/checkmessageforweixinruzhu").get(0).field("validate"));
        assertTrue(AppRun.shows(progress, "已完成"));

        progress.findViewById(R.id.tv_settle_progress_id_card_status).performClick();
        Activity card = AppRun.followNextActivity(5000);
        File photo = File.createTempFile("card", ".png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        for (int id : new int[]{R.id.iv_settle_card_upload_portrait_pic, R.id.iv_settle_card_upload_emblem_pic}) {
            card.findViewById(id).performClick();
            ArrayList<ImageItem> images = new ArrayList<>();
            images.add(ImageItem.a(photo.getPath()));
            shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivity(), 1004,
                    new Intent().putParcelableArrayListExtra("extra_result_items", images));
            AppRun.idleUntil(() -> true, 0);
        }
        ((EditText) card.findViewById(R.id.et_settle_card_upload_card_name)).setText("王店主");
        ((EditText) card.findViewById(R.id.et_settle_card_upload_card_no)).setText("440106199001011234");
        card.findViewById(R.id.et_settle_card_upload_card_expire).performClick();
        AppRun.idleUntil(() -> true, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_settle_card_date_long).performClick();
        AppRun.idleUntil(() -> true, 0);
        card.findViewById(R.id.btn_settle_card_upload_submit).performClick();
        assertTrue(AppRun.idleUntil(card::isFinishing, 5000));
        assertTrue(AppRun.shows(progress, "提交"));

        progress.findViewById(R.id.btn_settle_progress_submit).performClick();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("wechat/applyments").isEmpty(), 10000));
        BackendServer.Request apply = backend.requests("wechat/applyments").get(0);
        assertEquals("王店主", apply.field("id_card_name"));
        assertEquals("shop@example.com", apply.field("contact_email"));
        Activity status = AppRun.followNextActivity(5000);
        assertEquals("com.brarino.ren.ui.flow.settle.status.SettleStatusActivity", status.getClass().getName());
    }
}
