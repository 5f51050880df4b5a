/*
 * Buys 竹编茶盘 as the paying.json user. orderForm opens the goods from tab item 1 and reaches the
 * order form, withAddress picks 张三 in the address manager and hands the result back, and topUp
 * submits and pays with the password 123456 until the top-up dialog appears. The helpers chain in
 * that order, each returning the screen the next one needs. The tests then pay the shortfall by
 * Alipay or WeChat, or check the quantity dialog. backend is set in orderForm, which every test
 * runs first.
 */
package com.brarino.ren.jobs.paying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldetor.common.util.HashUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.jobs.login.WechatTest;
import com.brarino.ren.ui.goods.detail.GoodsDetailActivity;
import com.brarino.ren.ui.goods.verify.GoodsOrderActivity;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.order.detail.buyer.OrderDetailBuyerActivity;
import com.brarino.ren.ui.payment.goods.AddOrderGoodsActivity;
import com.brarino.ren.ui.user.address.AddressManagerActivity;
import com.brarino.ren.wxapi.WXPayEntryActivity;
import com.gardevex.uilib.weight.BottomNavigation;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Ordering a goods item from the BOSS卖 tab, paying it with barter credit and topping up the rest. */
@RunWith(RobolectricTestRunner.class)
public class BuyGoodsTest {

    /**
     * Set in orderForm; before that it is null.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** BOSS卖 → the goods item → 立即购买 → an address picked in the address manager: the order form. */
    private Activity orderForm() throws Exception {
        MainTabActivity main = AppRun.signIn("paying.json");
        backend = BackendServer.shared();
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(1).performClick();
        View goodsList = main.findViewById(R.id.vp_discover_content_list);
        // The goods list loads after the tab opens, so the test waits for the goods name before
        // tapping its row.
        AppRun.idleUntil(() -> AppRun.findText(goodsList, "竹编茶盘") != null);
        // the row takes the tap on its name
        ((View) AppRun.findText(goodsList, "竹编茶盘").getParent()).performClick();
        Activity detail = AppRun.followNextActivity();
        assertTrue(String.valueOf(detail), detail instanceof GoodsDetailActivity);
        // Waits for the goods info request; the never-true wait after it only lets pending work
        // run before the next button is tapped.
        AppRun.idleUntil(() -> backend.requests("api2019/getgoodsinfo").size() > 0);
        AppRun.idleUntil(() -> false, 200);
        detail.findViewById(R.id.btn_goods_detail_navigation_next).performClick();
        Activity order = AppRun.followNextActivity();
        assertTrue(String.valueOf(order), order instanceof GoodsOrderActivity);
        AppRun.idleUntil(() -> AppRun.findText(order.getWindow().getDecorView(), "竹编茶盘") != null);
        return order;
    }

    /** The order form's order, paid with the password: the credit runs short and the top-up dialog shows. */
    private Activity topUp(Activity order) throws Exception {
        // The submit creates the order with addordergoods and opens the payment screen for order
        // 7101.
        AppRun.click(order, R.id.tv_goods_order_fill_submit);
        Activity pay = AppRun.followNextActivity();
        assertTrue(String.valueOf(pay), pay instanceof AddOrderGoodsActivity);
        List<String> texts = AppRun.visibleTexts(pay.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("订单号 : 7101"));

        AppRun.click(pay, R.id.tv_add_order_goods_submit);
        PayShopTest.typePassword("123456");
        // The top-up dialog is recognized by its btn_cake_maker_sure button, and the wait also
        // covers the time before any dialog exists.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_cake_maker_sure) != null);
        assertEquals("7101", backend.requests("api201908/payyihuo").get(0).field("oid"));
        // The payyihuo request carries HashUtils.hash of the password, not the typed digits.
        assertEquals(HashUtils.hash("123456"), backend.requests("api201908/payyihuo").get(0).field("password"));
        return pay;
    }

    /** The order form with the first of the user's addresses picked in the address manager. */
    private Activity withAddress(Activity order) throws Exception {
        AppRun.click(order, R.id.cl_goods_order_address_layout);
        Activity addresses = AppRun.followNextActivity();
        assertTrue(String.valueOf(addresses), addresses instanceof AddressManagerActivity);
        AppRun.idleUntil(() -> AppRun.findText(addresses.getWindow().getDecorView(), "张三") != null);
        AppRun.tapRow(addresses, "张三");
        // The address manager's result goes to the order form by hand, with the manager's own
        // starting intent as the request.
        shadowOf(order).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        AppRun.idleUntil(() -> true, 0);
        return order;
    }

