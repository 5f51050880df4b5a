/*
 * Drives store orders, reached from the month's orders on the 引流 tab: shipping, detail with
 * tracking and refund, copying the order number, keeping the chosen tab on refresh, and writing
 * off a self-pickup order from its scanned code. orders() signs in and opens the order list, which
 * every test starts from. Each test checks what the pages show and the fields of the requests the
 * shared BackendServer recorded, and layers extra answer sets over flowshop.json with answerAlso
 * whenever a later step needs a different reply.
 */
package com.brarino.ren.jobs.flowshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.flow.order.FlowOrderManagerActivity;
import com.brarino.ren.ui.flow.order.StatisticTabAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.BackendServer;
import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Store (mall) orders, from the month's orders on the 引流 tab. */
@RunWith(RobolectricTestRunner.class)
public class StoreOrdersTest {

    @After
    public void tearDown() {
        // Leftover dialogs and popups would otherwise be found by the next test's lookups.
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    private static Activity orders() throws Exception {
        Activity main = AppRun.signIn("flowshop.json");
        BackendServer backend = BackendServer.shared();
        // The click waits until the home page has asked for its counts, so it lands on a loaded
        // tab.
        assertTrue(AppRun.idleUntil(() -> !backend.requests("index/index_count").isEmpty()));
        main.findViewById(R.id.tv_flow_home_header_order_month_title).performClick();
        Activity orders = AppRun.followNextActivity();
        assertTrue(String.valueOf(orders), orders instanceof FlowOrderManagerActivity);
        // Waiting for a consignee row shows that the order list has loaded before any test taps
        // into it.
        assertTrue(AppRun.visibleTexts(orders.getWindow().getDecorView()).toString(), AppRun.shows(orders, "收货人：赵六"));
        return orders;
    }

    @Test
    public void anOrderWaitingToBeSentIsShippedWithACompanyAndNumber() throws Exception {
        Activity orders = orders();
        BackendServer backend = BackendServer.shared();
        // The first list request asks for status "1", the tab the page opens on.
        assertEquals("1", backend.requests("order/store_order_list").get(0).field("status"));

        AppRun.findText(orders.getWindow().getDecorView(), "去发货").performClick();
        Activity logistics = AppRun.followNextActivity();
        assertTrue(AppRun.shows(logistics, "广州市天河区示例街8 号"));
        assertEquals("7001", backend.requests("order/order_info").get(0).field("oid"));

        logistics.findViewById(R.id.btn_flow_order_detail_submit).performClick();
        // Submitting without a courier company is stopped by a toast before any request is sent.
        assertEquals("请选择快递公司", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Gives queued main-thread work a turn before the company picker is opened.
        AppRun.idleUntil(() -> true, 0);
        logistics.findViewById(R.id.tv_flow_order_detail_logistic_name).performClick();
        Activity choose = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(choose.getWindow().getDecorView()).toString(), AppRun.shows(choose, "京东物流"));
        AppRun.tapRow(choose, "京东物流");
        // Robolectric does not return the picker's result on its own, so its result code and
        // intent are relayed to the shipping page by hand.
        shadowOf(logistics).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        ((EditText) logistics.findViewById(R.id.tv_flow_order_detail_logistic_no)).setText("ZT123456");
        logistics.findViewById(R.id.btn_flow_order_detail_submit).performClick();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("order/order_deliver").isEmpty()));
        BackendServer.Request request = backend.requests("order/order_deliver").get(0);
        assertEquals("7001", request.field("order_id"));
        // The chosen company goes out as its code rather than its shown name.
        assertEquals("jd", request.field("post_code"));
        assertEquals("ZT123456", request.field("post_sn"));
        assertNotNull(AppRun.dialogShowing("发货成功"));
    }

    @Test
    public void anOrdersDetailIsRefundedAndItsParcelTracked() throws Exception {
        Activity orders = orders();
        AppRun.tapRow(orders, "收货人：赵六");
        Activity info = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(info.getWindow().getDecorView()).toString(), AppRun.shows(info, "查看物流"));
        // The navigation bar's right action, used for the refund below, is only shown for this
        // order.
        assertTrue(info.findViewById(R.id.navigation_right).isShown());

        info.findViewById(R.id.tv_flow_order_info_logistics_track).performClick();
        Activity track = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(track.getWindow().getDecorView()).toString(), AppRun.shows(track, "快件已到达广州天河营业部"));
        BackendServer backend = BackendServer.shared();
        // Tracking is asked for by the parcel number of the order.
        assertEquals("JD0001", backend.requests("order/order_post_info").get(0).field("num"));

        info.findViewById(R.id.navigation_right).performClick();
        // The refund needs confirming in a dialog that states the amount; the confirm button is
        // found inside that dialog.
        AppRun.findText(AppRun.dialogShowing("退款金额 128.00，点击确认后退回到原支付账户。"), "确认").performClick();
        assertNotNull(AppRun.dialogShowing("退款已受理"));
        assertEquals("7001", backend.requests("order/order_return").get(0).field("order_id"));
    }

    /** 复制 beside the order number copies the number alone, without its label. */
    @Test
    public void anOrdersNumberIsCopiedWithoutItsLabel() throws Exception {
        Activity orders = orders();
        AppRun.tapRow(orders, "收货人：赵六");
        Activity info = AppRun.followNextActivity();
        assertTrue(AppRun.shows(info, "订单编号：NO7001"));
        AppRun.tap(info, "复制");
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label stays on screen but is stripped from the copied text.
        assertEquals("NO7001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A pull to refresh on the 待付款 tab keeps that tab lit over the list it reloads. */
    @Test
    public void aRefreshKeepsTheChosenTabLit() throws Exception {
        Activity orders = orders();
        assertTrue(AppRun.shows(orders, "待付款"));
        AppRun.tapRow(orders, "待付款");
        assertTrue(AppRun.shows(orders, "收货人：赵六"));
        RecyclerView tabs = orders.findViewById(R.id.rv_flow_order_manager_tab_list);
        // The tab adapter's item at position 1 is kept, so that a rebuilt tab list can be told
        // apart by object identity.
        Object shown = ((StatisticTabAdapter) tabs.getAdapter()).getItem(1);
        ((SmartRefreshLayout) orders.findViewById(R.id.rv_flow_order_manager_list).getParent()).autoRefresh();
        // Each check first runs 100 ms of fake time, until the refresh has put a new item in the
        // tab adapter.
        assertTrue(AppRun.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((StatisticTabAdapter) tabs.getAdapter()).getItem(1) != shown;
        }));
        // One more 100 ms lets the rebuilt tabs bind before their selection is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(AppRun.findText(tabs, "待付款").isSelected());
    }

    /** A self-pickup order: 去核销 opens the scanner, the customer's code opens the order, 确认核销 writes it off. */
    @Test
    public void aSelfPickupOrderIsWrittenOffFromItsScannedCode() throws Exception {
        Activity orders = orders();
        ((RecyclerView) orders.findViewById(R.id.rv_flow_order_manager_list)).scrollToPosition(1);
        assertTrue(AppRun.visibleTexts(orders.getWindow().getDecorView()).toString(), AppRun.shows(orders, "去核销"));
        AppRun.findText(orders.getWindow().getDecorView(), "去核销").performClick();
        Activity scanner = AppRun.followNextActivity();
        // The pickup-order answer is added before the scan, so the order page it opens loads that
        // order.
        AppRun.answerAlso("flowshop.json", "_pickupOrder");
        // The scan result is fed straight into the scanner view's delegate, read reflectively,
        // since no camera runs here.
        QRCodeView.Delegate camera = ReflectionHelpers.getField(scanner.findViewById(R.id.zxing_qr_scan), "delegate");
        camera.onScanQRCodeSuccess("order_7003");
        Activity info = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(info.getWindow().getDecorView()).toString(), AppRun.shows(info, "到店自取的鲜花"));
        BackendServer backend = BackendServer.shared();
        assertEquals("7003", backend.requests("order/order_info").get(0).field("oid"));

        // The picked-up answer makes the order reload as finished after the write-off.
        AppRun.answerAlso("flowshop.json", "_pickedUp");
        AppRun.tap(info, "确认核销");
        assertTrue(AppRun.shows(info, "已完成"));
        // The write-off sends the scanned text unchanged as the code's sn.
        assertEquals("order_7003", backend.requests("activity/activity_coupon_verification").get(0).field("sn"));
        // A finished order no longer offers the write-off button.
        assertTrue(AppRun.findText(info.getWindow().getDecorView(), "确认核销") == null);
    }
}
