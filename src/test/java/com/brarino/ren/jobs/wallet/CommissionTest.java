/*
 * Drives the commission part of the wallet from start to end under Robolectric. It opens the
 * wallet through WalletTest.openWallet and checks the commission total and its bill. It then binds
 * a payout account behind a password dialog and withdraws part of the commission. All steps share
 * one BackendServer, and each request it recorded is read only after a wait that lets that request
 * go out. The withdrawal activity is built by hand from the started intent and its controller is
 * kept, because pausing and resuming it later is what makes the form load the account again.
 */
package com.brarino.ren.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.HashUtils;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.user.cash.commission.withdrawal.CommissionWithdrawalActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The commission of the wallet: its bill, binding the Alipay account, the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class CommissionTest {

    /**
     * Runs after each test: it closes leftover windows and destroys the ARouter instance, so the
     * next test starts with a fresh router.
     */
    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void bindAlipayAccountThenWithdrawCommission() throws Exception {
        Activity wallet = WalletTest.openWallet();
        AppRun.tapRow(wallet.getWindow().getDecorView(), "我的佣金");
        // The commission total arrives from the backend after the screen opens, so the wait on
        // 88.00 has to finish before the bill is opened.
        AppRun.idleUntil(() -> AppRun.findText(wallet.getWindow().getDecorView(), "88.00") != null);
        wallet.findViewById(R.id.tv_wallet_commission_bill).performClick();
        Activity bill = AppRun.followNextActivity();
        AppRun.idleUntil(() -> AppRun.findText(bill.getWindow().getDecorView(), "-12.00元") != null);
        assertTrue(AppRun.visibleTexts(bill.getWindow().getDecorView()).contains("+50.00元"));
        // The amount and its time sit in one row, so the time is looked up from the parent of the
        // view that shows -12.00元.
        View row = (View) AppRun.findText(bill.getWindow().getDecorView(), "-12.00元").getParent();
        // The expected time is built with DateUtils from the raw timestamp rather than written
        // out, so it follows whatever format and zone that formatter uses.
        assertEquals(DateUtils.formatTimestampString("1796601600"),
                ((TextView) row.findViewById(R.id.tv_commission_bill_item_time)).getText().toString());

        // The condition never holds, so this only lets the wait of 600 run out before the next
        // click.
        AppRun.idleUntil(() -> false, 600);
        wallet.findViewById(R.id.btn_wallet_commission_withdrawal).performClick();
        // Robolectric only records the intent a click starts; building the activity from it here
        // keeps the controller for the pause and resume further down.
        ActivityController<CommissionWithdrawalActivity> controller = Robolectric.buildActivity(CommissionWithdrawalActivity.class, AppRun.nextStarted()).setup();
        Activity withdrawal = controller.get();
        // With no account bound yet, the withdrawal form opens a dialog offering to bind one, and
        // its positive button leads to the account screen.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog bind = (AlertDialog) ShadowDialog.getLatestDialog();
        bind.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity account = AppRun.followNextActivity();
        ((EditText) account.findViewById(R.id.et_withdrawal_account_account)).setText("shop@example.com");
        ((EditText) account.findViewById(R.id.et_withdrawal_account_name)).setText("王店主");
        account.findViewById(R.id.btn_withdrawal_account_submit).performClick();
        // The password dialog is the latest one after submit; appending the six digits is enough
        // for the bind request to go out, with no button pressed.
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.tv_password_input_text)).append("135790");
        BackendServer backend = BackendServer.shared();
        AppRun.idleUntil(account::isFinishing);
        BackendServer.Request payee = backend.requests("api202005/setpayee").get(0);
        assertEquals("shop@example.com", payee.field("payeeaccount"));
        assertEquals("王店主", payee.field("payeerealname"));
        // The payment password is sent as its HashUtils hash, not as the typed digits.
        assertEquals(HashUtils.hash("135790"), payee.field("paypwd"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // back on the withdrawal form, which asks again for the account, now bound
        AppRun.answerAlso("wallet.json", "_bound");
        // Pausing and resuming the kept controller makes the form ask again, and this time it gets
        // the bound answer added just above.
        controller.pause().resume();
        AppRun.idleUntil(() -> AppRun.findText(withdrawal.getWindow().getDecorView(), "王店主") != null);
        EditText money = withdrawal.findViewById(R.id.et_withdrawal_money);
        // Against a commission of 88.00, typing 100 leaves 88.0 in the field, written with one
        // decimal, which is why the exact text is checked.
        money.setText("100");
        // no more than the commission there is
        assertEquals("88.0", money.getText().toString());
        money.setText("66.5");
        withdrawal.findViewById(R.id.btn_withdrawal_submit).performClick();
        Activity state = AppRun.followNextActivity();
        BackendServer.Request withdraw = backend.requests("pshop/withdrawals").get(0);
        // The amount goes out in hundredths: 66.5 becomes 6650.
        assertEquals("6650", withdraw.field("money"));
        assertEquals("shop@example.com", withdraw.field("payeeaccount"));
        assertTrue(AppRun.visibleTexts(state.getWindow().getDecorView()).contains("66.5元"));
        // the back button closes the screen
        state.findViewById(R.id.navigation_back).performClick();
        assertTrue(state.isFinishing());
    }
}
