package com.brarino.ren.jobs.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.conker.bind.ConkerAccountBindActivity;
import com.brarino.ren.ui.conker.bind.complete.ConkerBingCompleteActivity;
import com.brarino.ren.ui.conker.flowback.complete.FlowBackHoldCompleteActivity;
import com.brarino.ren.ui.conker.hangout.ConkerHangOutActivity;
import com.brarino.ren.ui.conker.hangout.complete.ConkerHangOutCompleteActivity;
import com.brarino.ren.ui.credit.person2.CreditAuthPerson2Activity;
import com.brarino.ren.ui.credit.person2.state.CreditAuthPerson2StateActivity;
import com.brarino.ren.ui.credit.shop.CreditAuthShopActivity;
import com.brarino.ren.ui.credit.state.CreditAuthCompleteActivity;
import com.brarino.ren.ui.im.finance.detail.FinanceDetailActivity;
import com.brarino.ren.ui.limit.LoanManagerActivity;
import com.brarino.ren.ui.limit.contract.LimitContractActivity;
import com.brarino.ren.ui.limit.free.complete.LoanMoneyFreeCompleteActivity;
import com.brarino.ren.ui.limit.loan.LimitLoanActivity;
import com.brarino.ren.ui.limit.margin.recharge.LoanMarginRechargeActivity;
import com.brarino.ren.ui.limit.margin.withdrawal.complete.LoanMarginWithdrawCompleteActivity;
import com.brarino.ren.ui.limit.notify.LimitLoanStateActivity;
import com.brarino.ren.ui.limit.sub.add.SubAccountAddActivity;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.user.cash.commission.withdrawal.account.WithdrawalAccountActivity;
import com.brarino.ren.ui.user.score.CreditScoreActivity;
import com.gardevex.uilib.weight.BottomNavigation;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;

