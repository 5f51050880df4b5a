/*
 * Opens hosted screens and scrolling detail screens the way the app does, through ARouter routes
 * or taps on list rows. It checks that their data is both present and visible on screen. shown is
 * the core: it waits for a text, scrolling any visible RecyclerView row by row if needed, then
 * brings the text into view and checks it has visible height. tapRow builds on shown to click the
 * row around the text. Each test signs in with hosted.json, and some add answer variants with
 * answerAlso before the screen loads, so those answers decide what each screen shows.
 */
package com.brarino.ren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.conker.bind.complete.ConkerBingCompleteActivity;
import com.brarino.ren.ui.goods.detail.GoodsDetailActivity;
import com.brarino.ren.ui.shop.detail.ShopDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * Screens that host their fragment, and detail screens that scroll as one: each shows its data at
 * the default screen size, reached as the app reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class HostedScreensTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        AppRun.signIn("hosted.json");
        backend = BackendServer.shared();
    }

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** Opens the route as the screens that lead there do, and starts the activity it asks for. */
    private static Activity open(String route) throws Exception {
        // Navigation only asks for the activity; followNextActivity then starts the one that was
        // asked for and returns it.
        ARouter.getInstance().build(route).navigation();
        return AppRun.followNextActivity();
    }

    /** Waits for the text, brings it into view as a user's scroll would and checks it has room. */
    private static View shown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // the rows wait for the screen's requests and, on a busy machine, for the first loading
        // of the classes that show them: allow for that
        AppRun.idleUntil(() -> {
            // This is checked first, so a list is scrolled only when the text is not already among
            // the views.
            if (AppRun.findText(root, text) != null) {
                return true;
            }
            // a row further down a list: the user swipes the list row by row
            return scrollListsTo(root, root, text);
        });
        // The view is looked up again because the one found inside the wait is not kept; if the
        // wait gave up it is null, and the message lists every visible text.
        View view = AppRun.findText(root, text);
        assertNotNull(text + " is not in " + AppRun.visibleTexts(root), view);
        // The immediate flag asks ancestors to scroll at once, and idling the main looper lets
        // that scroll and its layout finish before the check.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect onScreen = new Rect();
        // A view can be attached yet clipped off screen; requiring a true global visible rect with
        // a height above zero catches that.
        assertTrue(text + " has no room on the screen", view.getGlobalVisibleRect(onScreen) && onScreen.height() > 0);
        return view;
    }

    /**
     * Searches depth first from view for a RecyclerView that is shown and has an adapter. It
     * scrolls that list to each position in turn and stops at the first position where the text
     * appears under root. Its rows are not searched for nested lists. A hidden RecyclerView, or
     * one without an adapter, is searched like any ViewGroup, and an empty adapter gives false.
     */
    private static boolean scrollListsTo(View root, View view, String text) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) {
            for (int position = 0; position < ((RecyclerView) view).getAdapter().getItemCount(); position++) {
                ((RecyclerView) view).scrollToPosition(position);
                // Each scroll needs the looper idled so the adapter binds the new rows before the
                // text is looked for.
                shadowOf(Looper.getMainLooper()).idle();
                if (AppRun.findText(root, text) != null) {
                    return true;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (scrollListsTo(root, ((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the list row that shows the text, as a user's finger on the row does. */
    private static void tapRow(Activity activity, String text) {
        View row = shown(activity, text);
        // Climbs to the direct child of the RecyclerView, the whole row, so the click lands on the
        // row rather than on the text view; the text must lie inside a RecyclerView for this climb
        // to end.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 优质商家 asks for the location first; declining still lists the shops of every category. */
    private Activity qualityShops() throws Exception {
        Activity activity = open("/shop/quality");
        // The location rationale dialog is expected as soon as the screen opens, and 取消 declines
        // it.
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertNotNull(rationale);
        AppRun.findText(rationale.getWindow().getDecorView(), "取消").performClick();
        return activity;
    }

    @Test
    public void qualityShopListsTheShopsOfItsCategories() throws Exception {
        Activity activity = qualityShops();
        shown(activity, "好味小馆");
        shown(activity, "街角花店");
        // Even after the location is declined, the shop list request goes out with type 0.
        assertEquals("0", backend.requests("api202005/highscoreshopbs").get(0).field("type"));
    }

    @Test
    public void shopDetailShowsItsTilesAndGoodsAndTheGoodsDetailItsRelatedGoods() throws Exception {
        tapRow(qualityShops(), "好味小馆");
        Activity shop = AppRun.followNextActivity();
        assertTrue(shop instanceof ShopDetailActivity);
        shown(shop, "联系商家");
        shown(shop, "手工水饺");

        tapRow(shop, "招牌牛肉面");
        Activity goods = AppRun.followNextActivity();
        assertTrue(goods instanceof GoodsDetailActivity);
        shown(goods, "现熬牛骨汤");
        shown(goods, "酸辣粉");
        shown(goods, "小笼包");
        // The recommendations request carries goodsid 40001, taken from the tapped goods.
        assertEquals("40001", backend.requests("api2019/recommendforyou").get(0).field("goodsid"));
    }

    @Test
    public void shopLocationTappedWithoutTheShopInfoOpensNothing() throws Exception {
        // The shop info answer is swapped for a failing one before the shop opens, so the location
        // tap has no shop data behind it.
        AppRun.answerAlso("hosted.json", "_shopInfoFails");
        tapRow(qualityShops(), "好味小馆");
        Activity shop = AppRun.followNextActivity();
        shown(shop, "手工水饺");
        shop.findViewById(R.id.tv_shop_detail_shop_location).performClick();
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void shopGoodsLoadTheFailedPageAgain() throws Exception {
        // The full-page goods answer fills the list from 面点1 to 面点10 and leaves room for more.
        AppRun.answerAlso("hosted.json", "_fullGoods");
        tapRow(qualityShops(), "好味小馆");
        Activity shop = AppRun.followNextActivity();
        shown(shop, "面点1");
        shop.findViewById(R.id.tv_shop_detail_goods_more).performClick();
        Activity goods = AppRun.followNextActivity();
        shown(goods, "面点10");
        SmartRefreshLayout layout = goods.findViewById(R.id.smart_refresh_layout);
        // Load more first meets the failing answer; the full answer is then restored and load more
        // is tried again.
        AppRun.answerAlso("hosted.json", "_goodsFail");
        assertTrue(AppRun.loadMore(layout, "api202005/getshopgoodsbs"));
        AppRun.answerAlso("hosted.json", "_fullGoods");
        assertTrue(AppRun.loadMore(layout, "api202005/getshopgoodsbs"));
        // The fourth getshopgoodsbs request, the retry, asks for page 2 again: the failed load did
        // not move the page on.
        assertEquals("2", backend.requests("api202005/getshopgoodsbs").get(3).field("page"));
        // 面点1 still shows after the retry, so the rows loaded earlier were kept.
        shown(goods, "面点1");
    }

    @Test
    public void systemMessagesListTheMessages() throws Exception {
        Activity activity = open("/system/msg");
        shown(activity, "系统升级通知");
        shown(activity, "新功能上线");
    }

    @Test
    public void billManagerShowsTheBillsAndWhatIsOwed() throws Exception {
        Activity activity = open("/bill/manager");
        shown(activity, "50.00");
        shown(activity, "易货收入 : 120.00");
        shown(activity, "易货收入 : 88.00");
    }

    @Test
    public void bindingTheConkerAccountEndsOnTheCompleteScreen() throws Exception {
        Activity bind = open("/conker/account/bind");
        ((EditText) bind.findViewById(R.id.et_conker_account_bind_account)).setText("13900000000");
        ((EditText) bind.findViewById(R.id.et_conker_account_bind_sms)).setText("123456");
        ((EditText) bind.findViewById(R.id.et_market_account_auth_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_market_account_auth_card_no)).setText("110101199001011234");
        ((EditText) bind.findViewById(R.id.et_market_account_auth_bank_card)).setText("6222000011112222");
        // With all five fields filled, the single tap on 提交 is enough to reach the complete
        // screen.
        AppRun.tap(bind, "提交");

        Activity complete = AppRun.followNextActivity();
        assertTrue(complete instanceof ConkerBingCompleteActivity);
        // The bank card number is sent unchanged in the bankcard field.
        assertEquals("6222000011112222", backend.requests("api202005/conkerpersonrealnew").get(0).field("bankcard"));
        shown(complete, "完成");
        AppRun.tap(complete, "完成");
        // Tapping 完成 finishes the complete screen.
        assertTrue(complete.isFinishing());
    }
}
