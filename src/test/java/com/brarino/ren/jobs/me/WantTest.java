/*
 * Checks the 我想要的 category picker, which holds at most three categories. The first test adds a
 * third category, has the fourth refused by a dialog and saves the choice. The second test loads a
 * saved id that is no longer in the list, which leaves room for two more picks. Both tests read
 * the saved ids from the recorded shop/myneed request.
 */
package com.brarino.ren.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.main.normal.MainTabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * 我想要的 shows the goods categories with the two chosen before; a third is added, a fourth
 * is refused (at most 3), and the choice is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class WantTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void picksAtMostThreeCategoriesAndSaves() throws Exception {
        Activity want = MeTab.openTool(MeTab.open(), "我想要的");
        RecyclerView grid = want.findViewById(R.id.rv_want_setting_list);
        // The grid fills only after the server answers, so the test waits for all four rows before
        // touching them.
        assertTrue(AppRun.idleUntil(() -> grid.getChildCount() == 4));
        assertTrue(grid.getChildAt(1).findViewById(R.id.tv_want_setting_item).isSelected());

        grid.getChildAt(2).performClick();
        // The first click is allowed to take effect before the second, so the limit is checked
        // against three chosen items.
        AppRun.idleUntil(() -> false, 0);
        grid.getChildAt(3).performClick();
        assertNotNull(AppRun.dialogShowing("您想要的BOSS卖类型最多可选择3项"));

        want.findViewById(R.id.btn_want_setting_submit).performClick();
        assertTrue(AppRun.idleUntil(want::isFinishing));
        // The ids go out comma-joined in one field. Here they are the pre-chosen ones plus the
        // third click, and the fourth click is not among them.
        assertEquals("21,22,23", BackendServer.shared().requests("shop/myneed").get(0).field("classids"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Activity main = AppRun.followNextActivity();
        assertTrue(String.valueOf(main), main instanceof MainTabActivity);
        // The default given to getIntExtra is 0, so a 1 proves the app set the tab extra.
        assertEquals(1, main.getIntent().getIntExtra("extra_main_tab", 0));
    }

    @Test
    public void aSavedIdNoLongerListedLeavesRoomForThree() throws Exception {
        View root = MeTab.open();
        // The changed answer is put in place after the tab opens but before the picker, so only
        // the picker's request sees the stale saved id.
        AppRun.answerAlso("me.json", "_need_stale");
        Activity want = MeTab.openTool(root, "我想要的");
        RecyclerView grid = want.findViewById(R.id.rv_want_setting_list);
        // Three rows here, against four in the first test. The stale id has no row and does not
        // count toward the limit, so two clicks still end in three ids.
        assertTrue(AppRun.idleUntil(() -> grid.getChildCount() == 3));
        grid.getChildAt(1).performClick();
        AppRun.idleUntil(() -> false, 0);
        grid.getChildAt(2).performClick();
        AppRun.idleUntil(() -> false, 0);
        want.findViewById(R.id.btn_want_setting_submit).performClick();
        assertTrue(AppRun.idleUntil(want::isFinishing));
        assertEquals("21,22,23", BackendServer.shared().requests("shop/myneed").get(0).field("classids"));
    }
}
