/*
 * Robolectric tests that drive the pay-a-shop flow from the signed-in main screen and check both
 * the screens reached and the requests the shared BackendServer recorded. A shop is reached by
 * scanning its code, by a phone search, or through a chain store's page. transferScreen scans a
 * code and waits for the transfer form. payAndRate fills and submits that form, types the password
 * on the pay dialog and accepts the result dialog to reach the rating screen. The backend field is
 * set only by transferScreen and searchedShops, so a test must call one of them before it reads
 * recorded requests.
 */
package com.brarino.ren.jobs.paying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.KeyboardView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aldetor.common.util.HashUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.chain.transfer.ChainTransferActivity;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.shop.detail.ShopDetailActivity;
import com.brarino.ren.ui.shop.transfer.TransferActivity;
import com.brarino.ren.ui.shop.transfer.score.TransferScoreActivity;
import com.brarino.ren.ui.user.scan.ScanQRCodeFragment;
import com.gardevex.uilib.weight.BottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/** Paying a shop: its QR code scanned from the BOSS卖 tab's "+" menu, the transfer, its rating. */
@RunWith(RobolectricTestRunner.class)
public class PayShopTest {

    /**
     * Filled from BackendServer.shared() by transferScreen and searchedShops; the refused-code and
     * payee-code tests call neither, stay with null here and never read it.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so that the next test starts with no window and
        // no router instance left over from this one.
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** BOSS卖 → "+" → the menu entry: the screen that it opens. */
    static Activity openFromPlusMenu(MainTabActivity main, String entry) throws Exception {
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(1).performClick();
        // The condition never holds, so this call ends only on its limit of 200; it gives the tab
        // switch time to run before the plus button is looked up.
        AppRun.idleUntil(() -> false, 200);
        main.findViewById(R.id.iv_index_home_toolbar_plus).performClick();
        // The "+" menu is a popup window, so the entry is searched for in the latest popup's
        // content and not in the activity's own views.
        AppRun.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        AppRun.findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry).performClick();
        // The screen returned is the one started by the menu entry's click, such as the scanner
        // for 扫一扫 or the shop's code for 二维码.
        return AppRun.followNextActivity();
    }

    /** The camera has decoded the text: what the scanner hands to its delegate. */
    private static void scanned(Activity scanner, String text) {
        // Every ScanQRCodeFragment on the scanner screen gets the decoded text; if there is none,
        // nothing is delivered and the caller's next followNextActivity finds no new screen.
        for (androidx.fragment.app.Fragment fragment : ((FragmentActivity) scanner).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScanQRCodeFragment) {
                ((ScanQRCodeFragment) fragment).onScanQRCodeSuccess(text);
            }
        }
    }

    /** Types the password on the pay dialog's own number keys. */
    static void typePassword(String digits) {
        // The pay dialog must be the latest dialog shown, or this view lookup comes back empty.
        KeyboardView keys = ShadowDialog.getLatestDialog().findViewById(R.id.number_keyboard_view);
        // KeyboardView keeps its getOnKeyboardActionListener method protected, so reflection
        // fetches the listener the dialog registered.
        KeyboardView.OnKeyboardActionListener listener = ReflectionHelpers.callInstanceMethod(keys, "getOnKeyboardActionListener");
        // Each character is sent as its own char code, so '1' arrives as primary code 49 with the
        // same code as the only entry of the codes array.
        for (char digit : digits.toCharArray()) {
            listener.onKey(digit, new int[]{digit});
        }
    }

    /**
     * Signs in with paying.json, scans the code of shop 30001 and returns its transfer screen once
     * the shop's name has been filled in.
     */
    private Activity transferScreen() throws Exception {
        MainTabActivity main = AppRun.signIn("paying.json");
        backend = BackendServer.shared();
        Activity scanner = openFromPlusMenu(main, "扫一扫");
        scanned(scanner, "https://server-a.example/shop/qrcode/30001");
        Activity transfer = AppRun.followNextActivity();
        assertTrue(String.valueOf(transfer), transfer instanceof TransferActivity);
        TextView name = transfer.findViewById(R.id.tv_transfer_shop_name);
        // The name is empty until the shop info answer arrives, so waiting for it means the
        // screen's data has loaded.
        AppRun.idleUntil(() -> name.getText().length() > 0);
        return transfer;
    }

    @Test
    public void scanningAShopsCodeOpensItsTransferScreen() throws Exception {
        Activity transfer = transferScreen();
        // The shop id asked for is the last path segment of the scanned code, 30001.
        assertEquals("30001", backend.requests("shop/getshopinfo").get(0).field("sid"));
        // The title joins the shop's name with its phone in parentheses.
        assertEquals("春风茶馆(02150000000)", ((TextView) transfer.findViewById(R.id.tv_transfer_shop_name)).getText().toString());
        assertTrue(AppRun.visibleTexts(transfer.getWindow().getDecorView()).contains("包间"));
    }

    @Test
    public void aCodeThatIsNoShopsIsRefused() throws Exception {
        MainTabActivity main = AppRun.signIn("paying.json");
        Activity scanner = openFromPlusMenu(main, "扫一扫");
        scanned(scanner, "https://example.com/hello");
        // A URL that is not a shop code opens no transfer screen; the scanner only shows this
        // toast.
        assertEquals("请扫描正确的二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myPayeeCodeCarriesTheSignedInShopsId() throws Exception {
        MainTabActivity main = AppRun.signIn("paying.json");
        Activity qr = openFromPlusMenu(main, "二维码");
        ImageView code = qr.findViewById(R.id.iv_chain_shop_qr);
        AppRun.idleUntil(() -> code.getDrawable() instanceof BitmapDrawable);
        // If no code image appears, the latest toast becomes the failure message, so the screen's
        // own error is shown.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), code.getDrawable() instanceof BitmapDrawable);

        // The bitmap is decoded back into text; the code carries 20001, the signed-in account's
        // shop, not the scanned shop 30001.
        String text = AppRun.qrText(((BitmapDrawable) code.getDrawable()).getBitmap());
        assertTrue(text, text.endsWith("/qrcode/20001"));
    }

    /** A shop without a logo gets its payee code too, drawn without one. */
    @Test
    public void myPayeeCodeShowsForAShopWithoutALogo() throws Exception {
        // chain.json signs in an account whose shop has no logo, yet the code still has to be
        // drawn.
        Activity qr = openFromPlusMenu(AppRun.signIn("chain.json"), "二维码");
        ImageView code = qr.findViewById(R.id.iv_chain_shop_qr);
        // idleUntil returns whether its condition became true, so its result is the assertion
        // itself.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), AppRun.idleUntil(() -> code.getDrawable() instanceof BitmapDrawable));
        assertTrue(AppRun.qrText(((BitmapDrawable) code.getDrawable()).getBitmap()).endsWith("/qrcode/20001"));
    }

    /** Fills amount and remark, submits, types the password and takes 去评价: the rating screen. */
    private Activity payAndRate(Activity transfer) throws Exception {
        ((TextView) transfer.findViewById(R.id.et_transfer_money)).setText("100");
        ((TextView) transfer.findViewById(R.id.et_transfer_remark)).setText("午茶");
        // A condition that is already true with a limit of 0: the looper idles once before submit
        // is clicked.
        AppRun.idleUntil(() -> true, 0);
        transfer.findViewById(R.id.btn_transfer_submit).performClick();
        // Waiting for a dialog that holds the number keyboard skips any other dialog and finds the
        // pay password dialog.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.number_keyboard_view) != null);
        // The amount typed as 100 is shown on the pay dialog with two decimals, as 100.00.
        assertEquals("100.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_goaltender_amount)).getText().toString());

        typePassword("123456");
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The password goes to payyihuo as HashUtils.hash of the six digits, not as the digits.
        assertEquals(HashUtils.hash("123456"), backend.requests("api201908/payyihuo").get(0).field("password"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the result dialog's positive button starts the rating screen.
        Activity score = AppRun.followNextActivity();
        assertTrue(String.valueOf(score), score instanceof TransferScoreActivity);
        return score;
    }

    @Test
    public void payingTheShopSendsTheAmountAndServiceTypeThenPaysTheOrder() throws Exception {
        Activity transfer = transferScreen();
        // An empty amount is refused on the spot: only a toast, and no order request reaches the
        // server.
        transfer.findViewById(R.id.btn_transfer_submit).performClick();
        assertEquals("请输入支付金额", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("api201908/addordernogoods").isEmpty());

        payAndRate(transfer);
        // After the password, the first order request carries the shop id, the typed total and
        // remark, and the shop's service type 茶饮.
        BackendServer.Request order = backend.requests("api201908/addordernogoods").get(0);
        assertEquals("30001", order.field("sid"));
        assertEquals("100", order.field("total"));
        assertEquals("午茶", order.field("comment"));
        assertEquals("茶饮", order.field("servicetype"));
        // The pay request names order 7001, the order id that the answers of paying.json give to
        // addordernogoods.
        assertEquals("7001", backend.requests("api201908/payyihuo").get(0).field("oid"));
    }

    /** Submits 100 as the chosen kind of transfer, which the shop answers with a cash part of 30: the order screen shows limit 70 and cash 30. */
    private void orderWithCashPartShowsLimitAndCash(int kind, int limitId, int cashId) throws Exception {
        // answerAlso adds the _cashPart answers, under which the shop sets 30 of the 100 as cash,
        // so the limit shown is 100 - 30 = 70.
        Activity transfer = transferScreen();
        AppRun.answerAlso("paying.json", "_cashPart");
        ((android.widget.RadioButton) transfer.findViewById(kind)).setChecked(true);
        ((TextView) transfer.findViewById(R.id.et_transfer_money)).setText("100");
        AppRun.idleUntil(() -> true, 0);
        transfer.findViewById(R.id.btn_transfer_submit).performClick();
        // With this kind chosen, submit opens an order screen directly, without the password
        // dialog.
        Activity order = AppRun.followNextActivity();
        TextView limit = order.findViewById(limitId);
        // The limit field stays empty until the order screen has its answer, so waiting on it
        // gives both fields time to fill.
        AppRun.idleUntil(() -> limit.getText().length() > 0);
        assertEquals("70.00", limit.getText().toString());
        assertEquals("30.00", ((TextView) order.findViewById(cashId)).getText().toString());
    }

    @Test
    public void aSecuredOrderWithACashPartShowsItsLimitAndCash() throws Exception {
        // The secured radio button, checked against the secured limit and cash fields of the order
        // screen.
        orderWithCashPartShowsLimitAndCash(R.id.rb_transfer_secured, R.id.et_add_order_secured_limit, R.id.et_add_order_secured_cash);
    }

    @Test
    public void aTransferOrderWithACashPartShowsItsLimitAndCash() throws Exception {
        // The normal transfer radio button, checked against the transfer limit and cash fields.
        orderWithCashPartShowsLimitAndCash(R.id.rb_transfer_normal, R.id.et_add_order_transfer_limit, R.id.et_add_order_transfer_cash);
    }

    @Test
    public void aPledgeTransferGoesToItsOwnOrder() throws Exception {
        Activity transfer = transferScreen();
        ((android.widget.RadioButton) transfer.findViewById(R.id.rb_transfer_pledge)).setChecked(true);
        // A pledge is paid through the same dialogs but ordered by shop/addorderpawn, and no
        // addordernogoods request is sent.
        payAndRate(transfer);
        assertEquals("100", backend.requests("shop/addorderpawn").get(0).field("total"));
        assertTrue(backend.requests("api201908/addordernogoods").isEmpty());
        // The pay request takes order 7003, the id the pledge order answer gives, not 7001.
        assertEquals("7003", backend.requests("api201908/payyihuo").get(0).field("oid"));
    }

    @Test
    public void ratingThePaidTransferSendsTheThreeScores() throws Exception {
        Activity score = payAndRate(transferScreen());
        // Each _fill view is clicked once, one for price, one for quality and one for service
        // attitude.
        AppRun.click(score, R.id.tv_order_score_product_price_fill);
        AppRun.click(score, R.id.tv_order_score_product_quality_fill);
        AppRun.click(score, R.id.tv_order_score_service_attitude_fill);
        ((TextView) score.findViewById(R.id.et_order_score_remark)).setText("服务周到");
        AppRun.click(score, R.id.btn_order_score_submit);
        // The success toast is waited for, so that the scoring request has been sent before it is
        // read.
        AppRun.idleUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));

        BackendServer.Request request = backend.requests("shop/orderscore").get(0);
        assertEquals("7001", request.field("oid"));
        // Only the service score is checked; after its single click it is sent as 10.0.
        assertEquals("10.0", request.field("service"));
        assertEquals("服务周到", request.field("comment"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    /** BOSS卖 → "+" → 转账 → the shop's phone searched: the list of shops found. */
    private Activity searchedShops() throws Exception {
        // Signs in, opens 转账 from the "+" menu and searches shops by phone; returns once the
        // result list has at least two rows.
        MainTabActivity main = AppRun.signIn("paying.json");
        backend = BackendServer.shared();
        Activity search = openFromPlusMenu(main, "转账");
        EditText keyword = search.findViewById(R.id.et_transfer_search);
        keyword.setText("13600000000");
        // The search starts from the keyboard's search action, not from a button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView shops = search.findViewById(R.id.recycler_view);
        // More than one child is awaited because the chain tests click the row at index 1.
        AppRun.idleUntil(() -> shops.getChildCount() > 1);
        return search;
    }

    @Test
    public void searchingByPhoneListsTheShopsAndTheChosenOnesPageLeadsToPayingIt() throws Exception {
        Activity search = searchedShops();
        // The searched phone is sent as the phone field of the shop list request.
        assertEquals("13600000000", backend.requests("api202005/shopslistbs").get(0).field("phone"));
        assertTrue(AppRun.visibleTexts(search.getWindow().getDecorView()).contains("春风茶馆南京路店"));

        AppRun.tapRow(search, "春风茶馆");
        // A shop row opens that shop's page; its 付款 row appears once the page has loaded.
        Activity shop = AppRun.followNextActivity();
        assertTrue(String.valueOf(shop), shop instanceof ShopDetailActivity);
        AppRun.idleUntil(() -> AppRun.findText(shop.getWindow().getDecorView(), "付款") != null);
        AppRun.tapRow(shop, "付款");
        Activity transfer = AppRun.followNextActivity();
        assertTrue(String.valueOf(transfer), transfer instanceof TransferActivity);
        // The transfer screen gets the shop through the extra_shop_id extra, here 30001.
        assertEquals("30001", transfer.getIntent().getStringExtra("extra_shop_id"));
    }

    @Test
    public void payingAChainStoreFoundBySearch() throws Exception {
        Activity search = searchedShops();
        ((RecyclerView) search.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        // Row index 1 is the chain store, whose page loads through card/getliansuoonebysid.
        Activity browser = AppRun.followNextActivity();
        AppRun.idleUntil(() -> backend.requests("card/getliansuoonebysid").size() > 0);
        AppRun.click(browser, R.id.tv_chain_shop_detail_transfer);
        Activity transfer = AppRun.followNextActivity();
        // From a chain store page the transfer button opens ChainTransferActivity, not
        // TransferActivity.
        assertTrue(String.valueOf(transfer), transfer instanceof ChainTransferActivity);
        TextView name = transfer.findViewById(R.id.tv_chain_transfer_shop_name);
        AppRun.idleUntil(() -> name.getText().toString().contains("春风茶馆南京路店"));

        ((TextView) transfer.findViewById(R.id.et_chain_transfer_money)).setText("50");
        AppRun.click(transfer, R.id.btn_chain_transfer_submit);
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.number_keyboard_view) != null);
        // The chain transfer uses the same keyboard dialog, so typePassword works here too.
        typePassword("123456");
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        BackendServer.Request order = backend.requests("api201908/addordernogoods").get(0);
        // The order names the chain store 30002, not shop 30001 that the same search lists.
        assertEquals("30002", order.field("sid"));
        assertEquals("50", order.field("total"));
        assertEquals("茶饮", order.field("servicetype"));
        assertEquals("7001", backend.requests("api201908/payyihuo").get(0).field("oid"));
        // After paying, the result dialog offers 参与评价.
        assertTrue(AppRun.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("参与评价"));
    }

    @Test
    public void aChainStoreTransferOfOnlyAPointAsksForTheAmount() throws Exception {
        ((RecyclerView) searchedShops().findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        // The same path as the previous test, up to the chain transfer screen.
        Activity browser = AppRun.followNextActivity();
        AppRun.idleUntil(() -> backend.requests("card/getliansuoonebysid").size() > 0);
        AppRun.click(browser, R.id.tv_chain_shop_detail_transfer);
        Activity transfer = AppRun.followNextActivity();
        TextView name = transfer.findViewById(R.id.tv_chain_transfer_shop_name);
        AppRun.idleUntil(() -> name.getText().toString().contains("春风茶馆南京路店"));
        ((TextView) transfer.findViewById(R.id.et_chain_transfer_money)).setText(".");
        // A single "." is not taken as an amount: submit only shows the amount toast.
        AppRun.click(transfer, R.id.btn_chain_transfer_submit);
        assertEquals("请输入支付金额", ShadowToast.getTextOfLatestToast());
    }
}
