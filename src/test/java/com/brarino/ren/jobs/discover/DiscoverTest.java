/*
 * Robolectric tests that walk the discover tab of the main screen by taps, and check both what
 * each screen shows and which requests the in-process backend recorded. Most tests enter through
 * discoverTab, which signs in with the discover.json fixture, stores the shared backend in the
 * backend field and opens the second bottom tab. From there, next follows each started activity
 * and shown waits for text, scrolling every visible list until it appears. tearDown resets the
 * router, the static region and the location singleton after each test, so no region or location
 * fix carries into the next test.
 */
package com.brarino.ren.jobs.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.logic.config.AreaConstants;
import com.brarino.ren.logic.storage.prefs.LocationHelper;
import com.brarino.ren.jobs.login.WechatTest;
import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.host.ShadowAMapLocationClient;
import com.brarino.ren.ui.article.ArticleActivity;
import com.brarino.ren.ui.article.browser.ArticleBrowserActivity;
import com.brarino.ren.ui.chain.browser.ChainBrowserActivity;
import com.brarino.ren.ui.chain.transfer.ChainTransferActivity;
import com.brarino.ren.ui.common.area.IndexAreaActivity;
import com.brarino.ren.ui.common.boss.BossSettleActivity;
import com.brarino.ren.ui.common.web.CommonWebPageActivity;
import com.brarino.ren.ui.goods.detail.GoodsDetailActivity;
import com.brarino.ren.ui.goods.search.GoodsSearchActivity;
import com.brarino.ren.ui.goods.verify.GoodsOrderActivity;
import com.brarino.ren.ui.goods.quality.QualityGoodsActivity;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.shop.aggregate.ShopAggregateBrowserActivity;
import com.brarino.ren.ui.shop.chainshop.ShopChainBrowserActivity;
import com.brarino.ren.ui.shop.complaint.ShopComplaintsActivity;
import com.brarino.ren.ui.shop.complaint.type.ComplaintsTypeActivity;
import com.brarino.ren.ui.shop.detail.ShopDetailActivity;
import com.brarino.ren.ui.shop.navigation.ShopNavigationActivity;
import com.brarino.ren.ui.shop.navigation.amap.AMapWebActivity;
import com.brarino.ren.ui.shop.payee.PayeeQRActivity;
import com.brarino.ren.ui.shop.quality.QualityShopActivity;
import com.brarino.ren.ui.shop.recommend.ShopRecommendActivity;
import com.brarino.ren.ui.shop.search.ShopSearchActivity;
import com.brarino.ren.ui.shop.transfer.TransferActivity;
import com.brarino.ren.ui.sns.shop.ShopTimelineActivity;
import com.brarino.ren.ui.timeline.add.AddTimelineActivity;
import com.brarino.ren.ui.user.address.AddressManagerActivity;
import com.brarino.ren.ui.user.scan.ScanQRCodeActivity;
import com.brarino.ren.ui.user.transfer.TransferSearchActivity;
import com.gardevex.uilib.weight.BottomNavigation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lzy.imagepicker.bean.ImageItem;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import backend.BackendServer;