    @Test
    public void orderingNeedsAnAddressThenPaysWithCreditAndTopsUpByAlipay() throws Exception {
        Activity order = orderForm();
        AppRun.click(order, R.id.tv_goods_order_fill_submit);
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        // Without an address, the submit stops at the receiver name and no order is created.
        assertTrue(backend.requests("api201908/addordergoods").isEmpty());

        topUp(withAddress(order));
        BackendServer.Request request = backend.requests("api201908/addordergoods").get(0);
        assertEquals("601", request.field("goodsid"));
        assertEquals("张三", request.field("buyername"));
        assertEquals("13900000000", request.field("buyermobile"));

        // Alipay, chosen first, answers here that it can't pay
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cake_maker_sure).performClick();
        // String.valueOf turns a missing toast into the text null, so the check does not throw
        // before any toast shows.
        AppRun.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
        // The Alipay top-up first creates a cash order for 7101.
        assertEquals("7101", backend.requests("api201908/createcashorder").get(0).field("oid"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
    }

    @Test
    public void toppingUpByWechatLeadsToTheOrder() throws Exception {
        WechatTest.installWechat();
        topUp(withAddress(orderForm()));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Opens the choice of payment methods; the 微信支付 entry fills in after it opens.
        sheet.findViewById(R.id.fl_cake_maker_choose_layout).performClick();
        AppRun.idleUntil(() -> AppRun.findText(sheet.getWindow().getDecorView(), "微信支付") != null);
        View choice = AppRun.findText(sheet.getWindow().getDecorView(), "微信支付");
        // Climbs from the label to the row that is a direct child of the RecyclerView, the view
        // that takes the tap.
        while (!(choice.getParent() instanceof RecyclerView)) {
            choice = (View) choice.getParent();
        }
        choice.performClick();
        sheet.findViewById(R.id.btn_cake_maker_sure).performClick();
        // Choosing WeChat switches the cash-order request to createcashorderwx.
        AppRun.idleUntil(() -> backend.requests("api201908/createcashorderwx").size() > 0);
        assertEquals("7101", backend.requests("api201908/createcashorderwx").get(0).field("oid"));
        // WeChat answers once the app has handed it the order
        WechatTest.requestToWechat();

        // A successful PayResp is delivered to WXPayEntryActivity, in the same way the WeChat app
        // would return it.
        PayResp answer = new PayResp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.prepayId = "wx-prepay-7101";
        WechatTest.answerFromWechat(WXPayEntryActivity.class.getName(), answer);
        AppRun.idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // After the success toast, the buyer's order detail opens with the order id under
        // extra_order_id.
        Activity detail = AppRun.followNextActivity();
        assertTrue(String.valueOf(detail), detail instanceof OrderDetailBuyerActivity);
        assertEquals("7101", detail.getIntent().getStringExtra("extra_order_id"));
    }

    /** The quantity typed in its dialog is held to the stock (12), and the minus, off at 1, steps it down again. */
    @Test
    public void theTypedQuantityIsHeldToTheStockAndStepsDown() throws Exception {
        Activity order = orderForm();
        AppRun.click(order, R.id.number_view_subtract);
        // One tap on minus at the starting quantity leaves the minus button disabled.
        assertFalse(order.findViewById(R.id.number_view_subtract).isEnabled());
        AppRun.click(order, R.id.number_view_number);
        Dialog quantity = ShadowDialog.getLatestDialog();
        EditText typed = quantity.findViewById(R.id.et_bought_quantity_quantity);
        // The cap applies while typing, so the field already reads 12 before the positive button
        // is pressed.
        typed.setText("13800000000");
        assertEquals("12", typed.getText().toString());
        quantity.findViewById(R.id.tv_bought_quantity_positive).performClick();
        // The form shows the count as x12, and with the count above 1 the minus button is enabled
        // again.
        assertEquals("x12", ((TextView) order.findViewById(R.id.tv_goods_order_goods_count)).getText().toString());
        assertTrue(order.findViewById(R.id.number_view_subtract).isEnabled());
    }
}
