package com.brarino.ren.a05;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.logic.config.AreaConstants;
import com.brarino.ren.logic.storage.prefs.LocationHelper;
import com.brarino.ren.ui.common.area.IndexAreaActivity;
import com.brarino.ren.ui.goods.quality.QualityGoodsActivity;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.gardevex.uilib.weight.BottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/** A05 the BOSS卖 (Discover) tab and browsing: each job from the tab, by the taps a user makes. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    private BackendServer backend;

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
        // a new process starts with the whole country as its region and no location fix
        AreaConstants.DEFAULT_REGION_NAME = "全国";
        AreaConstants.DEFAULT_REGION_CODE = "0";
        ReflectionHelpers.setField(LocationHelper.INSTANCE, "client", null);
        ((androidx.lifecycle.MutableLiveData<?>) ReflectionHelpers.getField(LocationHelper.INSTANCE, "location")).setValue(null);
    }

    /** Signs in and opens the BOSS卖 tab, waiting for its goods page. */
    private MainTabActivity discoverTab() throws Exception {
        MainTabActivity main = AppRun.signIn("a05.json");
        backend = BackendServer.shared();
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(1).performClick();
        shown(main, "手冲咖啡豆");
        return main;
    }

    /** Waits until the activity shows the text, scrolling its lists as a user's swipe would. */
    private static View shown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        AppRun.idleUntil(() -> {
            if (AppRun.findText(root, text) == null) {
                scrollLists(root);
            }
            return AppRun.findText(root, text) != null;
        }, 8000);
        View view = AppRun.findText(root, text);
        assertNotNull(text + " is not in " + AppRun.visibleTexts(root), view);
        return view;
    }

    /** Swipes each shown list on by half its height, back to its top once at its end. */
    private static void scrollLists(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            if (list.canScrollVertically(1)) {
                list.scrollBy(0, Math.max(list.getHeight() / 2, 1));
            } else {
                list.scrollToPosition(0);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Waits for the row, then taps it. */
    private static void tapRow(Activity activity, String text) {
        shown(activity, text);
        AppRun.tapRow(activity, text);
    }

    private static Activity next(Class<? extends Activity> type) throws Exception {
        Activity next = AppRun.followNextActivity(5000);
        assertTrue("opened " + next, type.isInstance(next));
        return next;
    }

    /** J036: the tab shows its lists; the region picker lists the cities and the goods reload for the city picked. */
    @Test
    public void discoverTabShowsItsListsAndReloadsForThePickedCity() throws Exception {
        MainTabActivity main = discoverTab();
        for (String text : new String[]{"优质商品", "BOSS卖头条", "餐饮美食", "街角咖啡", "连锁面馆", "手工挂面"}) {
            shown(main, text);
        }
        assertEquals("0", backend.requests("api202005/getgoodsnewbs").get(0).field("area"));

        AppRun.tap(main, "全国");
        Activity area = next(IndexAreaActivity.class);
        shown(area, "北京市");
        tapRow(area, "青岛市");
        assertTrue(area.isFinishing());
        AppRun.idleUntil(() -> backend.requests("api202005/getgoodsnewbs").size() > 1, 5000);
        assertEquals("370200", backend.requests("api202005/getgoodsnewbs").get(1).field("area"));
        shown(main, "青岛市");
    }

    /** J037: 优质商品 lists the high-score goods of each category. */
    @Test
    public void qualityGoodsListTheGoodsOfACategory() throws Exception {
        MainTabActivity main = discoverTab();
        AppRun.tapRow(main, "优质商品");
        Activity goods = next(QualityGoodsActivity.class);
        shown(goods, "有机大米");
        shown(goods, "山茶油");
        assertEquals("0", backend.requests("api202005/highscoregoodsbs").get(0).field("classid"));
        tapRow(goods, "食品");
        AppRun.idleUntil(() -> backend.requests("api202005/highscoregoodsbs").stream().anyMatch(r -> "21".equals(r.field("classid"))), 5000);
        assertTrue(backend.requests("api202005/highscoregoodsbs").stream().anyMatch(r -> "21".equals(r.field("classid"))));
    }
}
