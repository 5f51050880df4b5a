/*
 * Signs in with a named data file, opens the 我的 tab, and follows the bought or sold order screens,
 * checking their texts and the requests BackendServer recorded. backend is set again after each
 * sign-in, in orders and in the sold-shortcut test, so every test reads the server of its own
 * sign-in. row scrolls a position into view before returning its row. confirmInDialog presses the
 * newest dialog's positive button after checking its label, so it must follow the tap that opens
 * that dialog. Longer steps wait with AppRun.idleUntil on a request, a toast or a text.
 */
package com.brarino.ren.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.order.detail.buyer.OrderDetailBuyerActivity;
import com.brarino.ren.ui.order.detail.seller.OrderDetailSellerActivity;
import com.brarino.ren.ui.order.logistics.OrderAddLogisticsActivity;
import com.brarino.ren.ui.order.logistics.detail.LogisticsTrackActivity;
import com.brarino.ren.ui.order.logistics.choose.LogisticsChooseActivity;
import com.brarino.ren.ui.order.score.OrderScoreActivity;
import com.brarino.ren.ui.order.sell.OrderListSellActivity;
import com.gardevex.uilib.weight.BottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Orders from the 我的 tab: bought (the list, confirming receipt there and on the detail, rating) and sold (the list, shipping). */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Set only after AppRun.signIn, in orders and in the sold-shortcut test; read before that it
     * is null.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** 我的 → the bought orders' 浏览: the 全部 tab's list once it has loaded. */
    private Activity boughtOrders() throws Exception {
        return orders("orders.json", R.id.tv_me_order_bought_all_browser);
    }

    /** 我的 → the sold orders' 浏览, answered from the seller's data. */
    private Activity soldOrders() throws Exception {
        return orders("orders-sold.json", R.id.tv_me_order_sell_all_browser);
    }

    /**
     * The shared path of both order lists: it signs in with the data file, takes
     * BackendServer.shared() for the assertions, taps item 4 of the bottom navigation, taps the
     * given 浏览 view and returns the new list screen.
     */
    private Activity orders(String data, int browser) throws Exception {
        MainTabActivity main = AppRun.signIn(data);
        backend = BackendServer.shared();
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4).performClick();
        // The condition is never true, so this only lets pending work run before the 浏览 view is
        // tapped.
        AppRun.idleUntil(() -> false, 200);
        main.findViewById(browser).performClick();
        Activity list = AppRun.followNextActivity();
        RecyclerView orders = list.findViewById(R.id.recycler_view);
        // Returns as soon as any row is attached, not once the whole list has loaded.
        AppRun.idleUntil(() -> orders.getChildCount() > 0);
        return list;
    }

    /** The row of the list at the adapter position, scrolled into view as a user would. */
    private static View row(Activity list, int position) {
        RecyclerView orders = list.findViewById(R.id.recycler_view);
        // Scrolling comes first because findViewHolderForAdapterPosition returns null for a
        // position that has no view holder yet.
        orders.scrollToPosition(position);
        AppRun.idleUntil(() -> orders.findViewHolderForAdapterPosition(position) != null);
        return orders.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A user's tap, after which the main looper runs (the debounced buttons take the next tap then). */

    private static void confirmInDialog(String button) {
        // Takes the latest dialog and casts it to the platform AlertDialog; the label check fails
        // the test if a different dialog came up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button positive = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(button, positive.getText().toString());
        positive.performClick();
    }

    @Test
    public void confirmingReceiptInTheListSendsTheOrderAndTurnsItsRowToRating() throws Exception {
        Activity list = boughtOrders();
        List<String> texts = AppRun.visibleTexts(row(list, 0));
        // Row 0 is order 9001, 手工茶具, the one confirmed below.
        assertTrue(texts.toString(), texts.contains("手工茶具") && texts.contains("订单号:9001"));

        AppRun.findText(row(list, 0), "确认收货").performClick();
        confirmInDialog("已收货");
        // Waits until the request is recorded and the success toast is the latest one.
        AppRun.idleUntil(() -> backend.requests("shop/orderconfirm").size() > 0 && "确认成功".equals(ShadowToast.getTextOfLatestToast()));

        BackendServer.Request request = backend.requests("shop/orderconfirm").get(0);
        assertEquals("9001", request.field("oid"));
        // The confirm field carries the same 已收货 label that the dialog's button shows.
        assertEquals("已收货", request.field("confirm"));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        // The condition is never true, so this only lets the list redraw row 0 before the check
        // below.
        AppRun.idleUntil(() -> false, 200);
        // the row is drawn again as one waiting for its rating, which has no 延长收货
        assertNull(row(list, 0).findViewById(R.id.tv_order_bought_item_notify));
    }

    @Test
    public void searchingTheBoughtOrdersSendsTheGoodsName() throws Exception {
        Activity list = boughtOrders();
        AppRun.tap(list, "搜索");
        Activity search = AppRun.followNextActivity();
        EditText keyword = search.findViewById(R.id.et_order_bought_search);
        // The keyword is typed with spaces around it, and the request is expected to carry it
        // trimmed to 茶具.
        keyword.setText(" 茶具 ");
        // The search starts from the keyboard's search action, not from a button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idleUntil(() -> AppRun.findText(search.getWindow().getDecorView(), "订单号:9001") != null);

        // The list itself also requests allorders, so only the request that carries a pname is the
        // search.
        BackendServer.Request request = backend.requests("api201908/allorders").stream()
                .filter(r -> r.field("pname") != null).findFirst().get();
        assertEquals("茶具", request.field("pname"));
        assertEquals("1", request.field("type"));
        assertTrue(AppRun.visibleTexts(search.getWindow().getDecorView()).contains("手工茶具"));
    }

    @Test
    public void confirmingReceiptOnTheDetailShowsTheOrderWaitingForItsRating() throws Exception {
        Activity list = boughtOrders();
        row(list, 0).performClick();
        Activity detail = AppRun.followNextActivity();
        assertTrue(String.valueOf(detail), detail instanceof OrderDetailBuyerActivity);
        TextView submit = detail.findViewById(R.id.tv_order_detail_operator_submit);
        // The detail loads after it opens, and the button reads 确认收货 only once its order has
        // arrived.
        AppRun.idleUntil(() -> "确认收货".contentEquals(submit.getText()));
        assertEquals("9001", backend.requests("api201908/oneorder").get(0).field("oid"));
        assertTrue(AppRun.visibleTexts(detail.getWindow().getDecorView()).toString(),
                AppRun.visibleTexts(detail.getWindow().getDecorView()).contains("手工茶具"));

        submit.performClick();
        confirmInDialog("已收货");
        // Waits for both the request and the button's new label.
        AppRun.idleUntil(() -> backend.requests("shop/orderconfirm").size() > 0 && "待评价".contentEquals(submit.getText()));

        assertEquals("已收货", backend.requests("shop/orderconfirm").get(0).field("confirm"));
        assertEquals("待评价", submit.getText().toString());
        // After receipt the button reads 待评价 and no longer takes taps.
        assertFalse(submit.isEnabled());
    }

    @Test
    public void aFailedConfirmationOnTheDetailCanBeTriedAgain() throws Exception {
        Activity list = boughtOrders();
        row(list, 0).performClick();
        Activity detail = AppRun.followNextActivity();
        TextView submit = detail.findViewById(R.id.tv_order_detail_operator_submit);
        AppRun.idleUntil(() -> "确认收货".contentEquals(submit.getText()));
        // From here on the backend also answers from the _confirmFails variant of orders.json, so
        // the confirmation below ends with 系统繁忙.
        AppRun.answerAlso("orders.json", "_confirmFails");

        submit.performClick();
        confirmInDialog("已收货");
        AppRun.idleUntil(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());

        // the order is not received, so the next tap asks again instead of saying it was
        Dialog failed = ShadowDialog.getLatestDialog();
        // The new latest dialog must differ from the one kept from the failed try, which shows
        // that the button asks again.
        AppRun.click(detail, R.id.tv_order_detail_operator_submit);
        // If no new dialog appears, the message shows the latest toast.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowDialog.getLatestDialog() != failed);
        confirmInDialog("已收货");
        AppRun.idleUntil(() -> backend.requests("shop/orderconfirm").size() > 1);
        // Exactly two confirmations are recorded: the failed one and the retry.
        assertEquals(2, backend.requests("shop/orderconfirm").size());
    }

    @Test
    public void ratingAskForAllThreeScoresThenSendsThem() throws Exception {
        Activity list = boughtOrders();
        // Row 1 is order 9002, as the oid checked below shows; its 提交 opens the rating screen.
        AppRun.findText(row(list, 1), "提交").performClick();
        Activity score = AppRun.followNextActivity();
        assertTrue(String.valueOf(score), score instanceof OrderScoreActivity);

        AppRun.click(score, R.id.btn_order_score_submit);
        // With no score given, the submit stops at the price score first and sends nothing.
        assertEquals("您尚未给产品价格评分", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("shop/orderscore").isEmpty());

        // Each of the three _fill views is tapped once, and the price then goes out as 10.0.
        AppRun.click(score, R.id.tv_order_score_product_price_fill);
        AppRun.click(score, R.id.tv_order_score_product_quality_fill);
        AppRun.click(score, R.id.tv_order_score_service_attitude_fill);
        ((TextView) score.findViewById(R.id.et_order_score_remark)).setText("包装很好");
        AppRun.click(score, R.id.btn_order_score_submit);
        AppRun.idleUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        BackendServer.Request request = backend.requests("shop/orderscore").get(0);
        assertEquals("9002", request.field("oid"));
        assertEquals("10.0", request.field("price"));
        assertEquals("包装很好", request.field("comment"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trackingAnOrderShowsItsCourierStatusAndTrack() throws Exception {
        Activity list = boughtOrders();
        // 物流 on row 0 tracks order 9001.
        AppRun.findText(row(list, 0), "物流").performClick();
        Activity track = AppRun.followNextActivity();
        assertTrue(String.valueOf(track), track instanceof LogisticsTrackActivity);
        // Waits for both the track line and the courier line before reading the screen.
        AppRun.idleUntil(() -> AppRun.findText(track.getWindow().getDecorView(), "快件已到达上海转运中心") != null
                && AppRun.findText(track.getWindow().getDecorView(), "顺丰速运: SF1001") != null);

        assertEquals("9001", backend.requests("repay/selectexpress").get(0).field("oid"));
        List<String> texts = AppRun.visibleTexts(track.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("顺丰速运: SF1001") && texts.contains("在途中"));
    }

    @Test
    public void theSoldShortcutOpensTheSoldOrdersWaitingForReceipt() throws Exception {
        // Signs in directly, because the shortcut sits on the 我的 tab itself and not behind a 浏览
        // view.
        MainTabActivity main = AppRun.signIn("orders-sold.json");
        backend = BackendServer.shared();
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4).performClick();
        AppRun.idleUntil(() -> false, 200);
        // the shortcut takes the tap on its name
        ((View) AppRun.findText(main.findViewById(R.id.rv_me_order_sell_state_list), "待收货").getParent()).performClick();
        Activity list = AppRun.followNextActivity();
        assertTrue(String.valueOf(list), list instanceof OrderListSellActivity);
        AppRun.idleUntil(() -> AppRun.findText(list.getWindow().getDecorView(), "订单号:9101") != null);

        // The 待收货 shortcut opens the sold list's pager on page index 2.
        assertEquals(2, ((ViewPager) list.findViewById(R.id.order_list_sell_view_pager)).getCurrentItem());
        // Among the allorders requests, the one with status 2 must carry type 2, where the bought
        // search sent type 1.
        BackendServer.Request request = backend.requests("api201908/allorders").stream()
                .filter(r -> "2".equals(r.field("status"))).findFirst().get();
        assertEquals("2", request.field("type"));
        List<String> texts = AppRun.visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("订单号:9101"));
    }

    @Test
    public void shippingAnOrderSendsTheChosenCourierAndNumber() throws Exception {
        Activity list = soldOrders();
        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Activity detail = AppRun.followNextActivity();
        // The first row of the sold list opens the seller's detail for order 9101.
        assertTrue(String.valueOf(detail), detail instanceof OrderDetailSellerActivity);
        TextView submit = detail.findViewById(R.id.tv_order_detail_operator_submit);
        AppRun.idleUntil(() -> "确认发货".contentEquals(submit.getText()));
        assertTrue(AppRun.visibleTexts(detail.getWindow().getDecorView()).contains("紫砂壶"));

        // The detail's 确认发货 opens the shipping form instead of confirming at once.
        AppRun.click(detail, R.id.tv_order_detail_operator_submit);
        Activity ship = AppRun.followNextActivity();
        assertTrue(String.valueOf(ship), ship instanceof OrderAddLogisticsActivity);
        ((CheckBox) ship.findViewById(R.id.cb_order_add_logistics_seller)).setChecked(true);
        ((CheckBox) ship.findViewById(R.id.cb_order_add_logistics_yes)).setChecked(true);
        // With both boxes checked but no courier picked, the submit stops at the courier check.
        AppRun.click(ship, R.id.tv_order_add_logistics_submit);
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());

        AppRun.click(ship, R.id.et_order_add_logistics_name);
        // The form's for-result start is only recorded, so the test builds LogisticsChooseActivity
        // itself from that intent.
        Intent asked = shadowOf(ship).getNextStartedActivityForResult().intent;
        Activity choose = Robolectric.buildActivity(LogisticsChooseActivity.class, asked).setup().get();
        AppRun.idleUntil(() -> AppRun.findText(choose.getWindow().getDecorView(), "申通快递") != null);
        // the row takes the tap on its name
        ((View) AppRun.findText(choose.getWindow().getDecorView(), "申通快递").getParent()).performClick();
        // The chooser's result goes back to the form by hand, with the recorded intent as the
        // request.
        shadowOf(ship).receiveResult(asked, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("申通快递", ((TextView) ship.findViewById(R.id.et_order_add_logistics_name)).getText().toString());

        ((TextView) ship.findViewById(R.id.et_order_add_logistics_number)).setText("ZT3003");
        ((TextView) ship.findViewById(R.id.et_order_add_logistics_phone)).setText("13800000000");
        AppRun.click(ship, R.id.tv_order_add_logistics_submit);
        AppRun.idleUntil(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));

        BackendServer.Request request = backend.requests("shop/orderconfirm").get(0);
        assertEquals("9101", request.field("oid"));
        // The shipping details arrive in the confirm field as one comma-joined string: the
        // delivery mode, the code shentong for 申通快递, the number and the phone.
        assertEquals("卖家送货,shentong,ZT3003,13800000000", request.field("confirm"));
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
    }
}
