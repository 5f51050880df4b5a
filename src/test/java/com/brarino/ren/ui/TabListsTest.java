/*
 * Drives the signed-in main screen under Robolectric. Each test picks a bottom-navigation tab
 * through openTab, which waits until the tab's fragment is visible and its RecyclerViews are
 * filled, then asserts that every adapter row has a child laid out whole inside its list. The
 * fragment root it returns is searched for texts, and assertPageShows checks a ViewPager's first
 * page. scrollToAndTap scrolls that root to a row, checks the row is fully visible, clicks it and
 * checks the activity that follows. tearDown releases windows and ARouter after each test, because
 * every test signs in anew.
 */
package com.brarino.ren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.alliance.introduce.AllianceIntroduceActivity;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.main.normal.fragment.discover.DiscoverFragment;
import com.brarino.ren.ui.main.normal.fragment.home.MainFlowFragment;
import com.brarino.ren.ui.main.normal.fragment.user.MainUserFragment;
import com.brarino.ren.ui.sns.SnsTimelineActivity;
import com.brarino.ren.ui.user.setting.SettingsActivity;
import com.gardevex.uilib.weight.BottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The three tabs with fixed rows and several lists, at the default screen: each scrolls as one,
 * every list shows all of its rows, and a tool deep in the list opens its screen when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class TabListsTest {

    /**
     * Runs after every test, whether it passed or failed, so the windows and the ARouter instance
     * from one sign-in are released before the next test signs in.
     */
    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /**
     * Signs in, shows the tab, waits until each of the lists has the rows that the data gives, and checks
     * that every one of those rows is laid out whole.
     */
    private View openTab(int tab, Class<? extends Fragment> type, int... listsAndRows) throws Exception {
        // The tabs.json data fixes the row counts that the callers pass in listsAndRows.
        MainTabActivity main = AppRun.signIn("tabs.json");
        BottomNavigation navigation = main.findViewById(R.id.index_tab_navigation);
        // Indexes count the navigation items: the tests use 0 for the flow tab, 1 for discover and
        // 4 for the user tab.
        navigation.getItem(tab).performClick();
        // A one-slot array, because the lambda below may write to an element of an effectively
        // final variable but not to a local.
        Fragment[] shown = new Fragment[1];
        // The condition returns true only once the fragment is shown and every list has at least
        // its expected rows.
        AppRun.idleUntil(() -> {
            for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                // isVisible skips fragments that are added but hidden, so only the tab on screen
                // is taken; if several match, the last one listed wins.
                if (type.isInstance(fragment) && fragment.isVisible()) {
                    shown[0] = fragment;
                }
            }
            if (shown[0] == null) {
                return false;
            }
            // listsAndRows alternates a list id and its row count, e.g. (R.id.a, 4, R.id.b, 9)
            // names two lists, so its length must be even.
            for (int i = 0; i < listsAndRows.length; i += 2) {
                RecyclerView list = shown[0].getView().findViewById(listsAndRows[i]);
                // Fewer rows than expected, or no adapter yet, keeps the wait going; more rows end
                // it, and the exact count below then fails.
                if (list.getAdapter() == null || list.getAdapter().getItemCount() < listsAndRows[i + 1]) {
                    return false;
                }
            }
            return true;
        });
        // If the wait ends without the fragment showing, this names the fragment's class instead
        // of failing with a NullPointerException on the next line.
        assertNotNull(type.getSimpleName() + " is not shown", shown[0]);
        View root = shown[0].getView();
        for (int i = 0; i < listsAndRows.length; i += 2) {
            RecyclerView list = root.findViewById(listsAndRows[i]);
            // The id's resource entry name labels each failure, so a failing list is named rather
            // than shown as a number.
            String name = root.getResources().getResourceEntryName(listsAndRows[i]);
            assertEquals(name, listsAndRows[i + 1], list.getAdapter().getItemCount());
            // Equal item and child counts mean every row has a laid-out view, none left unbound
            // off screen.
            assertEquals(name, listsAndRows[i + 1], list.getChildCount());
            for (int row = 0; row < list.getChildCount(); row++) {
                View child = list.getChildAt(row);
                assertTrue(name + " row " + row + " has no height", child.getHeight() > 0);
                // Child edges are relative to the list, so a bottom or right edge past the list's
                // height or width means the row is clipped.
                assertTrue(name + " row " + row + " is cut off", child.getBottom() <= list.getHeight()
                        && child.getRight() <= list.getWidth());
            }
        }
        return root;
    }

    /** The pager inside the scroll has a height, and its first page shows the data's rows. */
    private static void assertPageShows(View root, int pagerId, String text) {
        ViewPager pager = root.findViewById(pagerId);
        assertTrue(pager.getHeight() > 0);
        // The page text may arrive after the lists fill, so this waits for it rather than checking
        // once; the text doubles as the failure message.
        assertTrue(text, AppRun.idleUntil(() -> AppRun.findText(pager, text) != null));
    }

    /**
     * Scrolls the tab to the row that shows the text, checks that a user can see it, taps it and
     * checks the screen that opens.
     */
    private static void scrollToAndTap(View root, String text, Class<? extends Activity> screen) throws Exception {
        View label = AppRun.findText(root, text);
        assertNotNull("no view shows " + text + " in " + AppRun.visibleTexts(root), label);
        // Climbs from the label to the ancestor whose parent is a RecyclerView, which is the row
        // that gets clicked; the label must sit inside some list.
        View row = label;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The fragment's root view must itself be the NestedScrollView.
        NestedScrollView scroll = (NestedScrollView) root;
        // Sums getTop from the row up to the scroll view to get the row's offset in the scroll
        // content, e.g. a row at 120 in a list whose top is 900 gives 1020; getTop ignores the
        // current scroll position.
        int top = 0;
        for (View v = row; v != scroll; v = (View) v.getParent()) {
            top += v.getTop();
        }
        // NestedScrollView clamps the position when the content ends sooner, so a row near the end
        // is still brought into view.
        scroll.scrollTo(0, top);
        // A condition that is never true makes idleUntil just let the looper run up to its bound,
        // so layout after the scroll settles before anything is measured.
        AppRun.idleUntil(() -> false, 50);
        Rect seen = new Rect();
        // getGlobalVisibleRect is false when none of the label shows, and a visible height below
        // the label's own height means part of it is clipped.
        assertTrue(text + " can't be seen", label.getGlobalVisibleRect(seen) && seen.height() == label.getHeight());
        row.performClick();
        // The failure message prints whatever activity followed the click, null included.
        Activity next = AppRun.followNextActivity();
        assertTrue(text + " opened " + next, screen.isInstance(next));
    }

    @Test
    public void meTabShowsEveryToolAndOpensSettings() throws Exception {
        // The user tab, with five lists and their row counts.
        View root = openTab(4, MainUserFragment.class,
                R.id.rv_me_order_bought_state_list, 4, R.id.rv_me_order_sell_state_list, 4,
                R.id.me_message_tool_list, 5, R.id.rv_me_common_tool_list, 4, R.id.rv_me_service_tool_list, 9);
        List<String> texts = AppRun.visibleTexts(root);
        // Tool labels, including the one tapped below, must be among the visible texts.
        for (String tool : new String[]{"钱包", "商品管理", "应用商店", "系统设置"}) {
            assertTrue(tool + " in " + texts, texts.contains(tool));
        }

        scrollToAndTap(root, "系统设置", SettingsActivity.class);
    }

    @Test
    public void flowTabShowsEveryListAndOpensTheAlliance() throws Exception {
        // The flow tab, with three lists; its pager and a further row are checked next.
        View root = openTab(0, MainFlowFragment.class,
                R.id.rv_flow_home_shortcut_list, 4, R.id.rv_flow_home_activity_activity_list, 2,
                R.id.rv_flow_template_list_types, 2);
        // The flow pager's first page must show a template from the data.
        assertPageShows(root, R.id.vp_main_flow_pager, "限时秒杀模板");
        assertTrue(AppRun.visibleTexts(root).contains("老带新有礼"));

        scrollToAndTap(root, "商圈联盟", AllianceIntroduceActivity.class);
    }

    @Test
    public void discoverTabShowsEveryListAndOpensMoments() throws Exception {
        // The discover tab, with four lists.
        View root = openTab(1, DiscoverFragment.class,
                R.id.rv_discover_shortcut_list, 4, R.id.rv_discover_shop_list, 3,
                R.id.rv_discover_recommend_shop_list, 2, R.id.rv_discover_goods_type_list, 3);
        // the shop-type bar is as high as its track drawing (4dp), neither nothing nor the whole tab
        assertEquals(Math.round(4 * root.getResources().getDisplayMetrics().density),
                root.findViewById(R.id.ssl_discover_shop_list_bar).getHeight());
        // The discover pager's first page must show a product from the data.
        assertPageShows(root, R.id.vp_discover_content_list, "手工挂面");

        scrollToAndTap(root, "商家动态", SnsTimelineActivity.class);
    }
}