/** Credit: the limit overview and its tools, credit auth, the credit score, bills and Conker. */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {

    private BackendServer backend;

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    private MainTabActivity meTab() throws Exception {
        MainTabActivity main = AppRun.signIn("credit.json");
        backend = BackendServer.shared();
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The 我的 tab's limit card opens the limit overview, which shows the shop's limit. */
    private Activity loanManager() throws Exception {
        MainTabActivity main = meTab();
        Activity loan = open(main, R.id.cl_me_fragment_user_limit_layout, "5000.00");
        assertTrue(String.valueOf(loan), loan instanceof LoanManagerActivity);
        return loan;
    }

    /** The backend answers for the shop in another state: a block of credit.json ("_new", "_renew"). */
    private void state(String block) throws Exception {
        AppRun.answerAlso("credit.json", block);
    }

    /** 申请 on the overview of a shop with no credit auth asks for it; 立即查看 opens the auth states. */
    private Activity creditAuth() throws Exception {
        Activity loan = loanManager();
        state("_new");
        loan.findViewById(R.id.tv_load_manager_amount_loan).performClick();
        dialogTap("立即查看");
        Activity auth = AppRun.followNextActivity();
        waitFor(auth, "未认证");
        return auth;
    }

    /** Started by its route (nothing in the app opens it), the Conker overview once its deals and the user's state have come. */
    private Activity conker(String state) throws Exception {
        MainTabActivity main = meTab();
        if (state != null) {
            state(state);
        }
        ARouter.getInstance().build("/conker/manager").navigation(main);
        Activity conker = AppRun.followNextActivity();
        waitFor(conker, "审核未通过");
        // the account checks act once the user info is taken in, which the screen doesn't show
        Object presenter = ReflectionHelpers.getField(
                ((FragmentActivity) conker).getSupportFragmentManager().getFragments().get(0), "presenter");
        assertTrue(AppRun.idleUntil(() -> ReflectionHelpers.getField(presenter, "userInfo") != null));
        return conker;
    }

    private static boolean shows(Activity activity, String text) {
        return AppRun.findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Clicks the view and starts the screen that it opens, once the text shows there. */
    private static Activity open(Activity from, int id, String shown) throws Exception {
        from.findViewById(id).performClick();
        Activity next = AppRun.followNextActivity();
        assertNotNull("nothing opened from " + from, next);
        waitFor(next, shown);
        return next;
    }

    private static void waitFor(Activity activity, String text) {
        assertTrue(text + " not in " + AppRun.visibleTexts(activity.getWindow().getDecorView()), AppRun.shows(activity, text));
    }

    /** Clicks the text in the dialog that shows it, once shown (a loading dialog may come after it). */
    private static void dialogTap(String text) {
        android.view.View dialog = AppRun.dialogShowing(text);
        assertNotNull("no dialog shows " + text, dialog);
        AppRun.findText(dialog, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The image picker that the screen opened answers with one picked photo, as it would. */
    private static void pickPhoto(Activity activity, String name) throws Exception {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        AppRun.nextStarted();
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(ImageItem.fromPath(file.getAbsolutePath()));
        shadowOf(activity).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", picked));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The overview shows the limit, what is available and owed, and the application waiting for activation. */
    @Test
    public void limitOverviewShowsTheLimitAndTheApplicationToActivate() throws Exception {
        Activity loan = loanManager();
        waitFor(loan, "您有5000.00额度正在等待激活");
        assertTrue(shows(loan, "3200.50"));
        assertTrue(shows(loan, "800.00"));
        assertTrue(shows(loan, "手续费率 0.6%"));
        assertTrue(shows(loan, "子账号"));
        assertTrue(shows(loan, "激活"));
    }

    /** A shop whose credit auth has passed picks an amount, confirms it and sees the application's state. */
    @Test
    public void applyingForALimitSendsThePickedAmount() throws Exception {
        Activity loan = loanManager();
        Activity apply = open(loan, R.id.tv_load_manager_amount_loan, "3000.00");
        assertTrue(String.valueOf(apply), apply instanceof LimitLoanActivity);
        AppRun.tapRow(apply, "3000.00");
        apply.findViewById(R.id.btn_limit_loan_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialogTap("确定申请");
        Activity state = AppRun.followNextActivity();
        assertTrue(String.valueOf(state), state instanceof LimitLoanStateActivity);
        assertEquals("3000", backend.requests("api202005/applyopencredit").get(0).field("money"));
    }

    /** The applications are followed in their records; a refused one tells why. */
    @Test
    public void applicationRecordsTellWhyOneWasRefused() throws Exception {
        Activity loan = loanManager();
        Activity records = open(loan, R.id.cl_limit_loan_apply_record_layout, "去激活");
        AppRun.tapRow(records, "失败");
        dialogTap("确定");
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog ->
                AppRun.findText(dialog.getWindow().getDecorView(), "经营流水不足") != null));
    }

    /** A limit contract that must be signed again comes before the application. */
    @Test
    public void aContractToSignAgainComesFirst() throws Exception {
        Activity loan = loanManager();
        state("_renew");
        loan.findViewById(R.id.tv_load_manager_amount_loan).performClick();
        Activity next = AppRun.followNextActivity();
        assertTrue(String.valueOf(next), next instanceof LimitContractActivity);
        AppRun.idleUntil(() -> !backend.requests("shop/showcontract").isEmpty());
        assertEquals(1, backend.requests("shop/showcontract").size());
    }

    /** 激活 opens the margin for the approved application; paying asks for its order, Alipay can't pay here. */
    @Test
    public void activatingPaysTheMarginOfTheApplication() throws Exception {
        Activity loan = loanManager();
        waitFor(loan, "您有5000.00额度正在等待激活");
        Activity margin = open(loan, R.id.tv_load_manager_amount_active_submit, "1000.00元");
        assertTrue(String.valueOf(margin), margin instanceof LoanMarginRechargeActivity);
        margin.findViewById(R.id.btn_loan_margin_recharge_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialogTap("确定");
        AppRun.idleUntil(() -> !backend.requests("api202005/createcashopencredit").isEmpty()
                && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("301", backend.requests("api202005/createcashopencredit").get(0).field("ocid"));
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    /** The margin account shows its amounts; a withdrawal needs an amount, then sends it with the payee. */
    @Test
    public void withdrawingMarginSendsTheAmountToThePayee() throws Exception {
        Activity loan = loanManager();
        Activity margin = open(loan, R.id.cl_limit_loan_margin_manager_layout, "1300.00");
        assertTrue(shows(margin, "300.00"));
        Activity withdrawal = open(margin, R.id.tv_load_margin_available_amount_withdrawal, "pay@example.com");
        withdrawal.findViewById(R.id.btn_withdrawal_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        type(withdrawal, R.id.et_withdrawal_money, "120");
        withdrawal.findViewById(R.id.btn_withdrawal_submit).performClick();
        Activity complete = AppRun.followNextActivity();
        assertTrue(String.valueOf(complete), complete instanceof LoanMarginWithdrawCompleteActivity);
        BackendServer.Request request = backend.requests("api202005/bondwithdrawals").get(0);
        assertEquals("12000.0", request.field("money"));
        assertEquals("pay@example.com", request.field("payeeaccount"));
        assertEquals("王小明", request.field("payeerealname"));
    }

    /** An amount with cents goes out in whole cents, 0.29 as 29.0. */
    @Test
    public void withdrawingMarginWithCentsSendsWholeCents() throws Exception {
        Activity loan = loanManager();
        Activity margin = open(loan, R.id.cl_limit_loan_margin_manager_layout, "1300.00");
        Activity withdrawal = open(margin, R.id.tv_load_margin_available_amount_withdrawal, "pay@example.com");
        type(withdrawal, R.id.et_withdrawal_money, "0.29");
        withdrawal.findViewById(R.id.btn_withdrawal_submit).performClick();
        AppRun.followNextActivity();
        assertEquals("29.0", backend.requests("api202005/bondwithdrawals").get(0).field("money"));
    }

    /** With no payee bound, the withdrawal asks to bind one first. */
    @Test
    public void withdrawingWithoutAPayeeAsksToBindOne() throws Exception {
        Activity loan = loanManager();
        Activity margin = open(loan, R.id.cl_limit_loan_margin_manager_layout, "1300.00");
        state("_new");
        margin.findViewById(R.id.tv_load_margin_available_amount_withdrawal).performClick();
        AppRun.followNextActivity();
        dialogTap("立即绑定");
        Intent next = AppRun.nextStarted();
        assertEquals(WithdrawalAccountActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Releasing part of the limit sends it as a negative application and ends on the completion page. */
    @Test
    public void releasingLimitSendsTheNegativeAmount() throws Exception {
        Activity loan = loanManager();
        Activity free = open(loan, R.id.tv_load_manager_amount_free, "可释放上限额:5000.00");
        type(free, R.id.et_loan_money_free_money, "2000");
        free.findViewById(R.id.btn_loan_margin_free_submit).performClick();
        dialogTap("确定");
        Activity complete = AppRun.followNextActivity();
        assertTrue(String.valueOf(complete), complete instanceof LoanMoneyFreeCompleteActivity);
        assertEquals("-2000.0", backend.requests("api202005/applyopencredit").get(0).field("money"));
    }

    /** A lone decimal point, as typing ".5" begins, stays in the amount field. */
    @Test
    public void releasingLimitTakesAPartlyTypedAmount() throws Exception {
        Activity loan = loanManager();
        Activity free = open(loan, R.id.tv_load_manager_amount_free, "可释放上限额:5000.00");
        type(free, R.id.et_loan_money_free_money, ".");
        assertEquals(".", ((EditText) free.findViewById(R.id.et_loan_money_free_money)).getText().toString());
    }

    /** The records come by month, sold and bought; a record opens its finance detail. */
    @Test
    public void limitRecordsOpenTheirDetail() throws Exception {
        Activity loan = loanManager();
        Activity records = open(loan, R.id.cl_limit_trade_bill_layout, "出售商品");
        AppRun.tapRow(records, "出售商品");
        Activity detail = AppRun.followNextActivity();
        assertTrue(String.valueOf(detail), detail instanceof FinanceDetailActivity);
        waitFor(detail, "O-9101");
        assertEquals("9101", backend.requests("shop/getyihuolistone").get(0).field("yid"));
    }

    /** Repaying asks the server for a repayment of the amount in fen, then its Alipay order. */
    @Test
    public void repayingAsksForTheRepaymentOrder() throws Exception {
        Activity loan = loanManager();
        Activity repay = open(loan, R.id.tv_loan_manager_amount_repay, "800.0");
        type(repay, R.id.et_limit_repayment_money, "500");
        repay.findViewById(R.id.btn_limit_repayment_submit).performClick();
        dialogTap("去支付");
        assertEquals("50000.0", backend.requests("shop/cashrepaymoney").get(0).field("money"));
        AppRun.idleUntil(() -> !backend.requests("shop/createorder").isEmpty());
        BackendServer.Request order = backend.requests("shop/createorder").get(0);
        assertTrue(order.toString(), order.toString().contains("R-5001"));
    }

    /** The repayment bills list the shop's repayments. */
    @Test
    public void repaymentBillsListTheRepayments() throws Exception {
        Activity loan = loanManager();
        Activity bills = open(loan, R.id.cl_limit_repayment_bill_layout, "-300.00元");
        assertTrue(shows(bills, "-120.00元"));
        assertEquals("1", backend.requests("pshop/repaylist").get(0).field("page"));
    }

    /** The sub-accounts list; a phone found as a blank account is given a limit with the pay password. */
    @Test
    public void addingASubAccountAllocatesItsLimit() throws Exception {
        Activity loan = loanManager();
        Activity list = open(loan, R.id.cl_loan_manager_sub_account_layout, "小王");
        assertTrue(shows(list, "小李"));
        Activity search = open(list, R.id.navigation_add, "搜索");
        type(search, R.id.et_sub_account_search_value, "13911112222");
        Activity add = open(search, R.id.btn_sub_account_search_submit, "新伙计");
        assertTrue(String.valueOf(add), add instanceof SubAccountAddActivity);
        assertEquals("13911112222", backend.requests("shop/searchphone").get(0).field("phone"));

        type(add, R.id.et_sub_account_add_limit, "300");
        add.findViewById(R.id.btn_sub_account_add_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialogTap("确认");
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.tv_password_input_text)).setText("123456");
        AppRun.idleUntil(() -> !backend.requests("shop/addchild").isEmpty());
        BackendServer.Request request = backend.requests("shop/addchild").get(0);
        assertEquals("10077", request.field("childuid"));
        assertEquals("300", request.field("limit"));
    }

    /** A sub-account shows its bills, and stopping it with the pay password drops it from the list. */
    @Test
    public void stoppingASubAccountDropsItFromTheList() throws Exception {
        Activity loan = loanManager();
        Activity list = open(loan, R.id.cl_loan_manager_sub_account_layout, "小王");
        AppRun.tapRow(list, "小王");
        Activity detail = AppRun.followNextActivity();
        waitFor(detail, "13911110001");
        detail.findViewById(R.id.tv_sub_account_detail_bill).performClick();
        AppRun.followNextActivity();
        AppRun.idleUntil(() -> !backend.requests("shop/getyihuochildlist").isEmpty());
        assertEquals("10051", backend.requests("shop/getyihuochildlist").get(0).field("childuid"));

        detail.findViewById(R.id.tv_sub_account_detail_stop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tv_password_input_text)).setText("654321");
        AppRun.idleUntil(detail::isFinishing);
        BackendServer.Request request = backend.requests("shop/editchild").get(0);
        assertEquals("10051", request.field("childuid"));
        assertEquals("0", request.field("status"));
        waitFor(list, "小李");
        assertTrue(!shows(list, "小王"));
    }

    /** Personal: the form with its ID photos and SMS code, then the liveness capture, whose image is checked. */
    @Test
    public void personalAuthGoesThroughLivenessToItsResult() throws Exception {
        Activity auth = creditAuth();
        Activity form = open(auth, R.id.tv_credit_auth_person_state, "短信验证码");
        assertTrue(String.valueOf(form), form instanceof CreditAuthPerson2Activity);
        dialogTap("阅读并知晓");

        type(form, R.id.et_credit_auth_person_name, "王小明");
        type(form, R.id.et_credit_auth_person_id_no, "110101199001011234");
        type(form, R.id.et_credit_auth_person_bank_phone, "13900001111");
        type(form, R.id.et_credit_auth_person_mailbox, "wang@example.com");
        form.findViewById(R.id.btn_credit_auth_person_sms).performClick();
        AppRun.idleUntil(() -> !backend.requests("api/sendMessagenewforliveness").isEmpty());
        assertEquals("13900001111", backend.requests("api/sendMessagenewforliveness").get(0).field("phone"));
        type(form, R.id.et_credit_auth_person_sms, "246810");
        form.findViewById(R.id.iv_credit_auth_person_cert_front).performClick();
        pickPhoto(form, "front.jpg");
        form.findViewById(R.id.iv_credit_auth_person_cert_back).performClick();
        pickPhoto(form, "back.jpg");
        form.findViewById(R.id.btn_credit_auth_person_submit).performClick();

        Activity liveness = AppRun.followNextActivity();
        assertNotNull(liveness);
        BackendServer.Request submitted = backend.requests("shop/ytzauthper").get(0);
        assertEquals("王小明", submitted.field("cardname"));
        assertEquals("110101199001011234", submitted.field("certno"));
        assertEquals("246810", submitted.field("mesgcode"));
        Activity state = AppRun.followNextActivity();
        assertTrue(String.valueOf(state), state instanceof CreditAuthPerson2StateActivity);
        waitFor(state, "认证成功");
        // the capture's placeholder image, as Base64
        assertTrue(backend.requests("shop/ytzdetectionface").get(0).field("image").length() > 100);
        // the back button closes the screen
        state.findViewById(R.id.navigation_back).performClick();
        assertTrue(state.isFinishing());
    }

    /** Enterprise: a licence photo (OCR is not available here), the form typed in, sent with the photo. */
    @Test
    public void enterpriseAuthSendsTheLicenceForm() throws Exception {
        Activity auth = creditAuth();
        Activity form = open(auth, R.id.tv_credit_auth_shop_state, "提交");
        assertTrue(String.valueOf(form), form instanceof CreditAuthShopActivity);
        form.findViewById(R.id.iv_credit_shop_auth_image).performClick();
        pickPhoto(form, "licence.jpg");
        type(form, R.id.et_credit_shop_auth_license_name, "示例小店有限公司");
        type(form, R.id.et_credit_shop_auth_license_id, "91310000MA1K000000");
        type(form, R.id.et_credit_shop_auth_legal_name, "王小明");
        type(form, R.id.et_credit_shop_auth_legal_id_no, "110101199001011234");
        type(form, R.id.et_credit_shop_auth_legal_phone, "13900001111");
        type(form, R.id.et_credit_shop_auth_mailbox, "shop@example.com");
        form.findViewById(R.id.btn_credit_shop_auth_submit).performClick();
        Activity complete = AppRun.followNextActivity();
        assertTrue(String.valueOf(complete), complete instanceof CreditAuthCompleteActivity);
        BackendServer.Request request = backend.requests("shop/ebqauthcom").get(0);
        assertEquals("91310000MA1K000000", request.field("organizationregno"));
        assertEquals("2", request.field("type"));
        assertNotNull(request.field("organizationregimg"));
    }

    /** The 我的 tab's credit score opens the score page, in points. */
    @Test
    public void creditScoreShowsThePoints() throws Exception {
        MainTabActivity main = meTab();
        Activity score = open(main, R.id.tv_me_credit_score, "85.6");
        assertTrue(String.valueOf(score), score instanceof CreditScoreActivity);
    }

    /** Started by its route, the bills page shows the last period, from its start to its settlement, its arrears and the first page of bills. */
    @Test
    public void billsShowTheArrearsAndTheFirstPage() throws Exception {
        MainTabActivity main = meTab();
        ARouter.getInstance().build("/bill/manager").navigation(main);
        Activity bills = AppRun.followNextActivity();
        waitFor(bills, "73.00");
        assertTrue(shows(bills, "(2026-11-01-2026-11-30)"));
        AppRun.idleUntil(() -> !backend.requests("api202005/bills").isEmpty());
        assertEquals("0", backend.requests("api202005/bills").get(0).field("offset"));
    }

    /** Before the first bill, the current tab's amount is headed as the issued bill's again after the future tab. */
    @Test
    public void billsHeadTheCurrentTabAfterTheFutureTab() throws Exception {
        MainTabActivity main = meTab();
        state("_noBill");
        ARouter.getInstance().build("/bill/manager").navigation(main);
        Activity bills = AppRun.followNextActivity();
        waitFor(bills, "(--2026-12-31)");
        bills.findViewById(R.id.cl_bill_manager_future_bill_layout).performClick();
        waitFor(bills, "您未出账单欠款额为 : ");
        bills.findViewById(R.id.cl_bill_manager_current_bill_layout).performClick();
        waitFor(bills, "您已出账单欠款额为 : ");
    }

    /** Started by its route; a user without real-name is sent to the real-name binding, which binds with an SMS code. */
    @Test
    public void conkerAsksForRealNameAndBindsTheAccount() throws Exception {
        Activity conker = conker(null);
        waitFor(conker, "1500.00");
        Activity bind = open(conker, R.id.btn_market_manager_hold_apply, "提交");
        assertTrue(String.valueOf(bind), bind instanceof ConkerAccountBindActivity);

        type(bind, R.id.et_conker_account_bind_account, "13800000000");
        bind.findViewById(R.id.btn_conker_account_bind_sms_send).performClick();
        AppRun.idleUntil(() -> !backend.requests("api/sendMessagenewforconker").isEmpty());
        type(bind, R.id.et_conker_account_bind_sms, "135790");
        type(bind, R.id.et_market_account_auth_name, "王小明");
        type(bind, R.id.et_market_account_auth_card_no, "110101199001011234");
        type(bind, R.id.et_market_account_auth_bank_card, "6222000011113333");
        bind.findViewById(R.id.btn_market_account_auth_submit).performClick();
        Activity complete = AppRun.followNextActivity();
        assertTrue(String.valueOf(complete), complete instanceof ConkerBingCompleteActivity);
        assertEquals("135790", backend.requests("api202005/conkerpersonrealnew").get(0).field("code"));
        assertEquals(1, backend.requests("api202005/conkeropposidebind").size());
    }

    /** A pull-up for more deals that fails lets go of the list. */
    @Test
    public void conkerDealsThatFailToLoadLetGoOfTheList() throws Exception {
        Activity conker = conker("_fullDeals");
        state("_dealsRefused");
        assertTrue(AppRun.loadMore(conker.findViewById(R.id.smart_refresh_layout), "api202005/conkerdeallist"));
    }

    /** The use notice opens from the overview; an approved hang-out is held by its id. */
    @Test
    public void conkerHoldsAnApprovedHangOut() throws Exception {
        Activity conker = conker(null);
        Activity notice = open(conker, R.id.tv_market_manager_available_description, "我知道了");
        AppRun.tap(notice, "我知道了");
        assertTrue(notice.isFinishing());

        AppRun.tapRow(conker, "去持有");
        Activity confirm = AppRun.followNextActivity();
        waitFor(confirm, "您进行交易所持有的额度:200.00");
        confirm.findViewById(R.id.btn_conker_hang_out_confirm_submit).performClick();
        AppRun.idleUntil(confirm::isFinishing);
        assertTrue(confirm.isFinishing());
        assertEquals("701", backend.requests("api202005/conkersynchro").get(0).field("did"));
    }

    /** A user without a phone on the platform is sent to flow back, which holds the typed amount. */
    @Test
    public void conkerFlowsBackTheTypedAmount() throws Exception {
        Activity conker = conker("_new");
        Activity flowBack = open(conker, R.id.btn_market_manager_blac_flow, "持有");
        AppRun.idleUntil(() -> backend.requests("api202005/conkerdeallist").size() > 1);
        assertEquals("1", backend.requests("api202005/conkerdeallist").get(1).field("type"));
        // of the deals answered, only the approved flow-back is listed
        RecyclerView deals = flowBack.findViewById(R.id.rv_conker_flow_back_list);
        AppRun.idleUntil(() -> deals.getAdapter().getItemCount() == 1);
        assertEquals(1, deals.getAdapter().getItemCount());
        Activity hold = open(flowBack, R.id.btn_flow_back_manager_hold, "提交");
        type(hold, R.id.et_flow_back_hold_money, "80");
        hold.findViewById(R.id.btn_flow_back_hold_submit).performClick();
        Activity complete = AppRun.followNextActivity();
        assertTrue(String.valueOf(complete), complete instanceof FlowBackHoldCompleteActivity);
        assertEquals("80", backend.requests("api202005/conkerbackflow").get(0).field("totalfee"));
    }

    /** A bound user hangs out limit on the platform and sees it completed. */
    @Test
    public void conkerHangsOutTheTypedAmount() throws Exception {
        Activity conker = conker("_renew");
        Activity hangOut = open(conker, R.id.btn_market_manager_hold_apply, "提交");
        assertTrue(String.valueOf(hangOut), hangOut instanceof ConkerHangOutActivity);
        type(hangOut, R.id.et_conker_hang_out_money, "200");
        hangOut.findViewById(R.id.btn_conker_hang_out_submit).performClick();
        Activity complete = AppRun.followNextActivity();
        assertTrue(String.valueOf(complete), complete instanceof ConkerHangOutCompleteActivity);
        assertEquals("200", backend.requests("api202005/conkersynchrotocheck").get(0).field("totalfee"));
    }
}
