/*
 * One Robolectric test that signs in with wallet.json, opens the cash receipts screen through the
 * ARouter path /user/commission, and then walks through the cash bill and a withdrawal. The bill's
 * two tabs each get a refused refresh, switched on with answerAlso and switched off with
 * answerAgain. The withdrawal form is checked by its request fields and by the screen it opens.
 */
package com.brarino.ren.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Cash receipts, started by their route (nothing in the app opens it): the cash bill, a cash withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class CashReceiptsTest {

    @After
    public void tearDown() {
        // Runs after the test, so no window or router state is left behind.
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void cashBillAndWithdrawal() throws Exception {
        AppRun.signIn("wallet.json");
        ARouter.getInstance().build("/user/commission").navigation();
        Activity receipts = AppRun.followNextActivity();
        // The balance 156.00 appears once the server has answered; the frozen amount 24.00 is
        // shown beside it.
        AppRun.idleUntil(() -> AppRun.findText(receipts.getWindow().getDecorView(), "156.00") != null);
        assertTrue(AppRun.visibleTexts(receipts.getWindow().getDecorView()).contains("十天内订单收入不可使用,当前冻结余额 : 24.00"));
        receipts.findViewById(R.id.tv_cash_bill).performClick();
        Activity bill = AppRun.followNextActivity();
        AppRun.idleUntil(() -> AppRun.findText(bill.getWindow().getDecorView(), "+60.00元") != null);
        // a refresh that the server refuses lets go of the list, on each tab
        AppRun.answerAlso("wallet.json", "_cashRefused");
        // The orders tab refreshes through ordercashlist, and refresh must return true while the
        // server refuses.
        assertTrue(AppRun.refresh(bill.findViewById(R.id.smart_refresh_layout), "api201908/ordercashlist"));
        AppRun.answerAgain("wallet.json");
        // The 提取 tab lists withdrawals; its entry shows -20.00元 and 待审核.
        AppRun.tapRow(bill.getWindow().getDecorView(), "提取");
        AppRun.idleUntil(() -> AppRun.findText(bill.getWindow().getDecorView(), "待审核") != null);
        assertTrue(AppRun.visibleTexts(bill.getWindow().getDecorView()).contains("-20.00元"));
        ViewGroup pages = bill.findViewById(R.id.vp_my_cash_list);
        // The page that holds 待审核 is taken as the withdrawals page, whichever of the first two
        // children it is.
        View withdrawals = pages.getChildAt(AppRun.findText(pages.getChildAt(0), "待审核") != null ? 0 : 1);
        AppRun.answerAlso("wallet.json", "_cashRefused");
        assertTrue(AppRun.refresh(withdrawals.findViewById(R.id.smart_refresh_layout), "api201908/cashwithdrawallist"));
        AppRun.answerAgain("wallet.json");
        bill.findViewById(R.id.navigation_withdrawal).performClick();
        Activity withdrawal = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(withdrawal.getWindow().getDecorView()).contains("可提现佣金: ￥156.00"));
        ((EditText) withdrawal.findViewById(R.id.et_withdrawal_account)).setText("shop@example.com");
        ((EditText) withdrawal.findViewById(R.id.et_withdrawal_name)).setText("王店主");
        ((EditText) withdrawal.findViewById(R.id.et_withdrawal_money)).setText("120");
        withdrawal.findViewById(R.id.btn_withdrawal_submit).performClick();
        Activity state = AppRun.followNextActivity();
        BackendServer.Request request = BackendServer.shared().requests("api201908/withdrawalscash").get(0);
        // The 120 typed is sent as 12000, that is 120 × 100.
        assertEquals("12000", request.field("money"));
        assertEquals("王店主", request.field("payeerealname"));
        // The screen opened after submitting shows the amount as 120元.
        assertTrue(AppRun.visibleTexts(state.getWindow().getDecorView()).contains("120元"));
        // the back button closes the screen
        state.findViewById(R.id.navigation_back).performClick();
        assertTrue(state.isFinishing());
    }
}
