/*
 * Robolectric tests of the merchant moments reached from the BOSS卖 tab: the feed, a moment with
 * its comments, the user's own moments with a delete, one shop's moments, and posting a new
 * moment. discoverTab signs in with timeline.json, keeps the shared backend and waits for the 商家动态
 * entry; openMoments then opens the feed. Tests switch the server's answers with answerAlso and a
 * suffix, such as refusals, text-only moments or full pages, and answerAgain brings the normal
 * answers back before the next step. Assertions read both the text on screen, through shows, and
 * the fields of the recorded requests.
 */
package com.brarino.ren.jobs.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.shop.detail.ShopDetailActivity;
import com.brarino.ren.ui.sns.detail.SnsTimelineDetailActivity;
import com.brarino.ren.ui.sns.shop.ShopTimelineActivity;
import com.brarino.ren.ui.timeline.add.AddTimelineActivity;
import com.brarino.ren.ui.timeline.list.MomentListActivity;
import com.gardevex.uilib.weight.BottomNavigation;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendServer;

/** Merchant moments: from the BOSS卖 tab to the moments, their comments, my moments and a new one. */
@RunWith(RobolectricTestRunner.class)
public class MerchantMomentsTest {

    /**
     * Set by discoverTab, which every test reaches, directly or through openMoments.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        // Runs after every test, so windows and the router instance do not carry over into the
        // next one.
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    private MainTabActivity discoverTab() throws Exception {
        MainTabActivity main = AppRun.signIn("timeline.json");
        backend = BackendServer.shared();
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(1).performClick();
        // The 商家动态 entry is drawn only after the tab switch, so it is waited for before any test
        // taps it.
        AppRun.idleUntil(() -> AppRun.findText(main.getWindow().getDecorView(), "商家动态") != null);
        return main;
    }

    /**
     * True when a view with exactly this text is found in the window's view tree; it is used both
     * to wait and to assert.
     */
    private static boolean shows(Activity activity, String text) {
        return AppRun.findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** BOSS卖 → 商家动态 lists the moments of the feed's first page. */
    private Activity openMoments() throws Exception {
        MainTabActivity main = discoverTab();
        AppRun.tapRow(main, "商家动态");
        Activity moments = AppRun.followNextActivity();
        // The first moment appears once the feed's first page has been answered.
        AppRun.idleUntil(() -> shows(moments, "新到一批明前龙井"));
        return moments;
    }

    @Test
    public void browsingShowsTheMomentsOfTheFirstPage() throws Exception {
        Activity moments = openMoments();
        assertTrue(AppRun.visibleTexts(moments.getWindow().getDecorView()).toString(), shows(moments, "新到一批明前龙井"));
        ((RecyclerView) moments.findViewById(R.id.recycler_view)).scrollToPosition(1);
        // The second moment may only be bound after scrolling, so it is waited for after
        // scrollToPosition.
        AppRun.idleUntil(() -> shows(moments, "周末面包买二送一"));
        assertTrue(shows(moments, "周末面包买二送一"));
        BackendServer.Request request = backend.requests("api201908/getshopadsandtimeline").get(0);
        assertEquals("1", request.field("page"));
        // The feed asks for page 1 with 10 moments a page.
        assertEquals("10", request.field("limit"));
    }

    /** A moment of the list opens with its comments, and a comment is sent for review. */
    @Test
    public void aMomentOpensWithItsCommentsAndTakesOne() throws Exception {
        Activity moments = openMoments();
        AppRun.tapRow(moments, "新到一批明前龙井");
        Activity detail = AppRun.followNextActivity();
        assertTrue(String.valueOf(detail), detail instanceof SnsTimelineDetailActivity);
        AppRun.idleUntil(() -> shows(detail, "明天去买"));
        assertTrue(shows(detail, "新到一批明前龙井"));
        assertTrue(shows(detail, "茶香不错"));
        // The comments are asked for by the opened moment's id, 501.
        assertEquals("501", backend.requests("api201908/getcirclecomment").get(0).field("cmid"));

        ((EditText) detail.findViewById(R.id.et_sns_timeline_detail_comment)).setText("什么时候到店");
        // Sending a comment with the normal answers ends in an alert dialog, not a toast;
        // contentEquals is used because the message is a CharSequence.
        AppRun.tap(detail, "发送");
        AppRun.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "评论审核中...".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertEquals("评论审核中...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        BackendServer.Request comment = backend.requests("api201908/addcirclecomment").get(0);
        assertEquals("501", comment.field("cmid"));
        assertEquals("什么时候到店", comment.field("comment"));

        // comments and a comment that the server refuses: the refusal is told, and a pull-up asks for page 1 again
        detail.finish();
        // The first detail screen is finished, then answerAlso makes both comment loading and
        // sending be refused.
        AppRun.answerAlso("timeline.json", "_commentsRefused");
        AppRun.tapRow(moments, "新到一批明前龙井");
        Activity again = AppRun.followNextActivity();
        ((EditText) again.findViewById(R.id.et_sns_timeline_detail_comment)).setText("到店自取");
        AppRun.tap(again, "发送");
        // A refused comment is reported by a toast, which the test waits for.
        assertTrue(AppRun.idleUntil(() -> "评论暂不能发送".equals(ShadowToast.getTextOfLatestToast())));
        // The normal answers come back before the pull-up, so the load-more request is answered
        // with comments.
        AppRun.answerAgain("timeline.json");
        assertTrue(AppRun.loadMore(again.findViewById(R.id.smart_refresh_layout), "api201908/getcirclecomment"));
        assertTrue(shows(again, "明天去买"));
        List<BackendServer.Request> asked = backend.requests("api201908/getcirclecomment");
        // The last recorded comment request is the pull-up's; after the refused load it still asks
        // for page 1, not page 2.
        assertEquals("1", asked.get(asked.size() - 1).field("page"));
    }

    /** My moments, and one of them deleted is gone from the list. */
    @Test
    public void myDeletedMomentLeavesTheList() throws Exception {
        Activity moments = openMoments();
        // The feed's navigation_timeline button opens the signed-in user's own moments.
        moments.findViewById(R.id.navigation_timeline).performClick();
        Activity mine = AppRun.followNextActivity();
        assertTrue(String.valueOf(mine), mine instanceof MomentListActivity);
        AppRun.idleUntil(() -> shows(mine, "小店今日上新"));
        // Own moments are listed by the user's id, 10001.
        assertEquals("10001", backend.requests("shop/circlelistbyuid").get(0).field("uid"));
        // a refresh that the server refuses says why and lets go of the list
        AppRun.answerAlso("timeline.json", "_listRefused");
        // refresh is expected to return true even though the server refuses, and the refusal is
        // shown as a toast.
        assertTrue(AppRun.refresh(mine.findViewById(R.id.smart_refresh_layout), "shop/circlelistbyuid"));
        assertEquals("动态暂不能刷新", ShadowToast.getTextOfLatestToast());
        AppRun.answerAgain("timeline.json");

        // 更多 opens a popup menu, whose 删除 entry deletes that moment.
        AppRun.tap(mine, "更多");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.findText(menu.getContentView(), "删除").performClick();
        AppRun.idleUntil(() -> !shows(mine, "小店今日上新"));
        // The delete request names the moment's id, 601, and only that moment leaves the list; the
        // other one stays.
        assertEquals("601", backend.requests("shop/downcircle").get(0).field("id"));
        assertFalse(shows(mine, "小店今日上新"));
        assertTrue(shows(mine, "感谢老顾客光临"));
    }

    /** From a moment's poster to its shop page, then all of the shop's moments. */
    @Test
    public void aShopsMomentsOpenFromItsPage() throws Exception {
        Activity moments = openMoments();
        RecyclerView list = moments.findViewById(R.id.recycler_view);
        // The avatar in the first row opens the poster's shop page.
        list.getChildAt(0).findViewById(R.id.iv_sns_timeline_item_avatar).performClick();
        Activity shop = AppRun.followNextActivity();
        assertTrue(String.valueOf(shop), shop instanceof ShopDetailActivity);
        shop.findViewById(R.id.tv_shop_detail_moment_more).performClick();
        Activity shopMoments = AppRun.followNextActivity();
        assertTrue(String.valueOf(shopMoments), shopMoments instanceof ShopTimelineActivity);
        AppRun.idleUntil(() -> shows(shopMoments, "新到一批明前龙井"));
        List<BackendServer.Request> asked = backend.requests("api201908/getshopadsandtimeline");
        // The last feed request is the shop's own: it names shop 31 and keeps the page size of 10.
        assertEquals("31", asked.get(asked.size() - 1).field("sid"));
        assertEquals("10", asked.get(asked.size() - 1).field("limit"));
    }

    /** A moment needs a photo first; with photo, text and a tagged shop it is posted. */
    @Test
    public void aMomentWithPhotoTextAndShopIsPosted() throws Exception {
        MainTabActivity main = discoverTab();
        main.findViewById(R.id.iv_index_home_toolbar_plus).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.findText(menu.getContentView(), "动态").performClick();
        Activity add = AppRun.followNextActivity();
        assertTrue(String.valueOf(add), add instanceof AddTimelineActivity);

        // Submitting with no photo is refused with a toast before any request is sent.
        AppRun.tap(add, "提交");
        assertEquals("请添加照片", ShadowToast.getTextOfLatestToast());

        RecyclerView pictures = add.findViewById(R.id.rv_add_timeline_pic_list);
        // Clicking the first cell of the picture list starts the image picker, whose intent is
        // captured just below.
        pictures.getChildAt(0).performClick();
        Intent picker = shadowOf(add).getNextStartedActivity();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shelf.png");
        // A real 40x30 PNG is written to the cache directory, so that the post has file bytes to
        // upload.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The picked image goes back as the picker's result, under request code 1004, with the
        // list in extra_result_items.
        shadowOf(add).receiveResult(picker, 1004, new Intent().putParcelableArrayListExtra("extra_result_items", picked));

        add.findViewById(R.id.cl_add_timeline_shop_binding_layout).performClick();
        Activity binding = AppRun.followNextActivity();
        AppRun.idleUntil(() -> shows(binding, "麦香坊"));
        AppRun.tapRow(binding, "麦香坊");
        // Tapping a shop finishes the binding screen, but Robolectric does not deliver its result,
        // so the test hands its code and intent back to the add screen.
        assertTrue(binding.isFinishing());
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(binding).getResultCode(), shadowOf(binding).getResultIntent());

        ((EditText) add.findViewById(R.id.et_add_timeline_content)).setText("新品上架");
        // With photo, text and shop in place, submitting finishes the add screen once the post has
        // been sent.
        AppRun.tap(add, "提交");
        AppRun.idleUntil(add::isFinishing);
        BackendServer.Request post = backend.requests("shop/addcircle").get(0);
        assertEquals("10001", post.field("uid"));
        assertEquals("新品上架", post.field("desc"));
        // The tagged shop is sent as 32, the id of the shop picked from the binding list.
        assertEquals("32", post.field("sid"));
        // At least one multipart part must be a named file with content, that is the written PNG.
        assertTrue(post.toString(), post.parts.stream().anyMatch(part -> part.filename != null && part.content.length > 0));
        assertTrue(add.isFinishing());
    }

    /** A moment without photos shows no picture cell, in the feed and opened. */
    @Test
    public void aMomentWithoutPhotosShowsNoPictureCell() throws Exception {
        MainTabActivity main = discoverTab();
        // The _textOnly answers are added before the feed opens, so its first moment has no
        // photos.
        AppRun.answerAlso("timeline.json", "_textOnly");
        AppRun.tapRow(main, "商家动态");
        Activity moments = AppRun.followNextActivity();
        AppRun.idleUntil(() -> shows(moments, "今日店休一天"));
        RecyclerView list = moments.findViewById(R.id.recycler_view);
        // The picture grid of the row is hidden with GONE, and INVISIBLE would fail this check.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.sgv_sns_timeline_picture).getVisibility());
        AppRun.tapRow(moments, "今日店休一天");
        Activity detail = AppRun.followNextActivity();
        AppRun.idleUntil(() -> shows(detail, "明天去买"));
        // The detail screen hides the grid the same way.
        assertEquals(View.GONE, detail.findViewById(R.id.sgv_sns_timeline_picture).getVisibility());
    }

    /** A full page of shops to tag loads the next page when pulled up, though one is not taggable. */
    @Test
    public void aFullPageOfShopsToTagLoadsTheNextPage() throws Exception {
        MainTabActivity main = discoverTab();
        // The _fullShops answers make the first page of shops full, so a further page can be asked
        // for.
        AppRun.answerAlso("timeline.json", "_fullShops");
        main.findViewById(R.id.iv_index_home_toolbar_plus).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.findText(menu.getContentView(), "动态").performClick();
        Activity add = AppRun.followNextActivity();
        add.findViewById(R.id.cl_add_timeline_shop_binding_layout).performClick();
        Activity binding = AppRun.followNextActivity();
        AppRun.idleUntil(() -> shows(binding, "小店2"));
        SmartRefreshLayout layout = binding.findViewById(R.id.smart_refresh_layout);
        // The number of requests made so far is taken first, so the entry at that index is the
        // pull-up's own request.
        int asked = backend.requests("api202005/shopslistbs").size();
        assertTrue(AppRun.loadMore(layout, "api202005/shopslistbs"));
        // The pull-up asks for page 2, though one shop on the first page cannot be tagged.
        assertEquals("2", backend.requests("api202005/shopslistbs").get(asked).field("page"));
    }
}