/** The BOSS卖 (Discover) tab and browsing: each job from the tab, by the taps a user makes. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    /**
     * Set only by discoverTab, so it stays null in a test that signs in by itself; such a test
     * goes to BackendServer.shared() directly.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        AppRun.closeWindows();
        // Destroying the router's singleton lets the next test's app start set it up again, rather
        // than reusing routes bound to this test's application.
        ARouter.getInstance().destroy();
        // a new process starts with the whole country as its region and no location fix
        AreaConstants.DEFAULT_REGION_NAME = "全国";
        AreaConstants.DEFAULT_REGION_CODE = "0";
        // Dropping the location client and clearing the location LiveData means the next test
        // starts without a fix, so a screen that needs the location has to ask for it again.
        ReflectionHelpers.setField(LocationHelper.INSTANCE, "client", null);
        ((MutableLiveData<?>) ReflectionHelpers.getField(LocationHelper.INSTANCE, "location")).setValue(null);
    }

    /** Signs in and opens the BOSS卖 tab, waiting for its goods page. */
    private MainTabActivity discoverTab() throws Exception {
        // Signs in answering from the discover.json fixture; only after that is the shared backend
        // read into the field.
        MainTabActivity main = AppRun.signIn("discover.json");
        backend = BackendServer.shared();
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(1).performClick();
        // Waiting for a goods row proves the tab's goods list has loaded before any test taps or
        // checks requests.
        shown(main, "手冲咖啡豆");
        return main;
    }

    /** Waits until the activity shows the text, scrolling its lists as a user's swipe would. */
    private static View shown(Activity activity, String text) {
        // The search starts at the activity's decor view, so popups and dialogs, which live in
        // windows of their own, are not searched here.
        View root = activity.getWindow().getDecorView();
        // Each poll scrolls only while the text is missing and then looks again in the same poll.
        // A row several screens down therefore turns up after a few polls, and because lists wrap
        // back to their top, a row above the starting point appears on a later pass.
        AppRun.idleUntil(() -> {
            if (AppRun.findText(root, text) == null) {
                scrollLists(root);
            }
            return AppRun.findText(root, text) != null;
        });
        View view = AppRun.findText(root, text);
        // On a timeout the failure message lists every visible text, which shows what the screen
        // held instead.
        assertNotNull(text + " is not in " + AppRun.visibleTexts(root), view);
        return view;
    }

    /** Swipes each shown list on by half its height, back to its top once at its end. */
    private static void scrollLists(View view) {
        // isShown skips lists in hidden pages or tabs, so only what a user could swipe gets moved.
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            if (list.canScrollVertically(1)) {
                // With a height of 800 each step scrolls 400 pixels. A list laid out with a height
                // of 1 or 0 would give a step of 0, so the step is raised to at least 1 pixel.
                list.scrollBy(0, Math.max(list.getHeight() / 2, 1));
            } else {
                // A list that cannot scroll further down jumps back to position 0, so the search
                // keeps cycling instead of stalling at the end.
                list.scrollToPosition(0);
            }
            // Idling the main looper lets the rows scrolled into view be laid out and bound before
            // findText looks again.
            shadowOf(Looper.getMainLooper()).idle();
        } else if (view instanceof ViewGroup) {
            // Recursion reaches only views that are not RecyclerViews. Once a list is matched, its
            // own children are not searched for nested lists.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Waits for the row, then taps it. */
    private static void tapRow(Activity activity, String text) {
        // Waiting first lets shown scroll an off-screen row into view before AppRun.tapRow looks
        // for it.
        shown(activity, text);
        AppRun.tapRow(activity, text);
    }

    /**
     * Takes the activity that AppRun reports as started next and fails, naming what opened, unless
     * it is the expected type or a subclass of it.
     */
    private static Activity next(Class<? extends Activity> type) throws Exception {
        Activity next = AppRun.followNextActivity();
        assertTrue("opened " + next, type.isInstance(next));
        return next;
    }

    /** The tab shows its lists; the region picker lists the cities and the goods reload for the city picked. */
    @Test
    public void discoverTabShowsItsListsAndReloadsForThePickedCity() throws Exception {
        MainTabActivity main = discoverTab();
        for (String text : new String[]{"优质商品", "BOSS卖头条", "餐饮美食", "街角咖啡", "连锁面馆", "手工挂面"}) {
            shown(main, text);
        }
        // The first goods request carries area "0", the region code that tearDown restores for
        // each test.
        assertEquals("0", backend.requests("api202005/getgoodsnewbs").get(0).field("area"));

        // The region label starts as the default name "全国"; tapping it opens the city picker.
        AppRun.tap(main, "全国");
        Activity area = next(IndexAreaActivity.class);
        shown(area, "北京市");
        tapRow(area, "青岛市");
        // Picking a city closes the picker straight away, with no further confirmation.
        assertTrue(area.isFinishing());
        // The reload happens asynchronously, so the test polls until a second goods request is
        // recorded. That request has to carry the picked city's code.
        AppRun.idleUntil(() -> backend.requests("api202005/getgoodsnewbs").size() > 1);
        assertEquals("370200", backend.requests("api202005/getgoodsnewbs").get(1).field("area"));
        // The toolbar label now shows the picked city in place of "全国".
        shown(main, "青岛市");

        // the "+" menu leads to the scanner, the payee code, a new moment and a transfer
        String[] menu = {"扫一扫", "二维码", "动态", "转账"};
        Class<?>[] screens = {ScanQRCodeActivity.class, PayeeQRActivity.class, AddTimelineActivity.class, TransferSearchActivity.class};
        // menu[i] and screens[i] pair by index. Each pass clicks the plus button again and takes
        // the latest popup window, so each item is clicked on a freshly shown menu.
        for (int i = 0; i < menu.length; i++) {
            main.findViewById(R.id.iv_index_home_toolbar_plus).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            AppRun.findText(popup.getContentView(), menu[i]).performClick();
            // A one-element array lets the polling lambda store the intent it found, since locals
            // captured by a lambda must be effectively final.
            Intent[] opened = new Intent[1];
            AppRun.idleUntil(() -> (opened[0] = AppRun.nextStarted()) != null);
            // The menu label is the assertion message, so a failure names the entry that opened
            // the wrong screen.
            assertEquals(menu[i], screens[i].getName(), opened[0].getComponent().getClassName());
        }
    }

    /** A shop whose BOSS卖 settlement was turned down is sent to settle when it opens the tab. */
    @Test
    public void aTurnedDownSettlementOpensTheSettlePage() throws Exception {
        MainTabActivity main = AppRun.signIn("discover.json");
        // The shared backend is reloaded from three fixture files before the tab is opened, so the
        // tab's requests are answered from this turned-down state.
        BackendServer.shared().load(Paths.get("src/test/resources/backend/start.json"),
                Paths.get("src/test/resources/backend/discover.json"), Paths.get("src/test/resources/backend/discover-turned-down.json"));
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(1).performClick();
        Intent[] opened = new Intent[1];
        // No goods row is awaited here; the tab starts another activity instead, and the test
        // polls until one is started.
        AppRun.idleUntil(() -> (opened[0] = AppRun.nextStarted()) != null);
        assertEquals(BossSettleActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    /** 优质商品 lists the high-score goods of each category. */
    @Test
    public void qualityGoodsListTheGoodsOfACategory() throws Exception {
        Activity goods = fromTab("优质商品", QualityGoodsActivity.class, "有机大米");
        shown(goods, "山茶油");
        // The first category request asks for classid "0"; tapping the 食品 category must later send
        // classid "21".
        assertEquals("0", backend.requests("api202005/highscoregoodsbs").get(0).field("classid"));
        tapRow(goods, "食品");
        // The check uses anyMatch because the number of requests sent before the category one is
        // not fixed.
        AppRun.idleUntil(() -> backend.requests("api202005/highscoregoodsbs").stream().anyMatch(r -> "21".equals(r.field("classid"))));
        assertTrue(backend.requests("api202005/highscoregoodsbs").stream().anyMatch(r -> "21".equals(r.field("classid"))));
    }

    /** The search sends the keyword typed and lists what it finds. */
    @Test
    public void goodsSearchSendsTheKeyword() throws Exception {
        MainTabActivity main = discoverTab();
        main.findViewById(R.id.cl_index_home_toolbar_search).performClick();
        Activity search = next(GoodsSearchActivity.class);
        EditText keyword = search.findViewById(R.id.et_goods_search);
        keyword.setText("挂面");
        // Calling onEditorAction with IME_ACTION_SEARCH stands for the keyboard's search key,
        // since setting the text alone sends nothing.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search reuses the tab's goods endpoint, and the keyword travels in its "name" field.
        AppRun.idleUntil(() -> backend.requests("api202005/getgoodsnewbs").stream().anyMatch(r -> "挂面".equals(r.field("name"))));
        assertTrue(backend.requests("api202005/getgoodsnewbs").stream().anyMatch(r -> "挂面".equals(r.field("name"))));
        shown(search, "手工挂面");
    }

    /** Taps the tab's row that shows the text and waits for the screen that it opens to show its data. */
    private Activity fromTab(String row, Class<? extends Activity> type, String data) throws Exception {
        // The row is awaited and tapped, the opened screen is checked for its type, and then the
        // test waits until that screen shows the given data, meaning its first load has finished.
        MainTabActivity main = discoverTab();
        tapRow(main, row);
        Activity screen = next(type);
        shown(screen, data);
        return screen;
    }

    private Activity goodsDetail() throws Exception {
        // The detail is complete once the related goods row "现熬牛骨汤" is shown.
        return fromTab("手冲咖啡豆", GoodsDetailActivity.class, "现熬牛骨汤");
    }

    /** A goods row opens its detail with the shop's region and related goods; 收藏 and sharing to WeChat are sent. */
    @Test
    public void goodsDetailShowsTheGoodsFollowsAndSharesIt() throws Exception {
        // WeChat is registered as installed before the detail opens, so the share dialog can hand
        // the request to it.
        WechatTest.installWechat();
        Activity goods = goodsDetail();
        // The detail request is made with pid "901", while the collection and the shared link
        // below carry the goods id "40001".
        assertEquals("901", backend.requests("api2019/getgoodsinfo").get(0).field("pid"));
        // the shop's region is a province: its parent is the country
        shown(goods, "中国-北京");
        shown(goods, "小笼包");

        goods.findViewById(R.id.navigation_show_follow).performClick();
        // The follow button turns selected once the collection request has been answered, and the
        // test polls for that state.
        AppRun.idleUntil(() -> goods.findViewById(R.id.navigation_show_follow).isSelected());
        assertEquals("40001", backend.requests("api/addcollection").get(0).field("coid"));

        goods.findViewById(R.id.navigation_show_share).performClick();
        View moments = AppRun.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享到朋友圈");
        (moments.hasOnClickListeners() ? moments : (View) moments.getParent()).performClick();
        // The request sent to WeChat is rebuilt from the extras of the intent it received; the
        // timeline scene is the one used for moments.
        SendMessageToWX.Req share = new SendMessageToWX.Req(WechatTest.requestToWechat().getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, share.scene);
        assertEquals("http://i.shop.example/pages/good-detail/good-detail?pid=40001",
                ((WXWebpageObject) share.message.mediaObject).webpageUrl);
    }

    /** The address chosen from the user's addresses goes with the goods to the order. */
    @Test
    public void goodsDetailBuysWithTheChosenAddress() throws Exception {
        Activity goods = goodsDetail();
        goods.findViewById(R.id.rl_goods_detail_address_layout).performClick();
        Activity addresses = next(AddressManagerActivity.class);
        tapRow(addresses, "海滨路 9 号");
        // Robolectric does not pass results between activities on its own. The address list's
        // result code and intent are handed back to the detail, matched with the intent the detail
        // started for a result.
        shadowOf(goods).receiveResult(shadowOf(goods).getNextStartedActivityForResult().intent,
                shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("海滨路 9 号", ((EditText) goods.findViewById(R.id.et_goods_detail_choose_address)).getText().toString());

        goods.findViewById(R.id.btn_goods_detail_navigation_next).performClick();
        // Read without waiting, because the started intent is checked directly after the click.
        Intent order = AppRun.nextStarted();
        assertEquals(GoodsOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("40001", order.getStringExtra("extra_goods_id"));
        // The order intent carries the whole chosen AddressItem, not only its id.
        assertEquals("海滨路 9 号", ((AddressItem) order.getParcelableExtra("extra_address_info")).getAddress());
    }

    /** 优质商家 asks for the location; with it granted, the shops are asked for around the fix; its search finds shops by name. */
    @Test
    public void qualityShopsAreAskedForAroundTheLocationFix() throws Exception {
        MainTabActivity main = discoverTab();
        AppRun.tapRow(main, "优质商家");
        Activity shops = next(QualityShopActivity.class);
        // Before asking Android for the location, the shop list shows a rationale dialog of its
        // own.
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertNotNull(rationale);
        // the user allows the location in Android's own dialog
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppRun.findText(rationale.getWindow().getDecorView(), "确定").performClick();
        shown(shops, "好味小馆");
        BackendServer.Request request = backend.requests("api202005/highscoreshopbs").get(0);
        // The request spells the field "longtitude", and its value must equal the coordinates the
        // shadow location client reports.
        assertEquals(String.valueOf(ShadowAMapLocationClient.LONGITUDE), request.field("longtitude"));
        assertEquals(String.valueOf(ShadowAMapLocationClient.LATITUDE), request.field("latitude"));

        shops.findViewById(R.id.navigation_search).performClick();
        Activity search = next(ShopSearchActivity.class);
        // pulled up before any search, the list takes the page that it asked for
        assertTrue(AppRun.loadMore(search.findViewById(R.id.smart_refresh_layout), "api202005/shopslistbs"));
        EditText keyword = search.findViewById(R.id.et_shop_search);
        keyword.setText("书屋");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two shop-list requests are expected here: the load-more page and then the search. The
        // second one carries the keyword in "sname".
        assertTrue(AppRun.idleUntil(() -> backend.requests("api202005/shopslistbs").size() == 2));
        shown(search, "海边书屋");
        assertEquals("书屋", backend.requests("api202005/shopslistbs").get(1).field("sname"));
    }

    /** A shop type of the tab lists its shops; 更多 lists the recommended shops. */
    @Test
    public void shopTypesAndRecommendedShopsListTheirShops() throws Exception {
        MainTabActivity main = discoverTab();
        tapRow(main, "休闲娱乐");
        Activity aggregate = next(ShopAggregateBrowserActivity.class);
        shown(aggregate, "海边书屋");
        shown(aggregate, "老街茶社");
        // Closing the aggregate screen brings the main tab back to the top before "更多" is tapped
        // there.
        aggregate.finish();

        AppRun.tap(main, "更多");
        Activity recommend = next(ShopRecommendActivity.class);
        shown(recommend, "街角咖啡");
        // Recommended shops show their score in this label format, as a number with one decimal.
        shown(recommend, "小爱分 : 79.0");
    }

    private Activity shopDetail() throws Exception {
        return fromTab("街角咖啡", ShopDetailActivity.class, "好味小馆");
    }

    /** A recommended shop opens its detail: goods, moments, follow, and 联系商家 dials the virtual number. */
    @Test
    public void shopDetailFollowsAndCallsTheShop() throws Exception {
        Activity shop = shopDetail();
        assertEquals("801", backend.requests("api2019/shopinfobysid").get(0).field("sid"));
        shown(shop, "手工水饺");
        shown(shop, "今日特价牛肉面");
        assertEquals("801", backend.requests("api201908/getshopadsandtimeline").get(0).field("sid"));
        shop.findViewById(R.id.tv_shop_detail_moment_more).performClick();
        // The moments page opens for the same shop id that the detail was loaded with.
        assertEquals("801", next(ShopTimelineActivity.class).getIntent().getStringExtra("extra_shop_id"));

        shop.findViewById(R.id.navigation_focus).performClick();
        // The follow request is sent asynchronously, so the test polls until it is recorded.
        AppRun.idleUntil(() -> !backend.requests("shop/submitfollow").isEmpty());
        assertEquals("801", backend.requests("shop/submitfollow").get(0).field("sid"));

        tapRow(shop, "联系商家");
        // "联系商家" opens a popup; its telephone button first asks the backend for a virtual number
        // and only then starts the dialer.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_popup_waiter_contacts_telephone_submit).performClick();
        Intent[] dial = new Intent[1];
        AppRun.idleUntil(() -> (dial[0] = AppRun.nextStarted()) != null);
        assertEquals("801", backend.requests("api202005/virtualphone").get(0).field("sid"));
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        // The number dialled comes from the virtual-number answer, not from the shop's own
        // details.
        assertEquals("tel:17000000000", dial[0].getDataString());
    }

    /** The shop's chain branches are listed, and 付款 pays the shop or its branch. */
    @Test
    public void shopDetailListsItsBranchesAndPays() throws Exception {
        Activity shop = shopDetail();
        shown(shop, "好味小馆东店");
        // "(2)" is the branch count shown next to the chain heading.
        shown(shop, "(2)");
        assertEquals("801", backend.requests("card/getliansuo").get(0).field("sid"));
        shop.findViewById(R.id.tv_shop_detail_chain_more).performClick();
        shown(next(ShopChainBrowserActivity.class), "好味小馆西店");

        tapRow(shop, "付款");
        Intent pay = AppRun.nextStarted();
        assertEquals(TransferActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("801", pay.getStringExtra("extra_shop_id"));
        // A single branch's pay button opens ChainTransferActivity with the branch's id "30011",
        // whereas "付款" opens TransferActivity with the shop's own id.
        shop.findViewById(R.id.tv_shop_detail_chain_single_transfer).performClick();
        Intent branch = AppRun.nextStarted();
        assertEquals(ChainTransferActivity.class.getName(), branch.getComponent().getClassName());
        assertEquals("30011", branch.getStringExtra("extra_shop_id"));
    }

    /** The complaint checks its evidence first, then sends the shop, the type and the text. */
    @Test
    public void complaintSendsTheTypeAndTheText() throws Exception {
        Activity shop = shopDetail();
        shop.findViewById(R.id.navigation_complain).performClick();
        Activity complaint = next(ShopComplaintsActivity.class);
        // Submitting without an evidence image stops at a toast, and no complaint request is sent.
        AppRun.tap(complaint, "提交");
        assertEquals("请添加证据图片", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("api2019/addcomplain").isEmpty());

        // the evidence comes back from the image picker
        ((RecyclerView) complaint.findViewById(R.id.rv_shop_complaints_list)).getChildAt(0).performClick();
        // The first cell of the evidence grid starts the image picker; its intent is kept so the
        // result can be matched to it.
        Intent picker = shadowOf(complaint).getNextStartedActivity();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        // A real 40×30 PNG is written to the cache directory, so the picked path points to a
        // readable image file.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The result is delivered with request code 1004, and the picked items go under the
        // "extra_result_items" key.
        shadowOf(complaint).receiveResult(picker, 1004, new Intent().putParcelableArrayListExtra("extra_result_items", picked));

        complaint.findViewById(R.id.tv_shop_complaints_reason).performClick();
        Activity types = next(ComplaintsTypeActivity.class);
        tapRow(types, "价格虚高");
        // Tapping a type closes the type list at once, and its result is then handed back to the
        // complaint screen by hand.
        assertTrue(types.isFinishing());
        shadowOf(complaint).receiveResult(shadowOf(complaint).getNextStartedActivityForResult().intent,
                shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());

        ((EditText) complaint.findViewById(R.id.et_shop_complaints)).setText("标价与实收不符");
        AppRun.tap(complaint, "提交");
        // The complaint screen closes after its submit request has been sent.
        AppRun.idleUntil(complaint::isFinishing);
        BackendServer.Request request = backend.requests("api2019/addcomplain").get(0);
        assertEquals("801", request.field("sid"));
        assertEquals("价格虚高", request.field("title"));
        assertEquals("标价与实收不符", request.field("desc"));
        assertTrue(complaint.isFinishing());
    }

    /** BOSS卖头条 lists the news and a row opens the article; a web banner opens its page. */
    @Test
    public void newsAndWebBannersOpenTheirPages() throws Exception {
        MainTabActivity main = discoverTab();
        AppRun.tapRow(main, "BOSS卖头条");
        Activity news = next(ArticleActivity.class);
        shown(news, "本周优质商家榜");
        // The news list asks for page "1" first.
        assertEquals("1", backend.requests("api201908/articlelist").get(0).field("page"));
        tapRow(news, "BOSS卖新规上线");
        Activity article = next(ArticleBrowserActivity.class);
        assertEquals("https://news.example/1", article.getIntent().getStringExtra("ARTICLE_URL"));

        // the carousel's first banner is a web page
        ViewPager carousel = findPager(main.findViewById(R.id.uvp_index_home_carousel));
        for (int i = 0; i < carousel.getChildCount(); i++) {
            // Only the child whose left edge equals the pager's scroll offset is the current page,
            // so only that banner is clicked.
            if (carousel.getChildAt(i).getLeft() == carousel.getScrollX()) {
                carousel.getChildAt(i).performClick();
            }
        }
        Activity page = next(CommonWebPageActivity.class);
        assertEquals("https://web.example/rules", page.getIntent().getStringExtra("PAGE_URL"));
        assertEquals("BOSS卖规则", page.getIntent().getStringExtra("PAGE_NAME"));
    }

    /**
     * A depth-first search that returns the first ViewPager at or below the view, or null if there
     * is none. The loop condition checks the view's type on each pass, so a leaf view returns null
     * straight away.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager pager = findPager(((ViewGroup) view).getChildAt(i));
            if (pager != null) {
                return pager;
            }
        }
        return null;
    }

    /** A chain shop opens the chain browser; its navigation shows the way to the shop. */
    @Test
    public void chainStoreShowsItsInfoAndNavigatesToIt() throws Exception {
        Activity chain = fromTab("连锁面馆", ChainBrowserActivity.class, "示例路 50 号");
        assertEquals("802", backend.requests("card/getliansuoonebysid").get(0).field("sid"));

        // The location permission is granted before navigation is tapped, so the navigation screen
        // opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        chain.findViewById(R.id.iv_chain_shop_detail_navigation).performClick();
        Activity navigation = next(ShopNavigationActivity.class);
        shown(navigation, "示例路 50 号");
        navigation.findViewById(R.id.btn_shop_navigation_map).performClick();
        Activity web = next(AMapWebActivity.class);
        // The page URL is the assertion message, and it must contain the destination as
        // longitude,latitude.
        assertTrue(web.getIntent().getStringExtra("PAGE_URL"), web.getIntent().getStringExtra("PAGE_URL").contains("dest=120.38,36.07"));
    }

    /** A chain shop whose place is not set stays on its page when its navigation is tapped. */
    @Test
    public void chainStoreWithoutPlaceStaysOnItsPage() throws Exception {
        MainTabActivity main = discoverTab();
        // Called after the tab has loaded and before the chain row is tapped; from here the
        // backend also answers from the "_noPlace" variant of the fixture.
        AppRun.answerAlso("discover.json", "_noPlace");
        tapRow(main, "连锁面馆");
        Activity chain = next(ChainBrowserActivity.class);
        shown(chain, "示例路 50 号");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        chain.findViewById(R.id.iv_chain_shop_detail_navigation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper has idled, no activity has been started, so the tap left the user
        // on the chain page.
        assertNull(AppRun.nextStarted());
    }

    /** A full page of news loads the next page when pulled up, and the list stops loading. */
    @Test
    public void newsLoadTheNextPage() throws Exception {
        MainTabActivity main = discoverTab();
        // Set after the tab has loaded, so the news list answers come from the "_fullNews"
        // variant, whose first page is full.
        AppRun.answerAlso("discover.json", "_fullNews");
        AppRun.tapRow(main, "BOSS卖头条");
        Activity news = next(ArticleActivity.class);
        shown(news, "资讯1");
        SmartRefreshLayout layout = news.findViewById(R.id.smart_refresh_layout);
        // A full first page is what lets pulling up ask for the next page of the news list.
        assertTrue(AppRun.loadMore(layout, "api201908/articlelist"));
    }
}
