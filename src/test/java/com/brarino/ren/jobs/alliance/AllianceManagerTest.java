/*
 * Tests the alliance leader's dashboard under Robolectric. Each test reaches the dashboard through
 * AllianceRun.open, taps a section and follows the activity that tap starts. It then checks the
 * texts on screen and the form fields of the requests BackendServer recorded. AllianceRun.sent
 * reads only the first request made to a path, so a test that calls a path twice clears the
 * recording in between. Most tests use the default leader answers; the merchant-paging test loads
 * the "_more_shops" state instead. tearDown closes the windows and destroys the ARouter instance
 * after each test, so every test signs in from scratch.
 */
package com.brarino.ren.jobs.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.alliance.manager.AllianceManagerActivity;

import com.brarino.ren.jobs.login.WechatTest;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The leader of alliance 7001 runs it from its dashboard: reviews who asks to join, the members'
 * applications and the merchants' coupons, sees the orders and withdraws the commission.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceManagerTest {

    /**
     * Runs after every test, so the next test's sign-in starts without this test's open activities
     * or router instance.
     */
    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** The dashboard of the leader, then the screen that the view with the id opens. */
    private static Activity openFromDashboard(int id) throws Exception {
        // Opens with the default leader answers (null state). If the entry lands anywhere other
        // than AllianceManagerActivity, the type check fails at once and names that activity.
        Activity manager = AllianceRun.open(null);
        assertTrue(String.valueOf(manager), manager instanceof AllianceManagerActivity);
        // Waiting for the leader's name means the dashboard's data has arrived, so the click below
        // acts on a filled screen.
        AllianceRun.assertShows(manager, "盟主: 店主");
        manager.findViewById(id).performClick();
        // Returns the screen the click started, for example the shop audit list for
        // cl_alliance_manager_audit_shop_layout.
        return AppRun.followNextActivity();
    }

    /** The dashboard shows the alliance and its figures, and shares its join link on WeChat. */
    @Test
    public void dashboardShowsTheAllianceAndSharesItsJoinLink() throws Exception {
        // Installed before the dashboard opens, so the 邀请 share below goes to WeChat and
        // requestToWechat can read the intent sent there.
        WechatTest.installWechat();
        Activity manager = AllianceRun.open(null);
        AllianceRun.assertShows(manager, "示例商圈");
        AllianceRun.assertShows(manager, "可提余额：￥128.50");
        AllianceRun.assertShows(manager, "268");
        AllianceRun.assertShows(manager, "3560.00");
        // The counts request carries alliance id 7001, the same id that ends the join link checked
        // below.
        assertEquals("7001", AllianceRun.sent("busunion/busunion_index_count", "ba_id"));

        AppRun.tap(manager, "邀请");
        // The share arrives as intent extras; rebuilding the SDK's Req from them gives back the
        // message the app built.
        SendMessageToWX.Req req = new SendMessageToWX.Req(WechatTest.requestToWechat().getExtras());
        // The link is the share host's join page with ba_id=7001, and the description names the
        // leader 店主 shown on the dashboard.
        assertEquals("http://share.example/pagesSub/busteam/join?ba_id=7001",
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("店主邀请您加入商家联盟", req.message.description);
    }

    /** A shop's request to join is approved from the list. */
    @Test
    public void approvesAShopAskingToJoin() throws Exception {
        Activity audit = openFromDashboard(R.id.cl_alliance_manager_audit_shop_layout);
        AllianceRun.assertShows(audit, "街角花店");
        // tapInRow first finds the row holding the shop's name and then clicks the approve view
        // inside that row, so a button in another row cannot be hit.
        AllianceRun.tapInRow(audit, "街角花店", R.id.tv_alliance_shop_item_positive);
        assertEquals("9101", AllianceRun.sent("busunion/busunion_join_apply_deal", "audit_id"));
        // Approving audit 9101 sends audit_status "1".
        assertEquals("1", AllianceRun.sent("busunion/busunion_join_apply_deal", "audit_status"));
    }

    /** A customer's application to the alliance is approved. */
    @Test
    public void approvesAMembersApplication() throws Exception {
        Activity audit = openFromDashboard(R.id.rl_alliance_member_audit_layout);
        AllianceRun.assertShows(audit, "13900000001");
        // The phone number only proves the list has loaded; the row is picked by the applicant's
        // name. The deal request carries both the application id and the alliance id.
        AllianceRun.tapInRow(audit, "张三", R.id.tv_alliance_member_audit_item_positive);
        assertEquals("9201", AllianceRun.sent("busunion/busunion_member_apply_deal", "bamp_id"));
        assertEquals("7001", AllianceRun.sent("busunion/busunion_member_apply_deal", "ba_id"));
    }

    /** A merchant's coupon shows its terms, its validity among them, and is approved. */
    @Test
    public void approvesAMerchantsCoupon() throws Exception {
        Activity compat = openFromDashboard(R.id.rl_alliance_compat_audit_layout);
        // The coupon audit list is first switched to the 店铺券 kind; then the merchant's row opens
        // its detail.
        AllianceRun.tapRow(compat, "店铺券");
        AllianceRun.tapRow(compat, "老王面馆");
        Activity detail = AppRun.followNextActivity();
        RecyclerView terms = detail.findViewById(R.id.rv_alliance_coupon_audit_list);
        AllianceRun.assertShows(detail, "满50元可用");
        // The terms sit in a RecyclerView that lays out only rows on screen, so position 2 is
        // scrolled into view before the validity row is looked for.
        terms.scrollToPosition(2);
        AllianceRun.assertShows(detail, "有效期: 30天");
        // Scrolling to the last position (item count minus one) brings the status row at the end
        // of the terms onto the screen.
        terms.scrollToPosition(terms.getAdapter().getItemCount() - 1);
        AllianceRun.assertShows(detail, "审核状态：");
        assertEquals("9301", AllianceRun.sent("busunion/coupon_audit_detail", "coupon_id"));
        AppRun.tap(detail, "通过");
        // The toast appears only after the deal request is answered, so the test idles until it
        // shows instead of reading it at once.
        assertTrue(AppRun.idleUntil(() -> "审核已提交".equals(ShadowToast.getTextOfLatestToast())));
        // Approving the coupon sends status "1".
        assertEquals("1", AllianceRun.sent("busunion/coupon_audit_deal", "status"));
    }

    /** The orders of the alliance with their totals. */
    @Test
    public void showsTheAlliancesOrders() throws Exception {
        Activity orders = openFromDashboard(R.id.rl_alliance_manager_order_layout);
        AllianceRun.assertShows(orders, "订单号: 9401");
        AllianceRun.assertShows(orders, "1280.00");
        RecyclerView list = orders.findViewById(R.id.rv_alliance_order_list_list);
        // The list holds exactly the two orders of the default answers.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("7001", AllianceRun.sent("busunion/busunion_order_list", "ba_id"));
    }

    /** An order's number is copied without its label. */
    @Test
    public void copiesAnOrdersNumber() throws Exception {
        Activity orders = openFromDashboard(R.id.rl_alliance_manager_order_layout);
        AllianceRun.tapRow(orders, "订单号: 9401");
        Activity detail = AppRun.followNextActivity();
        AllianceRun.assertShows(detail, "订单编号：BA20261201");
        // The copy view puts only BA20261201 on the clipboard, without the 订单编号： label shown above
        // it.
        detail.findViewById(R.id.tv_alliance_order_info_order_no_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("BA20261201", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Pulling past the last merchant loads the next page of the list. */
    @Test
    public void loadsTheNextPageOfMerchants() throws Exception {
        // openFromDashboard always opens the null state, so this test opens "_more_shops" itself
        // and clicks the merchants row by hand.
        Activity manager = AllianceRun.open("_more_shops");
        AllianceRun.assertShows(manager, "盟主: 店主");
        manager.findViewById(R.id.rl_alliance_manager_shop_layout).performClick();
        Activity shops = AppRun.followNextActivity();
        AllianceRun.assertShows(shops, "老王面馆");
        // Fetched once, outside the wait, so the lambda below counts requests on the same backend.
        BackendServer backend = BackendServer.shared();
        ((SmartRefreshLayout) shops.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        // Each round advances the main looper by 100 ms, so the refresh layout's delayed load-more
        // work runs. The wait ends once a second merchant-list request has been recorded.
        assertTrue(AppRun.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return backend.requests("busunion/busunion_business_list").size() == 2;
        }));
        // The second request (index 1) must ask for page "2", the page after the first load.
        assertEquals("2", backend.requests("busunion/busunion_business_list").get(1).field("page"));
    }

    /** The available commission is withdrawn. */
    @Test
    public void withdrawsTheCommission() throws Exception {
        // The balance screen opens from the dashboard's balance text, not from a layout row.
        Activity balance = openFromDashboard(R.id.tv_alliance_manager_data_income_balance);
        AllianceRun.assertShows(balance, "128.50");
        balance.findViewById(R.id.tv_alliance_balance_withdrawal).performClick();
        // Success is reported in a dialog rather than a toast, so dialogShows waits on the latest
        // dialog's text.
        assertTrue(AllianceRun.dialogShows("提现申请已提交"));
        assertEquals("7001", AllianceRun.sent("busunion/tixian_action", "ba_id"));
    }

    /**
     * The leader uploads a new background picked from the gallery, renames the alliance,
     * and puts a category of merchants at the top.
     */
    @Test
    public void configuresTheAllianceAndItsCategories() throws Exception {
        Activity setting = openFromDashboard(R.id.rl_alliance_manager_setup_layout);
        AllianceRun.assertShows(setting, "示例商圈");
        // Clicking the background image starts ImageGridActivity for a result. The picker never
        // answers on its own, so the result is fed back by hand below.
        setting.findViewById(R.id.iv_alliance_setting_alliance_img).performClick();
        Intent pick = AppRun.nextStarted();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        // A real 60x40 JPEG is written to the cache because the upload must carry non-empty file
        // bytes, which the check on the file part proves.
        File photo = new File(setting.getCacheDir(), "background.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem picked = new ImageItem();
        picked.path = photo.getPath();
        // The picker's answer is a list under extra_result_items holding one ImageItem that points
        // at the written file.
        Intent result = new Intent().putParcelableArrayListExtra("extra_result_items", new ArrayList<>(Collections.singletonList(picked)));
        // Delivered with result code 1004. The app then uploads the file and saves the URL the
        // upload answered with through busunion_edit.
        shadowOf(setting).receiveResult(pick, 1004, result);
        // The edit request carries the uploaded image's URL, not the local path.
        assertEquals("http://img.example/alliance-new.jpg", AllianceRun.sent("busunion/busunion_edit", "business_alliance_img"));
        assertTrue(BackendServer.shared().requests("api202005/updatepicture").get(0).parts.stream()
                .anyMatch(part -> "file".equals(part.name) && part.content.length > 0));

        ((EditText) setting.findViewById(R.id.tv_alliance_setting_alliance_name)).setText("示例路商圈");
        // sent() returns the first request to a path, so the recording is cleared. Otherwise the
        // check below would read the busunion_edit the image upload already made, not the one from
        // the save.
        BackendServer.shared().clear();
        AppRun.tap(setting, "保存");
        assertTrue(AllianceRun.dialogShows("保存成功"));
        assertEquals("示例路商圈", AllianceRun.sent("busunion/busunion_edit", "business_alliance_name"));

        AppRun.tap(setting, "分类");
        Activity categories = AppRun.followNextActivity();
        AllianceRun.assertShows(categories, "零售");
        // The sort screen opens from the category list's sort icon.
        categories.findViewById(R.id.iv_alliance_shop_cate_using_sort).performClick();
        Activity sort = AppRun.followNextActivity();
        // Pinning 零售 sends category 62 with is_top "1".
        AllianceRun.tapInRow(sort, "零售", R.id.tv_alliance_shop_cate_sort_item_sticky);
        assertEquals("62", AllianceRun.sent("busunion/busunion_cate_order", "category_id"));
        assertEquals("1", AllianceRun.sent("busunion/busunion_cate_order", "is_top"));
        RecyclerView list = sort.findViewById(R.id.recycler_view);
        // The list reorders only after the answer arrives, so the test waits until its first child
        // shows 零售.
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(list.getChildAt(0), "零售") != null));
    }

    /**
     * A merchant is pinned to the top and moved to another category, and its coupon figures
     * are looked into.
     */
    @Test
    public void managesTheMerchants() throws Exception {
        Activity shops = openFromDashboard(R.id.rl_alliance_manager_shop_layout);
        // Waiting for the shops' coupon counts proves the merchant list's data has arrived before
        // the sort button is clicked.
        AllianceRun.assertShows(shops, "店铺派发优惠12,联盟帮店铺派发优惠40");
        shops.findViewById(R.id.iv_alliance_shop_list_sort_submit).performClick();
        Activity sort = AppRun.followNextActivity();
        // Pinning 胡同咖啡 sends its member id 8102 with is_top "1", and afterwards the sort list's
        // first child must show it.
        AllianceRun.tapInRow(sort, "胡同咖啡", R.id.tv_alliance_shop_sort_item_sticky);
        assertEquals("8102", AllianceRun.sent("busunion/busunion_business_order", "alliance_member_id"));
        assertEquals("1", AllianceRun.sent("busunion/busunion_business_order", "is_top"));
        RecyclerView pinned = sort.findViewById(R.id.recycler_view);
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(pinned.getChildAt(0), "胡同咖啡") != null));

        // The shops list is still open under the sort screen, so the operate button in the row of
        // 老王面馆 (member 8101) is clicked there directly.
        AllianceRun.tapInRow(shops, "老王面馆", R.id.btn_alliance_shop_list_item_operate);
        Activity modify = AppRun.followNextActivity();
        AllianceRun.tapRow(modify, "零售");
        assertEquals("62", AllianceRun.sent("busunion/bus_cate_edit", "category_id"));
        assertEquals("8101", AllianceRun.sent("busunion/bus_cate_edit", "am_id"));
        // Choosing a category closes the modify screen. After that, the shops list must show the
        // new category 零售.
        assertTrue(AppRun.idleUntil(modify::isFinishing));
        AllianceRun.assertShows(shops, "零售");

        AllianceRun.tapRow(shops, "老王面馆");
        Activity coupons = AppRun.followNextActivity();
        AllianceRun.assertShows(coupons, "27.00");
        coupons.findViewById(R.id.tv_alliance_shop_data_bam_record).performClick();
        Activity issued = AppRun.followNextActivity();
        AllianceRun.assertShows(issued, "全店通用");
        // The issued-coupon record is requested with the merchant's id 8101, the same id the
        // category change used.
        assertEquals("8101", AllianceRun.sent("busunion/busunion_storeba_detail", "am_id"));
    }

    /** A customer's visits show, and the customer is marked as added on WeChat. */
    @Test
    public void marksACustomerAddedOnWechat() throws Exception {
        Activity customers = openFromDashboard(R.id.rl_alliance_manager_customer_layout);
        AllianceRun.tapRow(customers, "王五");
        Activity detail = AppRun.followNextActivity();
        AllianceRun.assertShows(detail, "加入联盟时间 2026-11-02");
        AllianceRun.assertShows(detail, "王五在商圈老王面馆门店消费");
        AppRun.tap(detail, "标记为已加微信");
        // Marking needs a confirmation in a dialog before sign_wechat is sent.
        AllianceRun.tapDialog("确认");
        assertEquals("8301", AllianceRun.sent("busunion/sign_wechat", "bam_id"));
        // The friend-state label becomes visible only after the answer, so the test idles until it
        // does.
        assertTrue(AppRun.idleUntil(() -> detail.findViewById(R.id.tv_alliance_member_detail_wechat_friend_state).getVisibility() == View.VISIBLE));
    }

    /** The recommendation income, then the assets with the settled and the pending income. */
    @Test
    public void showsTheIncomeAndTheAssets() throws Exception {
        // Opened directly because both the income screen and the assets screen are reached from
        // this one dashboard.
        Activity manager = AllianceRun.open(null);
        AllianceRun.assertShows(manager, "盟主: 店主");
        manager.findViewById(R.id.rl_alliance_recommend_income_layout).performClick();
        Activity income = AppRun.followNextActivity();
        AllianceRun.assertShows(income, "￥320.00");
        AllianceRun.assertShows(income, "+200.00元");

        // The dashboard is still open under the income screen, so its assets row is clicked
        // without going back.
        manager.findViewById(R.id.rl_alliance_manager_assets_layout).performClick();
        Activity assets = AppRun.followNextActivity();
        AllianceRun.assertShows(assets, "联盟累计收益  ￥3560.00");
        assertEquals("7001", AllianceRun.sent("busunion/amount_trade_log", "ba_id"));
        AllianceRun.assertShows(assets, "推荐收益");
        // 待入账明细 switches the assets screen to the pending entries, where 待结算推荐 appears.
        AllianceRun.tapRow(assets, "待入账明细");
        AllianceRun.assertShows(assets, "待结算推荐");
    }
}
