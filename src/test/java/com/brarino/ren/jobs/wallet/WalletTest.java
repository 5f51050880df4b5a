/*
 * Tests the wallet reached from the fifth tab. openWallet signs in with wallet.json, opens the
 * wallet and waits for the balance, and CommissionTest reuses it. The recharge test checks the
 * bill list and then walks the recharge form through two refusals: an empty amount, and one that
 * is not a multiple of ten. A 50 choice then reaches the pay dialog. The backend's recorded
 * recharge and createorder requests show the amount and order sent, and the failed payment leaves
 * nothing started.
 */
package com.brarino.ren.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.gardevex.uilib.weight.BottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The wallet of the 我的 tab: balance, bills, recharge up to the Alipay order. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** The 我的 tab and its 钱包 tool. */
    static Activity openWallet() throws Exception {
        MainTabActivity main = AppRun.signIn("wallet.json");
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4).performClick();
        AppRun.idleUntil(() -> AppRun.findText(main.getWindow().getDecorView(), "钱包") != null);
        AppRun.tapRow(main.getWindow().getDecorView(), "钱包");
        Activity wallet = AppRun.followNextActivity();
        // Waiting for 123.45 makes sure the balance has loaded before any caller clicks on the
        // wallet.
        AppRun.idleUntil(() -> AppRun.findText(wallet.getWindow().getDecorView(), "123.45") != null);
        return wallet;
    }

    @Test
    public void rechargeInTensGoesToAlipay() throws Exception {
        Activity wallet = openWallet();
        wallet.findViewById(R.id.tv_wallet_charge_bill).performClick();
        Activity bills = AppRun.followNextActivity();
        AppRun.idleUntil(() -> AppRun.findText(bills.getWindow().getDecorView(), "+ 50.00元") != null);
        // Amounts on this bill list carry a space after the sign, unlike the commission bill's
        // +50.00元.
        assertTrue(AppRun.visibleTexts(bills.getWindow().getDecorView()).contains("- 12.00元"));

        // The condition never holds, so this only lets 600 pass before the recharge click.
        AppRun.idleUntil(() -> false, 600);
        wallet.findViewById(R.id.btn_wallet_charge_recharge).performClick();
        Activity recharge = AppRun.followNextActivity();
        AppRun.idleUntil(() -> AppRun.findText(recharge.getWindow().getDecorView(), "100元") != null);
        EditText amount = recharge.findViewById(R.id.et_wallet_recharge_money);
        recharge.findViewById(R.id.btn_wallet_recharge_submit).performClick();
        assertEquals("请选择或输入充值金额", ShadowToast.getTextOfLatestToast());
        // 25 passes the empty check but is not a multiple of 10, so the next submit gets the
        // second toast instead.
        amount.setText("25");
        AppRun.idleUntil(() -> false, 600);
        recharge.findViewById(R.id.btn_wallet_recharge_submit).performClick();
        assertEquals("充值金额应为10元的整数倍", ShadowToast.getTextOfLatestToast());
        // Picking the 50元 row takes the place of the typed 25: the request below carries 5000.
        AppRun.tapRow(recharge.getWindow().getDecorView(), "50元");
        AppRun.idleUntil(() -> false, 600);
        recharge.findViewById(R.id.btn_wallet_recharge_submit).performClick();
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去支付") != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.visibleTexts(pay.getWindow().getDecorView()).contains("50.00"));
        AppRun.findText(pay.getWindow().getDecorView(), "去支付").performClick();
        BackendServer backend = BackendServer.shared();
        // The wait is on createorder; the recharge request is read right after it, so it must
        // already be on record by then.
        AppRun.idleUntil(() -> !backend.requests("shop/createorder").isEmpty());
        // The amount of 50 is sent in hundredths, as 5000.
        assertEquals("5000", backend.requests("pshop/recharge").get(0).field("money"));
        assertEquals("W202612170005", backend.requests("shop/createorder").get(0).field("out_trade_no"));
        // the Alipay stand-in answers that it can't pay: no status page
        AppRun.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
        assertNull(AppRun.nextStarted());
    }
}
