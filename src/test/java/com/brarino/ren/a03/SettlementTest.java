package com.brarino.ren.a03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
        assertTrue(AppRun.visibleTexts(balance.getWindow().getDecorView()).toString(), FlowShopTest.shows(balance, "520.00"));

        balance.findViewById(R.id.tv_fund_balance_withdraw).performClick();
        Activity withdraw = AppRun.followNextActivity(5000);
        assertTrue(AppRun.visibleTexts(withdraw.getWindow().getDecorView()).toString(), FlowShopTest.shows(withdraw, "可提现余额: ￥520.00"));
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
        assertTrue(AppRun.visibleTexts(records.getWindow().getDecorView()).toString(), FlowShopTest.shows(records, "￥300.00"));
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
        assertTrue(AppRun.visibleTexts(select.getWindow().getDecorView()).toString(), FlowShopTest.shows(select, "小微商户"));
        AppRun.tapRow(select, "小微商户");
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        window.findViewById(R.id.tv_settle_select_next_step).performClick();
        Activity progress = AppRun.followNextActivity(5000);
        assertTrue(AppRun.visibleTexts(progress.getWindow().getDecorView()).toString(), FlowShopTest.shows(progress, "待填充"));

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
        assertTrue(FlowShopTest.shows(progress, "已完成"));
    }
}
