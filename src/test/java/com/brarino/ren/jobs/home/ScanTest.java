/*
 * Covers write-off: scanning a coupon, confirming it, and searching the write-off records. No
 * camera runs under Robolectric, so scan() reads the QRCodeView's private delegate field and hands
 * it the decoded text directly. The screen then starts the details screen, and the test follows
 * it. The checks cover both what the screens show and the sn or keyword fields of the backend's
 * recorded requests.
 */
package com.brarino.ren.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;


import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.check_sales.QRScanActivity;
import com.brarino.ren.ui.check_sales.check_details.CheckDetailsActivity;
import com.brarino.ren.ui.check_sales.record.CheckRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import backend.BackendServer;

/** Write-off (核销): the scanner, the coupon it finds, and the write-off records. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * Runs after every test so windows and routing state from one test cannot leak into the next.
     */
    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** The scanner hands the decoded text to the delegate that the screen registered, as the camera would. */
    private static void scan(Activity scanner, String text) {
        QRCodeView view = scanner.findViewById(R.id.zxing_qr_scan);
        // Reflection reads the listener the screen registered on the view; it must already be set,
        // or the next call fails on null.
        QRCodeView.Delegate delegate = ReflectionHelpers.getField(view, "delegate");
        delegate.onScanQRCodeSuccess(text);
    }

    /** A scanned coupon shows its details; 确认核销 and 确定 write it off. */
    @Test
    public void scannedCouponIsWrittenOff() throws Exception {
        Activity scanner = FlowTab.open(FlowTab.open(), "扫码核销券", QRScanActivity.class);
        // The scanned text is looked up through activity/coupon_verification_info, whose recorded
        // sn is checked below.
        scan(scanner, "SN20001");
        Activity details = AppRun.followNextActivity();
        assertTrue(details instanceof CheckDetailsActivity);
        FlowTab.waitFor(details, "招牌菜兑换券");
        assertEquals("SN20001", BackendServer.shared().requests("activity/coupon_verification_info").get(0).field("sn"));
        // an exchange coupon has no amounts to work out from what is typed
        ((android.widget.EditText) details.findViewById(R.id.et_check_detail_total_money)).setText("58");

        // Tapping 确认核销 opens a confirm dialog; nothing is sent until its 确定 is tapped.
        FlowTab.tap(details, "确认核销");
        Dialog confirm = ShadowDialog.getLatestDialog();
        FlowTab.tap(confirm.getWindow().getDecorView(), "确定");
        BackendServer backend = BackendServer.shared();
        assertTrue(AppRun.idleUntil(() -> !backend.requests("activity/activity_coupon_verification").isEmpty()));
        assertEquals("SN20001", backend.requests("activity/activity_coupon_verification").get(0).field("sn"));
        // The success dialog is a new dialog, so the wait is for the latest one to differ from the
        // confirm dialog.
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != confirm));
        assertTrue(AppRun.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("核销成功"));
    }

    /** 记录 lists the write-offs by kind; a keyword searches them. */
    @Test
    public void writeOffRecordsAreSearched() throws Exception {
        Activity scanner = FlowTab.open(FlowTab.open(), "扫码核销券", QRScanActivity.class);
        Activity records = FlowTab.open(scanner, "记录", CheckRecordActivity.class);
        FlowTab.waitFor(records, "钱一");
        assertTrue(AppRun.visibleTexts(records.getWindow().getDecorView()).contains("代金券"));
        // Scrolling to row 1 lets the list bind the second record before its texts are read.
        FlowTab.scrollTo(records, R.id.rv_check_record_list, 1);
        FlowTab.waitFor(records, "孔二");
        assertTrue(AppRun.visibleTexts(records.getWindow().getDecorView()).contains("其它兑换券"));

        ((android.widget.EditText) records.findViewById(R.id.et_check_record_value)).setText("钱");
        FlowTab.tap(records, "提交");
        BackendServer backend = BackendServer.shared();
        // The list's own load is recorded first, so the keyword search must be the second request
        // on this path.
        assertTrue(AppRun.idleUntil(() -> backend.requests("activity/coupon_verification_log").size() > 1));
        assertEquals("钱", backend.requests("activity/coupon_verification_log").get(1).field("keyword"));
    }
}
